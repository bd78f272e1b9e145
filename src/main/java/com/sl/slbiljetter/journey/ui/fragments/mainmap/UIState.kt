package com.sl.slbiljetter.journey.ui.fragments.mainmap

import android.location.Location
import com.sl.slbiljetter.journey.ui.components.MapData

/**
 * The defaults let a state be built from markers alone, as the view model's initial empty state
 * is.
 */
data class UIState(
    val markers: List<MapData.DefaultMarker>,
    val isMyLocationEnabled: Boolean = false,
    val currentLocation: Location? = null,
    val moveToMyLocation: Boolean = false
)
