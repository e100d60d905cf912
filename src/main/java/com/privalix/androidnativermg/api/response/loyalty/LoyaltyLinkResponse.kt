/*
 * Gson maps a loyalty link result into this class, with the nested AdditionalProperties among its
 * fields. Only linked is a non-null Boolean, and every other field may be null when its key is
 * missing.
 */
package com.privalix.androidnativermg.api.response.loyalty

import com.google.gson.annotations.SerializedName

data class LoyaltyLinkResponse(
    @SerializedName("accountNumber") val accountNumber: String?,
    @SerializedName("additionalProperties") val additionalProperties: AdditionalProperties?,
    @SerializedName("dob") val dob: String?,
    @SerializedName("firstName") val firstName: String?,
    @SerializedName("lastName") val lastName: String?,
    @SerializedName("linked") val linked: Boolean,
    @SerializedName("patronId") val patronId: String?,
    @SerializedName("pointBonus") val pointBonus: Double?
)
