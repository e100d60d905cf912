/*
 * Holds a game's thumbnail URL, its alt value and the nested "most-played-leaderboards" image.
 */
package air.com.gameaccount.sanmanuel.slots.api.response.prismic.game

import com.google.gson.annotations.SerializedName

/**
 * alt is typed Any, so Gson accepts whatever JSON value arrives there, including null.
 */
data class GameThumbnail(
    @SerializedName("alt")
    val alt: Any,
    @SerializedName("most-played-leaderboards")
    val mostPlayedLeaderboards: MostPlayedLeaderboards,
    @SerializedName("url")
    val url: String
)
