package com.privalix.modules.gmslocation

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

/**
 * Shares the outcome of the location check with the screens that wait for it.
 */
class LocationManager {
    private val _locationState = MutableStateFlow(LocationState.CheckingLocation)
    val locationState: StateFlow<LocationState> = _locationState.asStateFlow()

    fun setLocationState(state: LocationState) {
        _locationState.value = state
    }
}
