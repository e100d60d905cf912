/*
 * Lists the three phases a leaderboard can be in. Each Gson @SerializedName binds the same
 * uppercase JSON string to its constant.
 */
package air.com.gameaccount.sanmanuel.slots.api.response.leaderboard

import com.google.gson.annotations.SerializedName

enum class LeaderboardStatusResponse {
    @SerializedName("STARTED")
    STARTED,

    @SerializedName("UPCOMING")
    UPCOMING,

    @SerializedName("COMPLETED")
    COMPLETED
}
