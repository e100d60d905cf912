/*
 * An offer field with its data, its type and an isBroken flag that defaults to false.
 */
package air.com.gameaccount.sanmanuel.slots.api.prismic.offer

import kotlinx.serialization.Serializable

@Serializable
data class Field(
    val data: DataX? = null,
    val type: String? = null,
    val isBroken: Boolean = false
)
