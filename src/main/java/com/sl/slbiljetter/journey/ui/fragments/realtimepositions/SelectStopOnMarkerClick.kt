/*
 * Map stop-marker click handler that passes the clicked stop to the event handler's
 * updateSelectedStop.
 */
package com.sl.slbiljetter.journey.ui.fragments.realtimepositions

import com.sl.slbiljetter.journey.ui.components.MapData

internal class SelectStopOnMarkerClick(private val eventHandler: RealTimePositionsEventHandler) :
    (MapData.Stop) -> Unit {
    override fun invoke(stop: MapData.Stop) {
        eventHandler.updateSelectedStop(stop = stop)
    }
}
