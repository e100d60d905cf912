/*
 * Gson fills this linked-document entry of an offer response from JSON; data is its only nullable
 * property.
 */
package air.com.gameaccount.sanmanuel.slots.api.response.prismic.offer

import com.google.gson.annotations.SerializedName

data class Field(
    val data: DataX?,
    val id: String,
    val isBroken: Boolean,
    val lang: String,
    @SerializedName("link_type")
    val linkType: String,
    val slug: String,
    val tags: List<String>,
    val type: String,
    val uid: String
)
