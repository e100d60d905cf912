package com.privalix.modules.sim.api.response.prismic.games.lobby

import kotlinx.serialization.Serializable

/**
 * A slice of the lobby's body; each item is one tab.
 */
@Serializable
data class FluffyBody(
    val items: List<GameCategory>? = null
)
