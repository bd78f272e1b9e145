/*
 * An immutable snapshot of what the map screen shows, which the view model replaces whole on each
 * change.
 */
package com.sl.slbiljetter.journey.ui.fragments.mainmap

import com.google.android.gms.maps.model.LatLng
import com.sl.slbiljetter.journey.ui.components.MapData

data class UIState(
    val markers: List<MapData.DefaultMarker>,
    val isMyLocationEnabled: Boolean = false,
    val currentLocation: LatLng? = null,
    val moveToMyLocation: Boolean = false
)
