/*
 * Forwards every event from the SIM analytics bus to Firebase Analytics, copying each parameter
 * into a Bundle as a string, including events with no parameters.
 */
package com.privalix.androidnativermg.analytics

import android.content.Context
import android.os.Bundle
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.collect
import kotlin.coroutines.CoroutineContext

class FirebaseAnalytics(
    private val eventBus: SimAnalyticsEventBus, val context: Context
) : CoroutineScope {
    override val coroutineContext: CoroutineContext
        get() = Job() + Dispatchers.IO

    init {
        launch {
            eventBus.events().collect { event ->
                val bundle = Bundle()
                for (entry in event.parameters.entries) {
                    bundle.putString(entry.key, entry.value)
                }
                // The fully qualified name avoids the clash with this class, which is also called
                // FirebaseAnalytics.
                com.google.firebase.analytics.FirebaseAnalytics.getInstance(context)
                    .logEvent(event.event.id, bundle)
            }
        }
    }
}
