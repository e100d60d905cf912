/*
 * Describes which history entry types to request and the start-to-end span to cover.
 */
package com.privalix.androidnativermg.api.request.history

import com.google.gson.annotations.SerializedName

data class HistoryFilterRequest(
    @SerializedName("types") val types: List<String>,
    @SerializedName("start") val start: Long,
    @SerializedName("end") val end: Long,
)
