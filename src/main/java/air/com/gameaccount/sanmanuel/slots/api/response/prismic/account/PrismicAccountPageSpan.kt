/*
 * One entry in a content block's spans list: start and end ints, a type string and optional link
 * data.
 */
package air.com.gameaccount.sanmanuel.slots.api.response.prismic.account

import com.google.gson.annotations.SerializedName

data class PrismicAccountPageSpan(
    @SerializedName("start")
        val start: Int?,
    @SerializedName("end")
        val end: Int?,
    @SerializedName("type")
        val type: String?,
    @SerializedName("data")
        val data: PrismicAccountPageSpanData?
)
