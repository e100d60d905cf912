package com.privalix.modules.sim.websocket

/**
 * What WebSocketManager's session loop handles, in the order it was queued.
 */
sealed class WebSocketEvent {
    data object Connect : WebSocketEvent()
    data object Disconnect : WebSocketEvent()
    data class OnMessage(val message: String) : WebSocketEvent()
    data class OnError(val exception: Throwable) : WebSocketEvent()
}
