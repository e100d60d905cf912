/*
 * Top of the parsed response; results stays null if the JSON lacks that key.
 */
package air.com.gameaccount.sanmanuel.slots.api.response.prismic.account

import com.google.gson.annotations.SerializedName

data class PrismicAccountPageResponse(
    @SerializedName("results")
        val results: List<PrismicAccountPageResult>?
)
