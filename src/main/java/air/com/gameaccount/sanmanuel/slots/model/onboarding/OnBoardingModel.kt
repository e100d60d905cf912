package air.com.gameaccount.sanmanuel.slots.model.onboarding

/**
 * All fields are read-only, and page is a Double, so equality compares exact values.
 */
data class OnBoardingModel(
    val imagePath: String,
    val title: String,
    val subTitle: String,
    val page: Double
)
