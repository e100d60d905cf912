package com.privalix.modules.sim.data.model

import androidx.databinding.BaseObservable

/**
 * name and filter may be null, and isSelected counts toward equality. The icons and the Lottie
 * animation come from the Prismic lobby tab, when it has them.
 */
data class GameCategory(
        val name: String?,
        val filter: String?,
        val iconUp: String? = null,
        val iconDown: String? = null,
        val lottieDown: String? = null,
        var isSelected: Boolean = false
) : BaseObservable()
