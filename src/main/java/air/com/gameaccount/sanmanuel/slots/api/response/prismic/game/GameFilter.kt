/*
 * Gson holds one filter string attached to a game under the "filter" key.
 */
package air.com.gameaccount.sanmanuel.slots.api.response.prismic.game

import com.google.gson.annotations.SerializedName

data class GameFilter(
    @SerializedName("filter")
    val filter: String
)
