package air.com.gameaccount.sanmanuel.slots.api.response.settings

/**
 * The player's marketing preferences; the same body is sent back when one changes.
 */
data class PreferenceResponse(
    var marketingEmail: Boolean
)
