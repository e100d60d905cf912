/*
 * Onboarding data: the required onboarding_screens list, named exactly as in the JSON.
 */
package air.com.gameaccount.sanmanuel.slots.api.prismic.onboarding

import kotlinx.serialization.Serializable

@Serializable
data class Data(
    val onboarding_screens: List<OnboardingScreen>
)
