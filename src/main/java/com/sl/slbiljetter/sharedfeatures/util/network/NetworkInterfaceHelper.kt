/*
 * Finds the device's first non-loopback IPv4 address across all network interfaces, returning null
 * when none exists or the enumeration throws a SocketException.
 */
package com.sl.slbiljetter.sharedfeatures.util.network

import java.net.Inet4Address
import java.net.InetAddress
import java.net.NetworkInterface
import java.net.SocketException

import timber.log.Timber

object NetworkInterfaceHelper {
    fun getIp(): String? {
        return try {
            // Addresses are scanned interface by interface in enumeration order and stop at the
            // first match, so IPv6 addresses are skipped.
            NetworkInterface.getNetworkInterfaces()
                .asSequence()
                .map { ni -> ni.inetAddresses.asSequence() }
                .flatten()
                .firstOrNull { it is Inet4Address && !it.isLoopbackAddress }
                ?.hostAddress
        } catch (e: SocketException) {
            Timber.e(e, "Failed to get ip")
            null
        }
    }
}
