/*
 * Wraps one screen under the required key onboarding_screens1.
 */
package air.com.gameaccount.sanmanuel.slots.api.prismic.onboarding

import kotlinx.serialization.Serializable

@Serializable
data class OnboardingScreen(
    val onboarding_screens1: OnboardingScreens1
)
