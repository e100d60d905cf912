/*
 * An app thumbnail that holds only its url, which is null when absent.
 */
package air.com.gameaccount.sanmanuel.slots.api.prismic.game

import kotlinx.serialization.Serializable

@Serializable
data class AppThumb(
    val url: String? = null
)
