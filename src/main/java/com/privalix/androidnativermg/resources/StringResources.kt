/*
 * Wraps a Context to format string resources by ID, with index syntax for plain strings and
 * quantityText for plurals chosen by count; extra args fill the format placeholders.
 */
package com.privalix.androidnativermg.resources

import android.content.Context

import androidx.annotation.StringRes

class StringResources(
    private val context: Context
) {
    operator fun get(@StringRes resourceId: Int, vararg args: Any?): String {
        return context.getString(resourceId, *args)
    }

    fun quantityText(resourceId: Int, count: Int, vararg args: Any?): String {
        return context.resources.getQuantityString(resourceId, count, *args)
    }
}
