/*
 * Gson model of one history entry, read from each element of a page's data list, with nested
 * contest, game and move links.
 */
package com.privalix.androidnativermg.api.response.history

import com.google.gson.annotations.SerializedName

/**
 * JSON keys match the property names except Purchase, which is capitalised in the payload; every
 * property is nullable, so a missing key yields null.
 */
data class HistoryDataResponse(
    @SerializedName("ref") val ref: String?,
    @SerializedName("type") val type: String?,
    @SerializedName("subType") val subType: String?,
    @SerializedName("description") val description: String?,
    @SerializedName("Purchase") val purchase: String? = null,
    @SerializedName("dateTime") val dateTime: String?,
    @SerializedName("amount") val amount: Float?,
    @SerializedName("beforeBalance") val beforeBalance: Float?,
    @SerializedName("afterBalance") val afterBalance: Float?,
    @SerializedName("staked") val staked: Float? = null,
    @SerializedName("won") val won: Float? = null,
    @SerializedName("contestRef") val contestRef: HistoryContestRefResponse? = null,
    @SerializedName("gameRef") val gameRef: HistoryGameRefResponse? = null,
    @SerializedName("moveRef") val moveRef: HistoryMoveRefResponse? = null
)
