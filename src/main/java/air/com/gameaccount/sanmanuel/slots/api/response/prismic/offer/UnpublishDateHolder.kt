/*
 * Wraps the unpublish_date JSON field, keeping the date as an unparsed string.
 */
package air.com.gameaccount.sanmanuel.slots.api.response.prismic.offer

import com.google.gson.annotations.SerializedName

data class UnpublishDateHolder(
    @SerializedName("unpublish_date") val unpublishDate: String
)
