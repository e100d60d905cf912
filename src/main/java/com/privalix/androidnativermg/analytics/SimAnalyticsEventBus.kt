/*
 * Passes analytics events to collectors: send emits each event from a new IO coroutine, and events
 * returns that same shared flow for collecting.
 */
package com.privalix.androidnativermg.analytics

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlin.coroutines.CoroutineContext

class SimAnalyticsEventBus : CoroutineScope {

    override val coroutineContext: CoroutineContext
        get() = Job() + Dispatchers.IO

    /**
     * With no replay, collectors get only events sent after they start collecting; earlier events
     * are not delivered to them.
     */
    private val flow = MutableSharedFlow<AnalyticsEvent>(
        replay = 0,
        extraBufferCapacity = 1,
    )

    fun send(event: AnalyticsEvent) {
        launch {
            flow.emit(event)
        }
    }

    fun events(): Flow<AnalyticsEvent> = flow
}
