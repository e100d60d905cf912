package com.privalix.modules.api.model.server.response.playerexperience

/**
 * The experience bar as shown: level texts, the hint towards the next level, progress in percent.
 */
data class PlayerExperienceModel(
    val currentLevel: String,
    val nextLevel: String,
    val message: String,
    val progress: Int,
    val level: Int
)
