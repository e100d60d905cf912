/*
 * Gson-mapped content for the credit store bonus, with a guest and a non-guest version of each
 * field. Each text field is a list of blocks. CreditStoreBonusResponse reads only the first block
 * of the template and button lists.
 */
package air.com.gameaccount.sanmanuel.slots.api.response.prismic.bonustext.credit_store

import air.com.gameaccount.sanmanuel.slots.api.response.prismic.bonustext.TextDataField

import com.google.gson.annotations.SerializedName

/**
 * getBonusText pairs value with textTemplate and buttonTitle, and pairs valueGuest with the guest
 * lists.
 */
data class CreditStoreBonusData(
    @SerializedName("button_title")
    val buttonTitle: List<TextDataField>,
    @SerializedName("button_title_guest")
    val buttonTitleGuest: List<TextDataField>,
    @SerializedName("header")
    val header: List<TextDataField>,
    @SerializedName("name")
    val name: List<TextDataField>,
    @SerializedName("text_template")
    val textTemplate: List<TextDataField>,
    @SerializedName("text_template_guest")
    val textTemplateGuest: List<TextDataField>,
    @SerializedName("value")
    val value: Double,
    @SerializedName("value_guest")
    val valueGuest: Double
)
