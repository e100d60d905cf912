/*
 * A game document's data: its filter groups and, under the JSON key group_games, its game groups;
 * either list may be missing.
 */
package air.com.gameaccount.sanmanuel.slots.api.prismic.game

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class DataGame(
    @SerialName("group_filters")
    val groupFilters: List<GroupFilter>? = null,
    @SerialName("group_games")
    val group: List<Group>? = null
)
