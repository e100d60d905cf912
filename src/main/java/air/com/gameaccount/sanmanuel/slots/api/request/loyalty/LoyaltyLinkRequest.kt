/*
 * Gson request body carrying a required externalId, plus dob and pin that both default to null.
 */
package air.com.gameaccount.sanmanuel.slots.api.request.loyalty

import com.google.gson.annotations.SerializedName

data class LoyaltyLinkRequest(
    @SerializedName("dob")
    val dateOfBirth:String? = null,
    @SerializedName("externalId")
    val externalId: String,
    @SerializedName("pin")
    val pin:String? = null
)
