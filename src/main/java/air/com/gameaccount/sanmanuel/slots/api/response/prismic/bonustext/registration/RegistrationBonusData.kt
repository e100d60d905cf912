/*
 * Holds one registration bonus entry's fields, which Gson reads from the JSON keys named in the
 * annotations.
 */
package air.com.gameaccount.sanmanuel.slots.api.response.prismic.bonustext.registration

import air.com.gameaccount.sanmanuel.slots.api.response.prismic.bonustext.TextDataField
import com.google.gson.annotations.SerializedName

/**
 * Name and template arrive as lists of TextDataField parts, not as plain strings.
 */
data class RegistrationBonusData(
    @SerializedName("name")
    val name: List<TextDataField>,
    @SerializedName("text_template")
    val textTemplate: List<TextDataField>,
    @SerializedName("value")
    val value: Double
)
