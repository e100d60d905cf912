/*
 * Serializable text block with optional spans; every field defaults to null, so missing JSON keys
 * still decode.
 */
package air.com.gameaccount.sanmanuel.slots.api.prismic.account

import kotlinx.serialization.Serializable

@Serializable
data class PrismicAccountPageContent(
    val type: String? = null,
    val text: String? = null,
    val spans: List<PrismicAccountPageSpan>? = null
)
