/*
 * Describes one prize award; amount and freeSpins are both nullable, so either may be absent.
 */
package air.com.gameaccount.sanmanuel.slots.api.response.leaderboard

data class Award(
    val amount: Double?,
    val freeSpins: Int?,
    val prizeType: String
)
