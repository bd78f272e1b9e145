/*
 * Map marker click handler that asks the event handler to track a vehicle's journey; clicks on
 * other marker types do nothing.
 */
package com.sl.slbiljetter.journey.ui.fragments.realtimepositions

import com.sl.slbiljetter.journey.ui.components.MapData

internal class TrackJourneyOnMarkerClick(private val eventHandler: RealTimePositionsEventHandler) :
    (MapData) -> Unit {
    override fun invoke(marker: MapData) {
        if (marker is MapData.Vehicle) {
            // Vehicles lacking journeyId, transportAuthority or lineId are ignored; lineNumber and
            // transportType are passed through unchecked.
            if (marker.journeyId != null && marker.transportAuthority != null && marker.lineId != null) {
                eventHandler.updateTrackedJourney(
                    marker.lineId,
                    marker.lineNumber,
                    marker.journeyId,
                    marker.transportAuthority,
                    marker.transportType
                )
            }
        }
    }
}
