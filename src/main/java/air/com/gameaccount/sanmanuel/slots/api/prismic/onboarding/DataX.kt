/*
 * An onboarding screen's image, titles, body texts and page, which is a Double; every key is
 * required.
 */
package air.com.gameaccount.sanmanuel.slots.api.prismic.onboarding

import kotlinx.serialization.Serializable

@Serializable
data class DataX(
    val image: Image,
    val title: List<Title>,
    val body: List<Body>,
    val page: Double
)
