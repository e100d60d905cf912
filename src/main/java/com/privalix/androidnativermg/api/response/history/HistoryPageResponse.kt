/*
 * Gson model of one page of history: the entries on this page, the total page count, and paging
 * details read from the results key.
 */
package com.privalix.androidnativermg.api.response.history

import com.privalix.androidnativermg.api.dataobject.history.HistoryPagination
import com.google.gson.annotations.SerializedName

data class HistoryPageResponse(
    @SerializedName("results") val pagination: HistoryPagination?,
    @SerializedName("totalPages") val totalPages: Int?,
    @SerializedName("data") val data: List<HistoryDataResponse>?
)
