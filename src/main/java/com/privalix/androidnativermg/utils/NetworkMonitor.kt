package com.privalix.androidnativermg.utils

import android.content.Context
import android.net.ConnectivityManager
import android.net.Network
import androidx.lifecycle.LiveData

/**
 * The device's connection while observed: DISCONNECTED when there is none at the start,
 * CONNECTED when a network is available, CONNECTION_LOST when it goes away.
 */
class NetworkMonitor(context: Context) : LiveData<NetworkState>() {

    private val connectivityManager =
        context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager

    private val networkCallback = object : ConnectivityManager.NetworkCallback() {
        override fun onAvailable(network: Network) {
            postValue(NetworkState.CONNECTED)
        }

        override fun onLost(network: Network) {
            postValue(NetworkState.CONNECTION_LOST)
        }
    }

    override fun onActive() {
        if (connectivityManager.activeNetwork == null) {
            value = NetworkState.DISCONNECTED
        }
        connectivityManager.registerDefaultNetworkCallback(networkCallback)
    }

    override fun onInactive() {
        connectivityManager.unregisterNetworkCallback(networkCallback)
    }
}
