/*
 * Carries the JSON body for paged leaderboard results, and @SerializedName keeps each wire key
 * fixed even if a property is renamed.
 */
package air.com.gameaccount.sanmanuel.slots.api.request.gan.leaderboard

import com.google.gson.annotations.SerializedName

data class LeaderboardsResultsRequest(
    @SerializedName("pageNumber") val pageNumber: Int,
    @SerializedName("partnerWebKey") val partnerWebKey: String,
    @SerializedName("pageSize") val pageSize: Int,
    @SerializedName("playerGuid") val playerGuid: String
)
