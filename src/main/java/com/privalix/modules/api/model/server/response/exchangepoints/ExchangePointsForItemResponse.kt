/*
 * Purchase answer: whether it succeeded, plus the points value the server returned.
 */
package com.privalix.modules.api.model.server.response.exchangepoints

import com.google.gson.annotations.SerializedName

data class ExchangePointsForItemResponse(
    @SerializedName("success") val success: Boolean,
    @SerializedName("points") val points: Int
)
