/*
 * One points-store entry. Its storeItemId is the value an ExchangePointsForItemRequest carries,
 * and imageURL may be null.
 */
package com.privalix.modules.api.model.server.response.exchangepoints

import com.google.gson.annotations.SerializedName

data class ExchangePointsItem(
    @SerializedName("storeItemId") val storeItemId: Int,
    @SerializedName("title") val title: String,
    @SerializedName("imageURL") val imageURL: String?,
    @SerializedName("price") val price: Int
)
