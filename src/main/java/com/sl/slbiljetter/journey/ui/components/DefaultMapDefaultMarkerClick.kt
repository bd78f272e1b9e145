/*
 * Marker click handler that passes its captured default marker to onMarkerClicked, then returns
 * true.
 */
package com.sl.slbiljetter.journey.ui.components

import com.google.android.gms.maps.model.Marker

private class DefaultMapDefaultMarkerClick(private val onMarkerClicked: (MapData) -> Unit, private val marker: MapData.DefaultMarker) : (Marker) -> Boolean {
    override fun invoke(it: Marker): Boolean {
        onMarkerClicked.invoke(marker)
        return true
    }
}
