package com.privalix.modules.sim.api.response.prismic.accountpage

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * A styled range of a rich-text block: start and end are character offsets, type is strong, em or
 * hyperlink, and data holds a hyperlink's target.
 */
@Serializable
data class Spans(
    val start: Int? = null,
    val end: Int? = null,
    val type: String? = null,
    val data: SpanData? = null,
)

@Serializable
data class SpanData(
    @SerialName("link_type")
    val linkType: String? = null,
    val url: String? = null
)
