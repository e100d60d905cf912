/*
 * Top-level decoded response; the results key is required because it has no default.
 */
package air.com.gameaccount.sanmanuel.slots.api.prismic.game

import kotlinx.serialization.Serializable

@Serializable
data class PrismicGameResponse(
    val results: List<Result>
)
