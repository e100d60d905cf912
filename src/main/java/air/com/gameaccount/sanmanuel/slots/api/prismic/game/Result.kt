/*
 * Wraps one result, reading its JSON "data" key into the dataGame property.
 */
package air.com.gameaccount.sanmanuel.slots.api.prismic.game

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class Result(
    @SerialName("data")
    val dataGame: DataGame
)
