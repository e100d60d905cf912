/*
 * Holds a level number, its min and max points, and a bonus award.
 */
package air.com.gameaccount.sanmanuel.slots.api.response.playerexperience

data class Level(
    val bonusAward: Int,
    val level: Int,
    val maxPoints: Int,
    val minPoints: Int
)
