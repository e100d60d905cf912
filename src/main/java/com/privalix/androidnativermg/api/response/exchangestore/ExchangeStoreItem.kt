/*
 * Gson-mapped store entry pairing an image URL with its title.
 */
package com.privalix.androidnativermg.api.response.exchangestore

import com.google.gson.annotations.SerializedName

data class ExchangeStoreItem(
    @SerializedName("imageURL") val imageURL: String,
    @SerializedName("title") val title: String
)
