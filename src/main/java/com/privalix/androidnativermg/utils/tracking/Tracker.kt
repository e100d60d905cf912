/*
 * Base for typed event trackers: subclasses turn their data into a property map, and trackEvent
 * logs it through AppsFlyer on a new IO coroutine without blocking the caller.
 */
package com.privalix.androidnativermg.utils.tracking

import android.content.Context
import com.appsflyer.AppsFlyerLib
import com.privalix.modules.utils.dispatcher.CoroutineDispatcherProvider
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

abstract class Tracker<T : TrackObject>(
    private val context: Context,
    private val coroutineDispatcherProvider: CoroutineDispatcherProvider
) {
    fun trackEvent(event: Event, data: T) {
        CoroutineScope(coroutineDispatcherProvider.io).launch {
            AppsFlyerLib.getInstance().logEvent(context, event.event, buildProperties(data))
        }
    }

    /**
     * Called inside that IO coroutine once per tracked event.
     */
    abstract fun buildProperties(data: T): Map<String, Any>
}
