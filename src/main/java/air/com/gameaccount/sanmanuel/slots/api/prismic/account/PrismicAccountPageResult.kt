/*
 * One account page result, wrapping its data, which is null when the key is missing.
 */
package air.com.gameaccount.sanmanuel.slots.api.prismic.account

import kotlinx.serialization.Serializable

@Serializable
data class PrismicAccountPageResult(
    val data: PrismicAccountPageData? = null
)
