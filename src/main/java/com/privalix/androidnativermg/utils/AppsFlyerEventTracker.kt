package com.privalix.androidnativermg.utils

import com.appsflyer.AppsFlyerLib
import com.privalix.androidnativermg.BaseApp

/**
 * Sends one in-app event, with the values added through its Builder, to AppsFlyer.
 */
class AppsFlyerEventTracker private constructor(private val values: Map<String, Any>) {

    fun trackEvent(eventName: String) {
        AppsFlyerLib.getInstance().logEvent(BaseApp.instance, eventName, values)
    }

    class Builder {
        private val values = mutableMapOf<String, Any>()

        fun addEvent(key: String, value: Any): Builder = apply { values[key] = value }

        fun build(): AppsFlyerEventTracker = AppsFlyerEventTracker(values.toMap())
    }
}
