/*
 * Closed set of immutable map point kinds, so a when over TrackerMapPoi can cover all three
 * without an else branch.
 */
package com.sl.slbiljetter.util.layouts.realtimemaps

import com.google.android.gms.maps.model.LatLng

sealed class TrackerMapPoi {

    data class Point(
        val position: LatLng
    ) : TrackerMapPoi()

    /**
     * Time is kept as plain text, and isUpcomingBus is true unless the caller passes false.
     */
    data class Bus(
        val position: LatLng,
        val time: String,
        val isUpcomingBus: Boolean = true
    ) : TrackerMapPoi()

    data class BusStop(
        val position: LatLng,
        val name: String,
        val stop: String,
        val isSelected: Boolean = false
    ) : TrackerMapPoi()
}
