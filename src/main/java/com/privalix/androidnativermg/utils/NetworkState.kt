/*
 * The three connection states that NetworkMonitor posts to its observers.
 */
package com.privalix.androidnativermg.utils

enum class NetworkState {
    CONNECTED,
    DISCONNECTED,
    CONNECTION_LOST
}
