package com.privalix.modules.sim.data.model

import kotlinx.serialization.Serializable

/**
 * Remote-config timing of the game loading animation; an absent key keeps these defaults.
 */
@Serializable
data class GameLoadingAnimationModel(
    val animationDuration: Long = 0,
    val repeatCount: Int = 0,
)
