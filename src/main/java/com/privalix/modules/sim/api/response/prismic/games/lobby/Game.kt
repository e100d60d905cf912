package com.privalix.modules.sim.api.response.prismic.games.lobby

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * A link to another document (a game, a games tab or the game sections framework) with its data.
 */
@Serializable
data class Game(
    val type: GameType? = null,
    val data: GameData? = null,
)

@Serializable
enum class GameType {
    @SerialName("app_game")
    APP_GAME,
    @SerialName("app_game_tab")
    APP_GAME_TAB,
    @SerialName("app_game_sections_framework")
    APP_GAME_SECTIONS_FRAMEWORK,
}
