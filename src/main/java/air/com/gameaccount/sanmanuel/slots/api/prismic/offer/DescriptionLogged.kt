/*
 * A described text with its spans, text and type; all three keys are required.
 */
package air.com.gameaccount.sanmanuel.slots.api.prismic.offer

import kotlinx.serialization.Serializable

@Serializable
data class DescriptionLogged(
    val spans: List<Span>,
    val text: String,
    val type: String
)
