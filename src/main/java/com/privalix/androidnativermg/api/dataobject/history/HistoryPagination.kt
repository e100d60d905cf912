/*
 * Gson model for paging data: the page returned, its size, and the total page count.
 */
package com.privalix.androidnativermg.api.dataobject.history

import com.google.gson.annotations.SerializedName

data class HistoryPagination(
    @SerializedName("pageNumber")
    val pageNumber: Int,
    @SerializedName("pageSize")
    val pageSize: Int,
    @SerializedName("totalPages")
    val totalPages: Int
)
