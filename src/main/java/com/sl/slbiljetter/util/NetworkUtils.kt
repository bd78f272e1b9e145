/*
 * Reports whether the device has a connected active network, using the NetworkInfo query from
 * ConnectivityManager.
 */
package com.sl.slbiljetter.util

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkInfo
import androidx.core.content.ContextCompat

/**
 * Helper functions for querying network
 */
class NetworkUtils {
    companion object {
        /**
         * Checks if internet is available
         */
        fun isNetworkAvailable(context: Context): Boolean {
            val connectivityManager: ConnectivityManager? = ContextCompat.getSystemService(context, ConnectivityManager::class.java)
            val activeNetworkInfo: NetworkInfo? = connectivityManager?.activeNetworkInfo
            // A missing manager, no active network, or a network not yet connected all give false.
            return activeNetworkInfo?.isConnected == true
        }
    }
}
