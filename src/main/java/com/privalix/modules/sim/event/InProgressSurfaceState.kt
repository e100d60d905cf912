package com.privalix.modules.sim.event

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

/**
 * Process-wide state of the progress surface: a screen publishes, the main activity collects.
 */
object InProgressSurfaceState {
    private val state = MutableStateFlow(InProgressStateEvent.INVISIBLE)
    val inProgressStateFlow: StateFlow<InProgressStateEvent> = state.asStateFlow()

    fun publish(event: InProgressStateEvent) {
        state.value = event
    }
}
