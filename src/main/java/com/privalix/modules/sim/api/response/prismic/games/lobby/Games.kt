package com.privalix.modules.sim.api.response.prismic.games.lobby

import kotlinx.serialization.Serializable

/**
 * One entry of a tab's games list.
 */
@Serializable
data class Games(
    val game: Game? = null
)
