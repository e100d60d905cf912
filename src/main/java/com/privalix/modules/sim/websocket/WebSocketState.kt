/*
 * The connection states of the web socket; Error carries the exception behind it.
 */
package com.privalix.modules.sim.websocket

sealed class WebSocketState {
    data object Disconnected : WebSocketState()
    data object Connecting : WebSocketState()
    data object Connected : WebSocketState()
    data class Error(val exception: Throwable) : WebSocketState()
}
