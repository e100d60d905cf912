package com.privalix.modules.api.model.server.response.playeraccountbalance

import com.google.gson.annotations.SerializedName

/**
 * The balance of one of the player's funds, such as CASH or POINTS.
 */
data class PlayerFundBalance(
    @SerializedName("fundType") val fundType: String,
    @SerializedName("balance") val balance: Double
)
