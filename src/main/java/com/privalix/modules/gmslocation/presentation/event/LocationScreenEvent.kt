package com.privalix.modules.gmslocation.presentation.event

/**
 * One-off requests from the location screen's view model to its fragment.
 */
sealed class LocationScreenEvent {
    object LocationAllowed : LocationScreenEvent()
    object OpenSystemSettings : LocationScreenEvent()
}
