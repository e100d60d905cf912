/*
 * Gson fills these six fields from matching JSON keys and keeps all of them as strings, point
 * counts and dates included, so any arithmetic or date handling needs parsing first.
 */
package com.privalix.androidnativermg.api.response.loyalty

import com.google.gson.annotations.SerializedName

data class AdditionalProperties(
    @SerializedName("domProp") val domProp: String,
    @SerializedName("pointsToNextLevel") val pointsToNextLevel: String,
    @SerializedName("tier") val tier: String,
    @SerializedName("tierExpirationDate") val tierExpirationDate: String,
    @SerializedName("tierPointBalance") val tierPointBalance: String,
    @SerializedName("memberSince") val memberSince: String
)
