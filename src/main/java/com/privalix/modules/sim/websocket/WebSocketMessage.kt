package com.privalix.modules.sim.websocket

import kotlinx.serialization.Serializable

/**
 * A message sent to the socket; WebSocketManager.send encodes it as JSON.
 */
@Serializable
data class WebSocketMessage(val message: String)
