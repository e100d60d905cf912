/*
 * Runs one secure WebSocket session and hands events to it through a queue, so callers never touch
 * the socket directly. connect starts the session and a child coroutine that publishes incoming
 * text frames to receivedMessages. The session coroutine then drains eventChannel, which send and
 * disconnect feed. state follows the session through Connecting, Connected, Disconnected and
 * Error.
 */
package com.privalix.modules.sim.websocket

import io.ktor.client.HttpClient
import io.ktor.client.plugins.websocket.DefaultClientWebSocketSession
import io.ktor.client.plugins.websocket.webSocket
import io.ktor.http.URLProtocol
import io.ktor.websocket.CloseReason
import io.ktor.websocket.Frame
import io.ktor.websocket.close
import io.ktor.websocket.readText
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancelAndJoin
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.consumeAsFlow
import kotlinx.coroutines.launch
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json
import timber.log.Timber

class WebSocketManager(
    private val client: HttpClient,
    private val json: Json,
) {

    /**
     * Unlimited capacity means send and disconnect never suspend on a full queue. Events sent
     * before a session starts wait here and are handled once the event loop runs.
     */
    private val eventChannel = Channel<WebSocketEvent>(Channel.UNLIMITED)
    private val _state = MutableStateFlow<WebSocketState>(WebSocketState.Disconnected)
    val state: StateFlow<WebSocketState> = _state.asStateFlow()

    /**
     * Starts as an empty string. Because it is a StateFlow, a text equal to the current value is
     * not emitted again to collectors.
     */
    private val _receivedMessages = MutableStateFlow<String>("")
    val receivedMessages: StateFlow<String> = _receivedMessages.asStateFlow()

    /**
     * Holds the coroutine for the current session so a new connect or a Disconnect event can
     * cancel it.
     */
    private var webSocketJob: Job? = null

    fun connect(host: String, path: String) {
        // Cancels any earlier session so only one coroutine reads eventChannel at a time.
        webSocketJob?.cancel()
        _state.value = WebSocketState.Connecting
        // Launched in the client's own coroutine scope, so the session lives as long as that scope
        // or until this job is cancelled.
        webSocketJob = client.launch {
            try {
                client.webSocket(
                    host = host,
                    path = path,
                    request = {
                        url.protocol = URLProtocol.WSS
                    },
                ) {
                    _state.value = WebSocketState.Connected
                    Timber.e(">>> Client connected")

                    // This is the Job of the session block, whose coroutine runs the event loop
                    // below; cancelling it ends that loop.
                    val loopJob = currentCoroutineContext()[Job]
                    // A child coroutine reads frames concurrently, because the event loop below
                    // suspends on eventChannel.
                    val messageOutputJob = launch {
                        outputMessages()
                        // The server or network ended the session: stop waiting for events.
                        if (loopJob?.isActive == true) {
                            // The isActive check stops a server-side close from overwriting the
                            // state after the loop has already ended.
                            _state.value = WebSocketState.Disconnected
                            loopJob.cancel()
                        }
                    }

                    // Suspends until an event arrives; queued events are handled one at a time, in
                    // the order they were sent.
                    for (event in eventChannel) {
                        when (event) {
                            is WebSocketEvent.Connect -> {
                                Timber.e(">>> Client connect")
                            }

                            is WebSocketEvent.Disconnect -> {
                                close(
                                    reason = CloseReason(
                                        code = CloseReason.Codes.NORMAL,
                                        message = ">>> Client initiated disconnect",
                                    ),
                                )
                                // Cancels the whole session coroutine after the close frame is
                                // sent, and clears the field so a later connect has nothing to
                                // cancel.
                                webSocketJob?.cancel()
                                webSocketJob = null
                                _state.value = WebSocketState.Disconnected
                            }

                            is WebSocketEvent.OnMessage -> {
                                Timber.e(">>> Client received new message: ${event.message}")
                                // Sends the JSON text produced by send over the socket.
                                send(Frame.Text(event.message))
                            }

                            is WebSocketEvent.OnError -> {
                                Timber.e(">>> Client error: ${event.exception.localizedMessage}")
                                _state.value = WebSocketState.Error(event.exception)
                            }
                        }
                    }
                    incoming.consumeAsFlow().collect { frame ->
                        if (frame is Frame.Text) {
                            val text = frame.readText()
                            Timber.e(">>> Frame: $text")
                        }
                    }
                    messageOutputJob.cancelAndJoin()
                }
            } catch (e: CancellationException) {
                // Rethrown so cancellation from connect or disconnect stops the coroutine instead
                // of being reported as an Error state.
                throw e
            } catch (e: Exception) {
                Timber.e("WebSocket connection failed: ${e.message}")
                _state.value = WebSocketState.Error(e)
            }
        }
    }

    /**
     * Returns once incoming ends; a read failure is logged, not rethrown, so the caller's
     * follow-up still runs.
     */
    private suspend fun DefaultClientWebSocketSession.outputMessages() {
        try {
            for (frame in incoming) {
                when (frame) {
                    is Frame.Text -> frame.readText()?.let { text ->
                        _receivedMessages.emit(text)
                        Timber.i(text)
                    }
                    else -> Unit
                }
            }
        } catch (e: Exception) {
            Timber.e("Error while receiving: ${e.localizedMessage}" )
        }
    }

    /**
     * Only encodes and queues the message; it reaches the socket once the event loop of a
     * connected session takes it.
     */
    suspend fun send(message: WebSocketMessage) {
        val messageString = json.encodeToString(message)
        eventChannel.send(WebSocketEvent.OnMessage(messageString))
    }

    suspend fun disconnect() {
        // Queued like any other event, so it runs only after the events sent before it.
        eventChannel.send(element = WebSocketEvent.Disconnect)
    }
}
