/*
 * Serializable span with start and end offsets, a type string, and optional link data that
 * defaults to null when absent.
 */
package air.com.gameaccount.sanmanuel.slots.api.prismic.offer

import kotlinx.serialization.Serializable

@Serializable
data class Span(
    val end: Int,
    val start: Int,
    val type: String,
    val data: SpanData? = null
)
