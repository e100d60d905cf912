package com.privalix.core.koin.resources

import android.content.Context
import androidx.annotation.BoolRes

class BooleanResources(
    private val context: Context
) {
    /**
     * Throws Resources.NotFoundException when the id names no bool resource.
     */
    fun get(@BoolRes resourceId: Int): Boolean {
        return context.resources.getBoolean(resourceId)
    }
}
