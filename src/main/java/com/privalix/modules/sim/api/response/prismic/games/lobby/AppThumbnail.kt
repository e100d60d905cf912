/*
 * A thumbnail image's address; a missing url key decodes to null.
 */
package com.privalix.modules.sim.api.response.prismic.games.lobby

import kotlinx.serialization.Serializable

@Serializable
data class AppThumbnail(
    val url: String? = null
)
