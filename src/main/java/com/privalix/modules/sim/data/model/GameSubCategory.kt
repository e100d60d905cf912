package com.privalix.modules.sim.data.model

import androidx.databinding.BaseObservable

/**
 * A game section inside a lobby tab: its title is both the label and the filter value.
 */
data class GameSubCategory(
    val title: String?,
    val value: String?,
    val iconUp: String? = null,
    val iconDown: String? = null,
    val lottieDown: String? = null,
    var isSelected: Boolean = false
) : BaseObservable()
