/*
 * Callbacks that NetworkConnectivityWatcher invokes as internet networks appear, change or vanish.
 */
package com.sl.slbiljetter.sharedfeatures.util.network

import android.net.NetworkCapabilities

interface NetworkConnectivityHandler {
    fun onAvailable()
    fun onChanged(networkCapabilities: NetworkCapabilities)
    fun onLost()
}
