/*
 * Holds one filter and its name, decoded from JSON; a key that is absent leaves its field null.
 */
package air.com.gameaccount.sanmanuel.slots.api.prismic.game

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class GroupFilter(
    val filter: String? = null,
    @SerialName("filter_name")
    val filterName: String? = null
)
