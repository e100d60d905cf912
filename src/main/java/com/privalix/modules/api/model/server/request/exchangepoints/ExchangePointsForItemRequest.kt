/*
 * Purchase body: the store item id, sent as JSON field storeItemId.
 */
package com.privalix.modules.api.model.server.request.exchangepoints

import com.google.gson.annotations.SerializedName

data class ExchangePointsForItemRequest(
    @SerializedName("storeItemId") val storeItemId: Int
)
