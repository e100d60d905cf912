/*
 * Optional data of a span, mapped from the link_type and url JSON keys.
 */
package air.com.gameaccount.sanmanuel.slots.api.response.prismic.account

import com.google.gson.annotations.SerializedName

data class PrismicAccountPageSpanData(
    @SerializedName("link_type")
        val linkType: String?,
    @SerializedName("url")
        val url: String?
)
