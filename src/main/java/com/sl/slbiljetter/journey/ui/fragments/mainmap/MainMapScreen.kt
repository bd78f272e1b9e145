/*
 * Composable map screen that shows the state's markers on DefaultMap, starts the camera at a fixed
 * point at zoom 16 and can move it to the user's current location. Clicks on default markers are
 * turned into Location values for the caller, and camera-idle events are passed straight through.
 */
package com.sl.slbiljetter.journey.ui.fragments.mainmap

import android.content.Context

import androidx.compose.runtime.Composable

import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.google.maps.android.compose.rememberCameraPositionState
import com.sl.slbiljetter.domain.journey.Location
import com.sl.slbiljetter.journey.ui.components.DefaultMap
import com.sl.slbiljetter.journey.ui.components.MapData
import com.sl.slbiljetter.repositories.data.appdomain.map.toLocation
import com.sl.slbiljetter.sharedfeatures.ui.composables.LightDarkModePreview
import com.sl.slbiljetter.sharedfeatures.ui.theme.SlTheme

@Composable
fun MainMapScreen(uiState: UIState,
                  markerClicked : (Location) -> Unit,
                  onCameraIdle: (currentZoom: Float?, latLngBounds: LatLngBounds?, latLng: LatLng?, context: Context) -> Unit
) {
    val state = rememberCameraPositionState {
        position = CameraPosition.fromLatLngZoom(LatLng(59.3303, 18.0582), 16f)
    }

    // This runs on every recomposition while both flags are true, so the camera is re-centred each
    // time. A null currentLocation leaves the camera where it is, and newLatLng changes only the
    // centre, so the zoom is kept.
    if (uiState.isMyLocationEnabled && uiState.moveToMyLocation) {
        uiState.currentLocation?.let {
            state.move(
                CameraUpdateFactory.newLatLng(
                    LatLng(it.latitude, it.longitude)
                )
            )
        }
    }

    DefaultMap(
        mapData = uiState.markers,
        onMarkerClicked = { marker ->
            if (marker is MapData.DefaultMarker){
                // Clicks on other MapData kinds are ignored.
                markerClicked.invoke(marker.data.toLocation())
            }
        },
        cameraPositionState = state,
        onCameraIdle = onCameraIdle,
        showLocationButton = true
    )
}

@LightDarkModePreview
@Composable
fun MainMapScreenPreview() {
    SlTheme {
        // The preview relies on UIState defaults for every field except markers.
        MainMapScreen(
            uiState = UIState(markers = listOf()),
            markerClicked = {},
            onCameraIdle = { _,_,_,_ -> }
        )
    }
}
