/*
 * A Gson-mapped rich-text block holding a type, its text and its spans; any field can be null.
 */
package air.com.gameaccount.sanmanuel.slots.api.response.prismic.account

import com.google.gson.annotations.SerializedName

data class PrismicAccountPageContent(
    @SerializedName("type")
        val type: String?,
    @SerializedName("text")
        val text: String?,
    @SerializedName("spans")
        val spans: List<PrismicAccountPageSpan>?
)
