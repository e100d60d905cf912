/*
 * Top-level response decoded with kotlinx.serialization, holding the Result entries from the JSON
 * array "results".
 */
package air.com.gameaccount.sanmanuel.slots.api.prismic.onboarding

import kotlinx.serialization.Serializable

@Serializable
data class PrismicOnBoardingResponse(
    val results: List<Result>
)
