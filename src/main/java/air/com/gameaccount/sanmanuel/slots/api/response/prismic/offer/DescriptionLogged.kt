/*
 * One rich-text block: its text, a type label and styling spans.
 */
package air.com.gameaccount.sanmanuel.slots.api.response.prismic.offer

data class DescriptionLogged(
    val spans: List<Span>,
    val text: String,
    val type: String
)
