/*
 * Property names under which environment details are attached to tracked events.
 */
package com.privalix.androidnativermg.utils.tracking

enum class DataKey(val key: String) {
    CURRENT_LOCATION_STATE("current_location_state"),
    CURRENT_LOCATION_COUNTRY("current_location_country"),
    CHOSEN_LOCATION_STATE("chosen_location_state");
}
