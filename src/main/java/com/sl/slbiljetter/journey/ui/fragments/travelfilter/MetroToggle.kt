/*
 * Switch handler that sets the metro inclusion flag on the given filter.
 */
package com.sl.slbiljetter.journey.ui.fragments.travelfilter

import com.sl.slbiljetter.domain.journey.searchtrip.request.TravelFilter
import com.sl.slbiljetter.journey.ui.fragments.travelfilter.events.TravelFilterViewModelEvents

internal class MetroToggle(
    private val travelFilter: TravelFilter,
    private val eventHandler: TravelFilterViewModelEvents
) : (Boolean) -> Unit {

    override fun invoke(checked: Boolean) {
        // The filter is changed before saving, so the save carries the new flag.
        travelFilter.includeMetro = checked
        eventHandler.saveTravelFilter(travelFilter, false)
    }
}
