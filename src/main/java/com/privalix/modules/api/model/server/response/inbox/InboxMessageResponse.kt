package com.privalix.modules.api.model.server.response.inbox

import com.google.gson.annotations.SerializedName

/**
 * One inbox message. The list of messages leaves body out.
 */
data class InboxMessageResponse(
    @SerializedName("playerMessageId") val playerMessageId: Int,
    @SerializedName("messageId") val messageId: Int?,
    @SerializedName("subject") val subject: String,
    @SerializedName("body") val body: String?,
    @SerializedName("date") val date: String,
    @SerializedName("read") val read: Boolean,
    @SerializedName("sticky") val sticky: Boolean
)
