/*
 * The data of one result, with name and content each a nullable list of rich-text blocks.
 */
package air.com.gameaccount.sanmanuel.slots.api.response.prismic.account

import com.google.gson.annotations.SerializedName

data class PrismicAccountPageData(
    @SerializedName("name")
        val name: List<PrismicAccountPageContent>?,
    @SerializedName("content")
        val content: List<PrismicAccountPageContent>?
)
