/*
 * Holds text for the current and next level, a message and an integer progress value.
 */
package air.com.gameaccount.sanmanuel.slots.api.response.playerexperience

data class PlayerExperienceModel(
    val currentLevel: String,
    val nextLevel: String,
    val message: String,
    val progress: Int
)
