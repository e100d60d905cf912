/*
 * Link target of a span, decoded from JSON by kotlinx.serialization.
 */
package com.privalix.modules.sim.api.response.prismic.promos

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Neither property has a default, so decoding fails when either key is missing.
 */
@Serializable
data class SpanData (
    @SerialName("link_type")
    val linkType: String,
    val url: String
)
