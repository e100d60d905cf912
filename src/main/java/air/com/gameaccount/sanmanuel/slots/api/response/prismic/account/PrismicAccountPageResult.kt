/*
 * Wraps one entry of results, exposing only its nullable data object.
 */
package air.com.gameaccount.sanmanuel.slots.api.response.prismic.account

import com.google.gson.annotations.SerializedName

data class PrismicAccountPageResult(
    @SerializedName("data")
        val data: PrismicAccountPageData?
)
