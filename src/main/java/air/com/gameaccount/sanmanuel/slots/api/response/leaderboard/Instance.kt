/*
 * Holds one leaderboard run's start, end and display times as Double values, with its id and
 * status.
 */
package air.com.gameaccount.sanmanuel.slots.api.response.leaderboard

data class Instance(
    val displayUntil: Double,
    val endDate: Double,
    val id: Int,
    val startDate: Double,
    val status: LeaderboardStatusResponse
)
