/*
 * Serializable link data for a span; the JSON key link_type maps to linkType.
 */
package air.com.gameaccount.sanmanuel.slots.api.prismic.offer

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class SpanData(
    @SerialName("link_type") val linkType: String,
    val url: String
)
