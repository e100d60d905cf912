/*
 * One onboarding body text entry; its text key is required.
 */
package air.com.gameaccount.sanmanuel.slots.api.prismic.onboarding

import kotlinx.serialization.Serializable

@Serializable
data class Body(
    val text: String
)
