/*
 * Carries one page of player standings for a leaderboard; statistics may be null, and pagination
 * says which page this list is.
 */
package air.com.gameaccount.sanmanuel.slots.api.response.leaderboard

data class LeaderboardResultResponse(
    val expires: Long,
    val id: Int,
    val list: List<PlayerLeaderboard>,
    val pagination: Pagination,
    val statistics: Statistics?,
    val status: LeaderboardStatusResponse
)
