/*
 * One text label; a missing label key decodes to null.
 */
package com.privalix.modules.sim.api.response.prismic.games.lobby

import kotlinx.serialization.Serializable

@Serializable
data class Label(
    val label: String? = null
)
