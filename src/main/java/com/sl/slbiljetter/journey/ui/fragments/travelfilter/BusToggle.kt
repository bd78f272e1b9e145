/*
 * Switch handler that sets whether buses are included in the given filter object.
 */
package com.sl.slbiljetter.journey.ui.fragments.travelfilter

import com.sl.slbiljetter.domain.journey.searchtrip.request.TravelFilter
import com.sl.slbiljetter.journey.ui.fragments.travelfilter.events.TravelFilterViewModelEvents

internal class BusToggle(
    private val travelFilter: TravelFilter,
    private val eventHandler: TravelFilterViewModelEvents
) : (Boolean) -> Unit {

    override fun invoke(checked: Boolean) {
        // The filter is changed in place before saving, so the save sees the new value.
        travelFilter.includeBus = checked
        eventHandler.saveTravelFilter(travelFilter, false)
    }
}
