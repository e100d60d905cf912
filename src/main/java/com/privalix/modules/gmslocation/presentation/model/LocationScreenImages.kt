package com.privalix.modules.gmslocation.presentation.model

import androidx.annotation.DrawableRes

/**
 * Art of the location screen, given by the app.
 */
data class LocationScreenImages(@DrawableRes val settingsDrawable: Int)
