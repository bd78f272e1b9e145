/*
 * Declares the calls a real-time positions view makes when a map stop is selected or when a line's
 * journey should be tracked, optionally with faster polling.
 */
package com.sl.slbiljetter.journey.ui.fragments.realtimepositions

import com.sl.slbiljetter.domain.journey.shared.TransportType
import com.sl.slbiljetter.journey.ui.components.MapData

interface RealTimePositionsEventHandler {

    fun updateSelectedStop(stop: MapData.Stop)

    fun updateTrackedJourney(
        lineId: Int,
        lineNumber: String,
        journeyId: String,
        transportAuthority: String,
        transportType: TransportType,
        fastPoll: Boolean = false,
    )
}
