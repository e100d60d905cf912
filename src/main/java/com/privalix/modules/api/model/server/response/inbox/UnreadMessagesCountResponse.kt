/*
 * Number of unread inbox messages, read from JSON field unreadCount.
 */
package com.privalix.modules.api.model.server.response.inbox

import com.google.gson.annotations.SerializedName

data class UnreadMessagesCountResponse(
    @SerializedName("unreadCount") val unreadCount: Int
)
