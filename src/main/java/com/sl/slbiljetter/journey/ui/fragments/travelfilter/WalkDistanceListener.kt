/*
 * Selection listener that turns a chosen index into a maximum walking distance from address to
 * stop and saves it in the current filter.
 */
package com.sl.slbiljetter.journey.ui.fragments.travelfilter

import com.sl.slbiljetter.domain.journey.searchtrip.request.TravelFilter
import com.sl.slbiljetter.journey.ui.fragments.travelfilter.events.TravelFilterViewModelEvents
import com.sl.slbiljetter.journey.ui.fragments.travelfilter.events.UIState

internal class WalkDistanceListener(
    private val state: UIState,
    private val eventHandler: TravelFilterViewModelEvents
) : (Int) -> Unit {
    override fun invoke(index: Int) {
        val walkDistance: TravelFilter.AddressToStopMaxWalkDistance =
            when (index) {
                0 -> TravelFilter.AddressToStopMaxWalkDistance.F300
                1 -> TravelFilter.AddressToStopMaxWalkDistance.F500
                2 -> TravelFilter.AddressToStopMaxWalkDistance.F700
                3 -> TravelFilter.AddressToStopMaxWalkDistance.F1000
                else -> TravelFilter.AddressToStopMaxWalkDistance.F2000
            }
        (state as UIState.TravelFilterState).travelFilter.apply {
            addressToStopMaxWalkDistance = walkDistance.distance
            eventHandler.saveTravelFilter(this, false)
        }
    }
}
