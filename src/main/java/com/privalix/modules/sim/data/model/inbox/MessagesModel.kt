package com.privalix.modules.sim.data.model.inbox

/**
 * One row of the inbox list. messageId 0 marks the row that stands for an empty inbox.
 */
data class MessagesModel(
    val subject: String,
    val sticky: Boolean,
    val read: Boolean,
    val date: String,
    val messageId: Int? = null,
    val playerMessageId: Int,
)
