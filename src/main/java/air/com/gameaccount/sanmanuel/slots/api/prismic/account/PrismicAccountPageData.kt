/*
 * An account page's name and content lists; either decodes as null when its key is missing.
 */
package air.com.gameaccount.sanmanuel.slots.api.prismic.account

import kotlinx.serialization.Serializable

@Serializable
data class PrismicAccountPageData(
    val name: List<PrismicAccountPageContent>? = null,
    val content: List<PrismicAccountPageContent>? = null
)
