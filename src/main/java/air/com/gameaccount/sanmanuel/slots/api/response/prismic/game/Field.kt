/*
 * Wraps one game's data, which stays null when the JSON has no "data" key.
 */
package air.com.gameaccount.sanmanuel.slots.api.response.prismic.game

import com.google.gson.annotations.SerializedName

data class Field(
    @SerializedName("data")
    val data: DataX?
)
