/*
 * Gives a span's link target as a URL plus its link_type value.
 */
package air.com.gameaccount.sanmanuel.slots.api.response.prismic.offer

import com.google.gson.annotations.SerializedName

data class SpanData(
    @SerializedName("link_type") val linkType: String,
    val url: String
)
