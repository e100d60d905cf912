/*
 * Holds one rich-text block mapped by Gson: its plain text, a type string and untyped span
 * entries.
 */
package air.com.gameaccount.sanmanuel.slots.api.response.prismic.bonustext

import com.google.gson.annotations.SerializedName

data class TextDataField(
    @SerializedName("spans")
    val spans: List<Any>,
    @SerializedName("text")
    val text: String,
    @SerializedName("type")
    val type: String
)
