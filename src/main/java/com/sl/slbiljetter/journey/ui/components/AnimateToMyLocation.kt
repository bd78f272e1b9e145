/*
 * Suspending helper that asks the GPS provider for the current location and animates the map
 * camera there over 1000 ms.
 */
package com.sl.slbiljetter.journey.ui.components

import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.LatLng
import com.google.maps.android.compose.CameraPositionState
import com.sl.slbiljetter.journey.ui.location.GPSProvider

internal suspend fun animateToMyLocation(
    gpsProvider: GPSProvider,
    cameraPositionState: CameraPositionState,
) {
    // A null location skips the animation and leaves the camera where it is; otherwise it targets
    // zoom 16 with zero tilt and bearing.
    gpsProvider.getCurrentLocation()?.let { loc ->
        cameraPositionState.animate(
            update = CameraUpdateFactory.newCameraPosition(
                CameraPosition(
                    LatLng(loc.latitude, loc.longitude),
                    16f, 0f, 0f,
                )
            ),
            durationMs = 1000
        )
    }
}
