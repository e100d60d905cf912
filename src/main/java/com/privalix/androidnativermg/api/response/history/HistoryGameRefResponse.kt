/*
 * Gson model of a game link in a history entry, carrying its channel, ref and game name.
 */
package com.privalix.androidnativermg.api.response.history

import com.google.gson.annotations.SerializedName

data class HistoryGameRefResponse(
    @SerializedName("channel") val channel: String? = null,
    @SerializedName("ref") val ref: String? = null,
    @SerializedName("gameName") val gameName: String? = null
)
