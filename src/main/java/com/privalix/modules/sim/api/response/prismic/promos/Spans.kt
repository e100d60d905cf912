/*
 * Span entry decoded from JSON, with an optional nested SpanData.
 */
package com.privalix.modules.sim.api.response.prismic.promos

import kotlinx.serialization.Serializable

/**
 * Every field defaults to null, so JSON without these keys still decodes.
 */
@Serializable
data class Spans (
    val start: Int? = null,
    val end: Int? = null,
    val type: String? = null,
    val data: SpanData? = null,
)
