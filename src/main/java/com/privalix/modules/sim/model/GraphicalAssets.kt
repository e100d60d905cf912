package com.privalix.modules.sim.model

import androidx.annotation.DrawableRes

/**
 * The app's own art for the referral screen: its header, the result icons and the backgrounds.
 */
data class GraphicalAssets(
    @DrawableRes val headerIcon: Int,
    @DrawableRes val errorIcon: Int,
    @DrawableRes val successIcon: Int,
    @DrawableRes val screenBackground: Int,
    @DrawableRes val resultBackground: Int,
    @DrawableRes val dialogBackground: Int
)
