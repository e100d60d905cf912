/*
 * Forwards every event from the SIM analytics bus to AppsFlyer, starting collection on the IO
 * dispatcher as soon as the object is constructed.
 */
package com.privalix.androidnativermg.analytics

import android.content.Context
import com.appsflyer.AppsFlyerLib
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.collect
import kotlin.coroutines.CoroutineContext

class AppsFlyerAnalytics(
    private val eventBus: SimAnalyticsEventBus, val context: Context
) : CoroutineScope {
    /**
     * Each read of this property builds a new Job, so the collector launched in init runs under
     * its own job.
     */
    override val coroutineContext: CoroutineContext
        get() = Job() + Dispatchers.IO

    init {
        launch {
            eventBus.events().collect { event ->
                AppsFlyerLib.getInstance().logEvent(context, event.event.id, event.parameters)
            }
        }
    }
}
