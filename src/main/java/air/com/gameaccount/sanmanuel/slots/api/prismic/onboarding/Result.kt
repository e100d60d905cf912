/*
 * Serializable entry of PrismicOnBoardingResponse.results, carrying one Data value under the key
 * "data".
 */
package air.com.gameaccount.sanmanuel.slots.api.prismic.onboarding

import kotlinx.serialization.Serializable

@Serializable
data class Result(
    val data: Data
)
