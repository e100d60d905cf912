package com.privalix.modules.sim.api.response.prismic.games.lobby

import kotlinx.serialization.Serializable

/**
 * A Prismic image or media link; only its address is read.
 */
@Serializable
data class Images(
    val url: String? = null
)
