/*
 * A home carousel image that holds only a url, which is null when absent.
 */
package air.com.gameaccount.sanmanuel.slots.api.prismic.offer

import kotlinx.serialization.Serializable

@Serializable
data class AppHomeCarouselImage(
    val url: String? = null
)
