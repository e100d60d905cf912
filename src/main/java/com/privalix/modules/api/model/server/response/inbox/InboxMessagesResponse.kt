package com.privalix.modules.api.model.server.response.inbox

import com.google.gson.annotations.SerializedName

/**
 * One page of the inbox, newest first.
 */
data class InboxMessagesResponse(
    @SerializedName("messages") val messages: List<InboxMessageResponse>,
    @SerializedName("pageNumber") val pageNumber: Int,
    @SerializedName("totalPages") val totalPages: Int
)
