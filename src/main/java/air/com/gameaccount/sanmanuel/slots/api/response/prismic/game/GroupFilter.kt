/*
 * Pairs a group's filter key with an optional display name that may be null.
 */
package air.com.gameaccount.sanmanuel.slots.api.response.prismic.game

import com.google.gson.annotations.SerializedName

data class GroupFilter(
    @SerializedName("filter")
    val filter: String,
    @SerializedName("filter_name")
    val filterName: String?
)
