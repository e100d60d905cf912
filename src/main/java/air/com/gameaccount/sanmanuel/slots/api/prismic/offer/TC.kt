/*
 * Serializable text block with a type string and a list of spans marking offset ranges.
 */
package air.com.gameaccount.sanmanuel.slots.api.prismic.offer

import kotlinx.serialization.Serializable

@Serializable
data class TC(
    val spans: List<Span>,
    val text: String,
    val type: String
)
