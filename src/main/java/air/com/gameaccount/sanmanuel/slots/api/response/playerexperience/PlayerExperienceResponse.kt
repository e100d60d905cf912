/*
 * Pairs a Level with an integer points count from the response.
 */
package air.com.gameaccount.sanmanuel.slots.api.response.playerexperience

data class PlayerExperienceResponse(
    val level: Level,
    val points: Int
)
