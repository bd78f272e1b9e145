/*
 * Checks the fine location permission and the device location setting, and asks for them through
 * LiveData. A request stores one pending callback and posts a PermissionRequest, and
 * permissionsRequestResult clears that callback, then runs it only if fine location is now
 * granted.
 */
package com.sl.slbiljetter.journey.ui.location

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.location.LocationManager
import androidx.core.content.ContextCompat
import androidx.core.location.LocationManagerCompat
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

/**
 * Location permission and setting checks. The activity observes the two LiveData values, asks the
 * user, and hands the answer back through permissionsRequestResult.
 */
class GPSPermissionsUtil(private val context: Context) {

    /**
     * The permissions to ask for, together with the request code that comes back with the answer.
     */
    data class PermissionRequest(val permissionStrings: List<String>, val requestId: Int)

    private val _permissionRequestLiveData = MutableLiveData<PermissionRequest>()
    val permissionRequestLiveData: LiveData<PermissionRequest> = _permissionRequestLiveData

    private val _gpsNotEnabledLiveData = MutableLiveData<Unit>()
    val gpsNotEnabledLiveData: LiveData<Unit> = _gpsNotEnabledLiveData

    /**
     * Holds at most one pending callback; a second request made before the answer replaces the
     * first one.
     */
    private var onPermissionGranted: (() -> Unit)? = null

    /**
     * Reads false when the location service cannot be obtained.
     */
    val isLocationEnabled: Boolean
        get() = (context.getSystemService(Context.LOCATION_SERVICE) as? LocationManager)
            ?.let { LocationManagerCompat.isLocationEnabled(it) } ?: false

    fun isAccessFineLocationGranted(): Boolean =
        ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) ==
            PackageManager.PERMISSION_GRANTED

    fun showGPSNotEnabledDialog() {
        // postValue may be called from any thread; observers get the value on the main thread, and
        // several posts before delivery collapse into one.
        _gpsNotEnabledLiveData.postValue(Unit)
    }

    /**
     * onGranted runs once the user grants the permission; a refusal drops it.
     */
    fun requestLocationPermission(onGranted: () -> Unit) {
        // The callback is stored before the request is posted, so it is already in place when the
        // answer arrives.
        onPermissionGranted = onGranted
        _permissionRequestLiveData.postValue(
            PermissionRequest(
                listOf(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION),
                LOCATION_PERMISSION_REQUEST_ID
            )
        )
    }

    fun permissionsRequestResult(requestCode: Int, grantResults: IntArray) {
        if (requestCode != LOCATION_PERMISSION_REQUEST_ID) return
        // Asks the platform again instead of reading grantResults, so granting only coarse
        // location counts as a refusal, and so does an empty result array.
        val granted = grantResults.isNotEmpty() && isAccessFineLocationGranted()
        val callback = onPermissionGranted
        // The callback is cleared before it runs, so a repeated result cannot run it twice, and
        // the callback may start a new request.
        onPermissionGranted = null
        if (granted) callback?.invoke()
    }

    companion object {
        /**
         * Results carrying any other request code are ignored by permissionsRequestResult.
         */
        const val LOCATION_PERMISSION_REQUEST_ID = 4711
    }
}
