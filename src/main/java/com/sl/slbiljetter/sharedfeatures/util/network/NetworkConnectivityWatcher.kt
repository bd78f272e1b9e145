/*
 * Tracks whether any Wi-Fi or cellular network with internet capability is up and forwards this to
 * one NetworkConnectivityHandler. register stores the handler, subscribes a system callback and
 * checks the active network once. The callback keeps a set of live networks so that onLost fires
 * only when none remain. deRegister undoes all of this.
 */
package com.sl.slbiljetter.sharedfeatures.util.network

import android.content.Context
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import android.net.NetworkRequest

import androidx.core.content.ContextCompat

class NetworkConnectivityWatcher {
    /**
     * Transport types in one request are alternatives, so this matches any Wi-Fi or cellular
     * network that claims internet access, validated or not.
     */
    private val networkRequest = NetworkRequest
        .Builder()
        .addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        .addTransportType(NetworkCapabilities.TRANSPORT_WIFI)
        .addTransportType(NetworkCapabilities.TRANSPORT_CELLULAR)
        .build()
    // The matching networks now up; the connection is lost only when the last of them goes.
    private val availableNetworks = mutableSetOf<Network>()
    private val networkCallback = object : ConnectivityManager.NetworkCallback() {
        override fun onAvailable(network: Network) {
            super.onAvailable(network)
            availableNetworks += network
            handler?.onAvailable()
        }

        override fun onCapabilitiesChanged(network: Network, networkCapabilities: NetworkCapabilities) {
            super.onCapabilitiesChanged(network, networkCapabilities)
            handler?.onChanged(networkCapabilities)
        }

        override fun onLost(network: Network) {
            super.onLost(network)
            availableNetworks -= network
            // With Wi-Fi and cellular both up, losing Wi-Fi leaves cellular in the set and nothing
            // is reported; losing cellular next empties the set and onLost fires.
            if (availableNetworks.isEmpty()) handler?.onLost()
        }
    }

    private var connectivityManager: ConnectivityManager? = null
    private var handler: NetworkConnectivityHandler? = null

    fun register(handler: NetworkConnectivityHandler, context: Context) {
        this@NetworkConnectivityWatcher.handler = handler
        connectivityManager = ContextCompat.getSystemService(context, ConnectivityManager::class.java)
        connectivityManager?.registerNetworkCallback(networkRequest, networkCallback)

        // The system also calls onAvailable for matching networks already up, so this initial
        // onLost may be followed by onAvailable; a missing ConnectivityManager leaves the
        // capabilities null and counts as lost.
        val active = connectivityManager?.activeNetwork
        val networkCapabilities = connectivityManager?.getNetworkCapabilities(active)

        // Report the connection as lost right away if the active network has no validated internet
        if (networkCapabilities == null ||
            !networkCapabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) ||
            !networkCapabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)
        ) {
            handler.onLost()
        }
    }

    fun deRegister() {
        // Unregistering first keeps later callbacks from refilling the set, and nulling the
        // handler silences any that still arrive.
        connectivityManager?.unregisterNetworkCallback(networkCallback)
        connectivityManager = null
        availableNetworks.clear()
        handler = null
    }
}
