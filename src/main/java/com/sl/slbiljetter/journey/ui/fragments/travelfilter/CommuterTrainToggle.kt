/*
 * Switch handler that writes the commuter-train inclusion flag into the given filter.
 */
package com.sl.slbiljetter.journey.ui.fragments.travelfilter

import com.sl.slbiljetter.domain.journey.searchtrip.request.TravelFilter
import com.sl.slbiljetter.journey.ui.fragments.travelfilter.events.TravelFilterViewModelEvents

internal class CommuterTrainToggle(
    private val travelFilter: TravelFilter,
    private val eventHandler: TravelFilterViewModelEvents
) : (Boolean) -> Unit {
    override fun invoke(checked: Boolean) {
        // The checked value is stored as it is, then the whole filter is saved with false as the
        // second argument.
        travelFilter.includeCommuterTrain = checked
        eventHandler.saveTravelFilter(travelFilter, false)
    }
}
