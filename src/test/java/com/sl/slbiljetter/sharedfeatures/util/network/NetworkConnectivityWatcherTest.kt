/*
 * Checks how NetworkConnectivityWatcher turns the system's network state and callbacks into calls
 * on a NetworkConnectivityHandler. Each test sets the capabilities of Robolectric's active network
 * first, because register reads them straight away. Handler calls are recorded as strings in
 * events, in the order they arrive. The system callbacks are then invoked by hand through the
 * shadow ConnectivityManager's list of registered callbacks.
 */
package com.sl.slbiljetter.sharedfeatures.util.network

import android.app.Application
import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import org.robolectric.RuntimeEnvironment
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetwork
import org.robolectric.shadows.ShadowNetworkCapabilities

/**
 * A plain Application, so nothing else in the app registers network callbacks.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class NetworkConnectivityWatcherTest {

    private val context = RuntimeEnvironment.getApplication() as Context
    private val connectivityManager = context.getSystemService(ConnectivityManager::class.java)
    /**
     * Each test gets a new instance of the class, so the list starts empty in every test.
     */
    private val events = mutableListOf<String>()
    /**
     * The capabilities passed to onChanged are ignored, and only the fact of the call is recorded.
     */
    private val handler = object : NetworkConnectivityHandler {
        override fun onAvailable() { events += "available" }
        override fun onChanged(networkCapabilities: NetworkCapabilities) { events += "changed" }
        override fun onLost() { events += "lost" }
    }

    /**
     * The capabilities replace whatever the active network had before, so calling this again with
     * fewer of them removes the rest.
     */
    private fun setActiveCapabilities(vararg capabilities: Int) {
        val networkCapabilities = ShadowNetworkCapabilities.newInstance()
        capabilities.forEach { shadowOf(networkCapabilities).addCapability(it) }
        // This sets the capabilities on the network currently reported as active, which is what
        // register inspects.
        shadowOf(connectivityManager).setNetworkCapabilities(connectivityManager.activeNetwork, networkCapabilities)
    }

    @Test
    fun registerReportsLostOnlyWithoutValidatedInternet() {
        setActiveCapabilities(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        NetworkConnectivityWatcher().register(handler, context)
        // Internet without the validated capability counts as no connection, so register reports a
        // loss at once.
        assertEquals(listOf("lost"), events)

        events.clear()
        // The list is cleared so the second registration is judged on its own events.
        setActiveCapabilities(NetworkCapabilities.NET_CAPABILITY_INTERNET, NetworkCapabilities.NET_CAPABILITY_VALIDATED)
        NetworkConnectivityWatcher().register(handler, context)
        // With validated internet, register reports nothing; it does not report available either.
        assertEquals(emptyList<String>(), events)
    }

    @Test
    fun systemCallbacksReachTheHandlerUntilDeRegister() {
        setActiveCapabilities(NetworkCapabilities.NET_CAPABILITY_INTERNET, NetworkCapabilities.NET_CAPABILITY_VALIDATED)
        val watcher = NetworkConnectivityWatcher()
        watcher.register(handler, context)
        // The same network object is passed to all three callbacks, so they refer to one
        // connection.
        val network = connectivityManager.activeNetwork!!
        // Every callback that register added gets each call, so a second registration would show
        // up as duplicate events.
        shadowOf(connectivityManager).networkCallbacks.forEach {
            it.onAvailable(network)
            it.onCapabilitiesChanged(network, ShadowNetworkCapabilities.newInstance())
            it.onLost(network)
        }
        // Available, changed and lost each reach the handler once, in order.
        assertEquals(listOf("available", "changed", "lost"), events)

        watcher.deRegister()
        // deRegister must remove every callback that register added.
        assertEquals(0, shadowOf(connectivityManager).networkCallbacks.size)
    }

    @Test
    fun losingWifiWhileCellularStaysUpIsNoLoss() {
        // This starts from validated internet, so register itself adds no event.
        setActiveCapabilities(NetworkCapabilities.NET_CAPABILITY_INTERNET, NetworkCapabilities.NET_CAPABILITY_VALIDATED)
        NetworkConnectivityWatcher().register(handler, context)
        // The net ids 1 and 2 make two distinct networks for the same callback.
        val wifi = ShadowNetwork.newInstance(1)
        val cellular = ShadowNetwork.newInstance(2)
        shadowOf(connectivityManager).networkCallbacks.forEach {
            it.onAvailable(wifi)
            it.onAvailable(cellular)
            // Losing wifi while cellular is still available must not reach the handler as lost.
            it.onLost(wifi)
        }
        // Only the two available calls arrive, and no lost.
        assertEquals(listOf("available", "available"), events)
    }
}
