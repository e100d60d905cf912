/*
 * Holds per-player leaderboard statistics: a most-played game type id.
 */
package air.com.gameaccount.sanmanuel.slots.api.response.leaderboard

data class Statistics(
    val mostPlayedGameTypeId: String
)
