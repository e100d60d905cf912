/*
 * Gson model of a contest link in a history entry, holding its channel and ref.
 */
package com.privalix.androidnativermg.api.response.history

import com.google.gson.annotations.SerializedName

data class HistoryContestRefResponse(
    @SerializedName("channel") val channel: String? = null,
    @SerializedName("ref") val ref: String? = null
)
