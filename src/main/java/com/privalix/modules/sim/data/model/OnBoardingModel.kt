/*
 * Holds one onboarding page's image path, title, subtitle and numeric page value.
 */
package com.privalix.modules.sim.data.model

data class OnBoardingModel(
    val imagePath: String,
    val title: String,
    val subTitle: String,
    val page: Double
)
