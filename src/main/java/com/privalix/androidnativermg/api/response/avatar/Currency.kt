/*
 * Gson-parsed price of a store item in one currency, with the currency's id, its description and a
 * mapping id.
 */
package com.privalix.androidnativermg.api.response.avatar

import com.google.gson.annotations.SerializedName

/**
 * Equality and hashCode cover all four fields.
 */
data class Currency(
    @SerializedName("price")
    val price: Double,
    @SerializedName("storeItemCurrencyDescription")
    val storeItemCurrencyDescription: String,
    @SerializedName("storeItemCurrencyId")
    val storeItemCurrencyId: Int,
    @SerializedName("storeItemCurrencyMappingId")
    val storeItemCurrencyMappingId: Int
)
