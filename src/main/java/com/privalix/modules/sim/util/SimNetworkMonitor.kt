/*
 * Turns ConnectivityManager callbacks into a flow of SimNetworkState, answering each check from
 * the active network's internet capability.
 */
package com.privalix.modules.sim.util

import android.content.Context
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import android.net.NetworkRequest
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import org.koin.dsl.module

/**
 * Watches the device's internet connection. Each collector first gets the current state, then
 * every change: a network that goes away after having been there is CONNECTION_LOST.
 */
class SimNetworkMonitor(context: Context) {

    private val connectivityManager =
        context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager

    /**
     * Each collector registers its own callback, and awaitClose unregisters it when that
     * collection ends; distinctUntilChanged drops repeats, such as onAvailable for a second
     * network while already CONNECTED.
     */
    val networkState: Flow<SimNetworkState> = callbackFlow {
        val callback = object : ConnectivityManager.NetworkCallback() {
            override fun onAvailable(network: Network) {
                trySend(SimNetworkState.CONNECTED)
            }

            override fun onLost(network: Network) {
                // Losing one network can leave another active: losing Wi-Fi while mobile data
                // carries internet sends CONNECTED, not CONNECTION_LOST.
                trySend(if (isConnected()) SimNetworkState.CONNECTED else SimNetworkState.CONNECTION_LOST)
            }
        }
        // A start offline is DISCONNECTED, which onLost never sends.
        trySend(if (isConnected()) SimNetworkState.CONNECTED else SimNetworkState.DISCONNECTED)
        val request = NetworkRequest.Builder()
            .addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
            .build()
        connectivityManager.registerNetworkCallback(request, callback)
        awaitClose { connectivityManager.unregisterNetworkCallback(callback) }
    }.distinctUntilChanged()

    private fun isConnected(): Boolean =
        connectivityManager.getNetworkCapabilities(connectivityManager.activeNetwork)
            ?.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) == true
}

/**
 * One shared monitor per Koin graph, built from the injected Context.
 */
val simNetworkMonitorModule = module {
    single { SimNetworkMonitor(get()) }
}
