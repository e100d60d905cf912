/*
 * Gives this result's page number, the page size and the total page count.
 */
package air.com.gameaccount.sanmanuel.slots.api.response.leaderboard

data class Pagination(
    val pageNumber: Int,
    val pageSize: Int,
    val totalPages: Int
)
