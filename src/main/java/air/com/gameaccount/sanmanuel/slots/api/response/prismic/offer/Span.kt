/*
 * Marks a typed range from start to end, with data null when absent.
 */
package air.com.gameaccount.sanmanuel.slots.api.response.prismic.offer

data class Span(
    val end: Int,
    val start: Int,
    val type: String,
    val data: SpanData?
)
