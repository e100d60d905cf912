/*
 * A span with start and end values, a type and optional link data; every field defaults to null.
 */
package air.com.gameaccount.sanmanuel.slots.api.prismic.account

import kotlinx.serialization.Serializable

@Serializable
data class PrismicAccountPageSpan(
    val start: Int? = null,
    val end: Int? = null,
    val type: String? = null,
    val data: PrismicAccountPageSpanData? = null
)
