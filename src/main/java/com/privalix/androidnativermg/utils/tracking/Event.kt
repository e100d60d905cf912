/*
 * Maps each tracked event to the event name passed to AppsFlyer.
 */
package com.privalix.androidnativermg.utils.tracking

enum class Event(val event: String) {
    STATE_SELECTED("af_environment_information")
}
