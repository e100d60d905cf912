/*
 * STAND-IN for Pushwoosh's in-app event reporting (com.privalix.modules.pushwoosh): events are
 * written to the log and sent nowhere.
 */
package com.privalix.modules.pushwoosh.analytics

import timber.log.Timber

class PushWooshAnalyticsInAppManager {
    fun postEvent(event: Any?, attributes: Any?) {
        Timber.d("Pushwoosh stand-in: %s %s", event, attributes)
    }
}
