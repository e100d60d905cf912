package com.privalix.modules.sim.data.model.inbox

/**
 * One inbox message as the detail screen shows it.
 */
data class MessageDetailModel(
    val subject: String,
    val date: String,
    val body: String,
)
