/*
 * Koin module providing a new Digest on every injection.
 */
@file:JvmName("DigestKt")

package com.privalix.androidnativermg.utils

import org.koin.dsl.module

val digest = module {
    factory { Digest() }
}
