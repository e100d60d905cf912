/*
 * Pairs an event name with string parameters, which default to none.
 */
package com.privalix.androidnativermg.analytics

class AnalyticsEvent(
    val event: EventName, val parameters: Map<String, String> = emptyMap()
)
