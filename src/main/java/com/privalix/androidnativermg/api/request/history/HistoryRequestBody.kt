/*
 * Nests a filter of types and a start-end span beside pagination, forming one history request
 * body.
 */
package com.privalix.androidnativermg.api.request.history

import com.privalix.androidnativermg.api.dataobject.history.HistoryPagination
import com.google.gson.annotations.SerializedName

data class HistoryRequestBody(
    @SerializedName("filter") val filter: HistoryFilterRequest,
    @SerializedName("pagination") val pagination: HistoryPagination
)
