/*
 * Keeps the unpublish_date value as an unparsed string, which is null when absent.
 */
package air.com.gameaccount.sanmanuel.slots.api.prismic.offer

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class UnpublishDateHolder(
    @SerialName("unpublish_date")
    val unpublishDate: String? = null
)
