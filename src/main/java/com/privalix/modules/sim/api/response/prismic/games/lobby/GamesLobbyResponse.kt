package com.privalix.modules.sim.api.response.prismic.games.lobby

import kotlinx.serialization.Serializable

/**
 * A Prismic search answer for a games lobby document: the lobby's tabs in the slices of its body
 * (the loyalty lounge page has the same shape), or, for the game sections document, its sections.
 */
@Serializable
data class GamesLobbyResponse(
    val results: List<GamesLobbyResult>? = null
)

@Serializable
data class GamesLobbyResult(
    val data: GameData? = null
)
