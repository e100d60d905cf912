package air.com.gameaccount.sanmanuel.slots.model.bonustext

/**
 * points is held as a String, so no number parsing happens here.
 */
data class RegistrationBonusTextModel(
        val textOne: String,
        val points: String,
        val textTwo: String
)
