package com.sl.slbiljetter

import android.Manifest
import android.app.Application
import android.location.Location
import android.location.LocationManager
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.provider.Settings
import com.google.android.gms.maps.model.LatLng
import java.util.TimeZone
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkCapabilities
import stubs.PlayServicesMaps

/**
 * What a phone in Stockholm has and Robolectric's device lacks: an ANDROID_ID, a validated network,
 * the zone Europe/Stockholm, the location permission with a position at T-Centralen, and Play
 * services' map renderer (its stand-in). The start and the tests that need it call [setUp] before
 * the app runs; Robolectric resets all of it after each test.
 */
object Phone {
    val position = LatLng(59.3313, 18.0597)

    fun setUp(app: Application = RuntimeEnvironment.getApplication()) {
        Settings.Secure.putString(app.contentResolver, Settings.Secure.ANDROID_ID, "0123456789abcdef")
        val connectivity = app.getSystemService(ConnectivityManager::class.java)
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, ShadowNetworkCapabilities.newInstance().also {
            shadowOf(it).addTransportType(NetworkCapabilities.TRANSPORT_WIFI)
            shadowOf(it).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
            shadowOf(it).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)
        })
        TimeZone.setDefault(TimeZone.getTimeZone("Europe/Stockholm"))
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        val locations = shadowOf(app.getSystemService(LocationManager::class.java))
        locations.setLocationEnabled(true)
        locations.setProviderEnabled(LocationManager.GPS_PROVIDER, true)
        locations.simulateLocation(Location(LocationManager.GPS_PROVIDER).apply {
            latitude = position.latitude; longitude = position.longitude; time = System.currentTimeMillis()
        })
        PlayServicesMaps.install(app)
    }
}
