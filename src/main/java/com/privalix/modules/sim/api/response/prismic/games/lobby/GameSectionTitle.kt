package com.privalix.modules.sim.api.response.prismic.games.lobby

import kotlinx.serialization.Serializable

/**
 * A game section: its title and, in the game sections document, the linked tab holding its games.
 */
@Serializable
data class GameSectionTitle(
    val title: String? = null,
    val games: Game? = null,
)
