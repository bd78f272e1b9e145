/*
 * Switch handler where one switch controls two transport kinds in the filter.
 */
package com.sl.slbiljetter.journey.ui.fragments.travelfilter

import com.sl.slbiljetter.domain.journey.searchtrip.request.TravelFilter
import com.sl.slbiljetter.journey.ui.fragments.travelfilter.events.TravelFilterViewModelEvents

internal class TramLightRailToggle(
    private val travelFilter: TravelFilter,
    private val eventHandler: TravelFilterViewModelEvents,
) : (Boolean) -> Unit {

    override fun invoke(checked: Boolean) {
        // Tram and light rail are always set to the same value, so one switch turns both on or off
        // together.
        travelFilter.includeTram = checked
        travelFilter.includeLightRail = checked
        eventHandler.saveTravelFilter(travelFilter, false)
    }
}
