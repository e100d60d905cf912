/*
 * Listens to the analytics event bus on an IO-dispatched coroutine launched when the object is
 * constructed, and forwards login and registration events to the Pushwoosh in-app manager. Each
 * event passes a filter against a fixed list of event names, and then its id and parameters go to
 * the manager.
 */
package air.com.gameaccount.sanmanuel.slots.analytics

import com.privalix.androidnativermg.analytics.EventName
import com.privalix.androidnativermg.analytics.SimAnalyticsEventBus
import com.privalix.modules.pushwoosh.analytics.PushWooshAnalyticsInAppManager
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.filter

class PushWooshAnalytics(
    private val eventBus: SimAnalyticsEventBus,
    private val pushWooshAnalyticsInAppManager: PushWooshAnalyticsInAppManager,
) : CoroutineScope {

    companion object {
        @Deprecated(
            message = "Delete this and update MapperPushwooshEvent",
            replaceWith = ReplaceWith("MapperPushwooshEvent")
        )
        /**
         * Only bus events whose name appears here pass the filter; every other event is dropped.
         */
        private val EVENTS = arrayOf(
            EventName.Login,
            EventName.Registration,
        )
    }

    override val coroutineContext: CoroutineContext
        get() = Job() + Dispatchers.IO

    init {
        // Forward only the tracked events to Pushwoosh
        launch {
            eventBus.events()
                .filter { it.event in EVENTS }
                .collect {
                // Sends the event id with its parameter map as received from the bus.
                pushWooshAnalyticsInAppManager.postEvent(it.event.id, it.parameters)
            }

        }
    }
}
