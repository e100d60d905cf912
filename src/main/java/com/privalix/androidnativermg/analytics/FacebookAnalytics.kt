/*
 * Forwards only first-time purchases, returning purchases and registrations from the SIM analytics
 * bus to Facebook, copying their parameters into a Bundle of strings. Collection starts in init on
 * the IO dispatcher.
 */
package com.privalix.androidnativermg.analytics

import android.content.Context
import android.os.Bundle
import androidx.annotation.VisibleForTesting
import com.facebook.appevents.AppEventsLogger
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.filter
import kotlin.coroutines.CoroutineContext

class FacebookAnalytics(
    private val eventBus: SimAnalyticsEventBus, context: Context
) : CoroutineScope {
    /**
     * One logger is created per instance from the given context and reused for every forwarded
     * event.
     */
    private val eventsLogger: AppEventsLogger = AppEventsLogger.newLogger(context)

    override val coroutineContext: CoroutineContext
        get() = Job() + Dispatchers.IO

    init {
        launch {
            // Membership is checked against EVENTS by enum identity, so every other event name is
            // dropped here.
            eventBus.events().filter { it.event in EVENTS }.collect { event ->
                logEventToFacebook(event)
            }
        }
    }

    @VisibleForTesting
    internal fun logEventToFacebook(event: AnalyticsEvent) {
        // Events with no parameters are never logged, so a parameterless Registration is dropped.
        if(event.parameters.isEmpty()) {
            return
        }
        val bundle = Bundle()
        for (entry in event.parameters.entries) {
            bundle.putString(entry.key, entry.value)
        }
        eventsLogger.logEvent(event.event.id, bundle)
    }

    companion object {
        @Deprecated("")
        private val EVENTS = arrayOf(
            EventName.FirstTimePurchase, EventName.ReturningPurchase, EventName.Registration
        )
    }
}
