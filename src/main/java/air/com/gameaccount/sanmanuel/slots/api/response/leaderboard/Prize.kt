/*
 * Describes one prize tied to a leaderboard position.
 */
package air.com.gameaccount.sanmanuel.slots.api.response.leaderboard

data class Prize(
    val freeSpins: Any,
    val position: Int,
    val prizeAmount: Double,
    val prizeType: String
)
