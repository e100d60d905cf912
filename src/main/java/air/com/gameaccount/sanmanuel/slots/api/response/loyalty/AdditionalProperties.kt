/*
 * Loyalty account properties that Gson fills from JSON keys of the same names; point counts and
 * dates arrive as strings, and domProp stays untyped.
 */
package air.com.gameaccount.sanmanuel.slots.api.response.loyalty

import com.google.gson.annotations.SerializedName

data class AdditionalProperties(
    @SerializedName("domProp")
    val domProp: Any,
    @SerializedName("pointsToNextLevel")
    val pointsToNextLevel: String,
    @SerializedName("tier")
    val tier: String,
    @SerializedName("tierExpirationDate")
    val tierExpirationDate: String,
    @SerializedName("tierPointBalance")
    val tierPointBalance: String,
    @SerializedName("memberSince")
    val memberSince: String
)
