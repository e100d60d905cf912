/*
 * A game result for Gson, in which the JSON key data fills dataGame.
 */
package air.com.gameaccount.sanmanuel.slots.api.response.prismic.game

import com.google.gson.annotations.SerializedName

data class Result(
    @SerializedName("data")
    val dataGame: DataGame
)
