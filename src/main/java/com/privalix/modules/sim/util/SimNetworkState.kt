package com.privalix.modules.sim.util

/**
 * CONNECTION_LOST follows a connection that dropped; DISCONNECTED is a start without one.
 */
enum class SimNetworkState {
    CONNECTED,
    CONNECTION_LOST,
    DISCONNECTED
}
