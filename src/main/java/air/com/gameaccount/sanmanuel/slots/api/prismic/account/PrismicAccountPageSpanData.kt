/*
 * A span's link: the JSON key link_type fills linkType, beside its url, and both may be missing.
 */
package air.com.gameaccount.sanmanuel.slots.api.prismic.account

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class PrismicAccountPageSpanData(
    @SerialName("link_type")
    val linkType: String? = null,
    val url: String? = null
)
