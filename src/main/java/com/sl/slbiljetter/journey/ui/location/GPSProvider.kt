package com.sl.slbiljetter.journey.ui.location

import android.annotation.SuppressLint
import android.content.Context
import android.location.LocationListener
import android.location.LocationManager
import android.os.Looper
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.google.android.gms.common.api.ResolvableApiException
import com.google.android.gms.maps.model.LatLng

/**
 * The device position, read through the platform LocationManager (the GPS and network providers)
 * once the location permission is granted.
 */
class GPSProvider(
    private val context: Context,
    private val gpsPermissionsUtil: GPSPermissionsUtil,
) {
    class LocationChanged(val latitude: String?, val longitude: String?) {
        fun location(): LatLng = LatLng(latitude?.toDouble() ?: 0.0, longitude?.toDouble() ?: 0.0)
    }

    data class ResolvableException(val exception: ResolvableApiException, val requestCode: Int)

    private val locationManager: LocationManager?
        get() = context.getSystemService(Context.LOCATION_SERVICE) as? LocationManager

    private var lastLocation: LatLng? = null

    private val _locationChangedLiveData = MutableLiveData<LocationChanged>()
    val locationChangedLiveData: LiveData<LocationChanged> = _locationChangedLiveData

    /**
     * A location setting that Play services could resolve; without Play services none is posted.
     */
    val resolvableExceptionLiveData: LiveData<ResolvableException> = MutableLiveData()

    private val listener = LocationListener { location ->
        lastLocation = LatLng(location.latitude, location.longitude)
        _locationChangedLiveData.postValue(LocationChanged(location.latitude.toString(), location.longitude.toString()))
    }

    fun isLocationUpdateAllowed(): Boolean =
        gpsPermissionsUtil.isAccessFineLocationGranted() && gpsPermissionsUtil.isLocationEnabled

    /**
     * The newest position of any provider, or null without permission or without a fix.
     */
    @SuppressLint("MissingPermission")
    fun getLastKnownLocation(): LatLng? {
        if (!gpsPermissionsUtil.isAccessFineLocationGranted()) return null
        val manager = locationManager ?: return lastLocation
        return manager.getProviders(true)
            .mapNotNull { manager.getLastKnownLocation(it) }
            .maxByOrNull { it.time }
            ?.let { LatLng(it.latitude, it.longitude) }
            ?: lastLocation
    }

    fun getCurrentLocation(): LatLng? = if (isLocationUpdateAllowed()) getLastKnownLocation() else null

    /**
     * Without permission, forcePopup asks for it and starts the updates once granted.
     */
    @SuppressLint("MissingPermission")
    fun startLocationUpdates(forcePopup: Boolean = false) {
        if (!gpsPermissionsUtil.isAccessFineLocationGranted()) {
            if (forcePopup) gpsPermissionsUtil.requestLocationPermission { startLocationUpdates() }
            return
        }
        val manager = locationManager ?: return
        manager.getProviders(true).forEach { provider ->
            manager.requestLocationUpdates(provider, UPDATE_INTERVAL_MS, UPDATE_DISTANCE_M, listener, Looper.getMainLooper())
        }
    }

    fun stopLocationUpdates() {
        locationManager?.removeUpdates(listener)
    }

    /**
     * Runs callback when the position may be used. Otherwise forcePopup asks for the permission
     * (callback runs once it is granted), and a disabled location setting is reported.
     */
    fun initiateLocationAction(forcePopup: Boolean = false, callback: () -> Unit) {
        when {
            isLocationUpdateAllowed() -> {
                startLocationUpdates()
                callback()
            }
            !gpsPermissionsUtil.isAccessFineLocationGranted() -> if (forcePopup) {
                gpsPermissionsUtil.requestLocationPermission {
                    startLocationUpdates()
                    callback()
                }
            }
            else -> gpsPermissionsUtil.showGPSNotEnabledDialog()
        }
    }

    private companion object {
        const val UPDATE_INTERVAL_MS = 5_000L
        const val UPDATE_DISTANCE_M = 10f
    }
}
