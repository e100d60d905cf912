/*
 * Gson fills a game document's group filters and group entries, reading the entries from either
 * "group_games" or "group".
 */
package air.com.gameaccount.sanmanuel.slots.api.response.prismic.game

import com.google.gson.annotations.SerializedName

data class DataGame(
    @SerializedName("group_filters")
    val groupFilters: List<GroupFilter>,
    @SerializedName(alternate = ["group"], value = "group_games")
    val group: List<Group>
)
