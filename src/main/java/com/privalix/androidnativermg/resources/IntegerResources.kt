/*
 * Wraps a Context to read integer resource values by resource ID.
 */
package com.privalix.androidnativermg.resources

import android.content.Context

import androidx.annotation.IntegerRes

class IntegerResources(
    private val context: Context
) {
    fun get(@IntegerRes resourceId: Int): Int {
        return context.resources.getInteger(resourceId)
    }
}
