/*
 * Click handler for a vehicle marker that sends its captured vehicle to onMarkerClicked and
 * returns true.
 */
package com.sl.slbiljetter.journey.ui.components

import com.google.android.gms.maps.model.Marker

private class DefaultMapVehicleClick(private val onMarkerClicked: (MapData) -> Unit, private val vehicle: MapData.Vehicle) : (Marker) -> Boolean {
    override fun invoke(it: Marker): Boolean {
        onMarkerClicked.invoke(vehicle)
        return true
    }
}
