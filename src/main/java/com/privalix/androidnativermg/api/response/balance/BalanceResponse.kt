/*
 * Gson maps the balance JSON's availableBalance and cashBalance numbers onto two Double values.
 */
package com.privalix.androidnativermg.api.response.balance

import com.google.gson.annotations.SerializedName

data class BalanceResponse(
    @SerializedName("availableBalance") val availableBalance: Double,
    @SerializedName("cashBalance") val cashBalance: Double
)
