/*
 * Wraps a Context so color resource IDs resolve to color ints through ContextCompat using index
 * syntax.
 */
package com.privalix.androidnativermg.resources

import android.content.Context

import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat

class ColorResources(
    private val context: Context
) {
    operator fun get(@ColorRes resourceId: Int): Int {
        return ContextCompat.getColor(context, resourceId)
    }
}
