/*
 * Serializable wrapper holding one DataX value, read from and written to the JSON key "data".
 */
package air.com.gameaccount.sanmanuel.slots.api.prismic.onboarding

import kotlinx.serialization.Serializable

@Serializable
data class OnboardingScreens1(
    val data: DataX
)
