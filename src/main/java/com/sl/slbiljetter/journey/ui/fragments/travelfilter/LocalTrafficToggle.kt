/*
 * Switch handler that records whether local traffic is included in the given filter.
 */
package com.sl.slbiljetter.journey.ui.fragments.travelfilter

import com.sl.slbiljetter.domain.journey.searchtrip.request.TravelFilter
import com.sl.slbiljetter.journey.ui.fragments.travelfilter.events.TravelFilterViewModelEvents

internal class LocalTrafficToggle(
    private val travelFilter: TravelFilter,
    private val eventHandler: TravelFilterViewModelEvents
) : (Boolean) -> Unit {

    override fun invoke(checked: Boolean) {
        // The flag is stored directly from the switch, then the filter object is saved with false.
        travelFilter.includeLocalTraffic = checked
        eventHandler.saveTravelFilter(travelFilter, false)
    }
}
