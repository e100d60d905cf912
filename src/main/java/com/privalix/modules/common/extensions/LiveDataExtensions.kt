package com.privalix.modules.common.extensions

import androidx.lifecycle.LiveData

/**
 * Combines this and [other] through transform, as soon as both hold a value and again on every
 * change of either.
 */
fun <T1, T2, R> LiveData<T1>.zip(other: LiveData<T2>, transform: (T1, T2) -> R): LiveData<R> =
    com.privalix.androidnativermg.extensions.zip(this, other, transform)
