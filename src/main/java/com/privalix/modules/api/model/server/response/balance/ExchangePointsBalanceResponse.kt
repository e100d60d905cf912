/*
 * The player's exchange-store points balance, read from JSON field points.
 */
package com.privalix.modules.api.model.server.response.balance

import com.google.gson.annotations.SerializedName

data class ExchangePointsBalanceResponse(
    @SerializedName("points") val points: Int
)
