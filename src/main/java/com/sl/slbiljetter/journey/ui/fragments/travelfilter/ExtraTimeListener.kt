/*
 * Selection listener that maps a chosen index to an extra change time and saves it in the current
 * filter state.
 */
package com.sl.slbiljetter.journey.ui.fragments.travelfilter

import com.sl.slbiljetter.domain.journey.searchtrip.request.TravelFilter
import com.sl.slbiljetter.journey.ui.fragments.travelfilter.events.TravelFilterViewModelEvents
import com.sl.slbiljetter.journey.ui.fragments.travelfilter.events.UIState

internal class ExtraTimeListener(
    private val state: UIState,
    private val eventHandler: TravelFilterViewModelEvents,
) : (Int) -> Unit {

    override fun invoke(index: Int) {
        // Indices 1, 2 and 3 give TIME_5, TIME_10 and TIME_15; 0, negative and larger indices all
        // fall to TIME_0.
        val extraChangeTime = when (index) {
            1 -> TravelFilter.ExtraChangeTime.TIME_5
            2 -> TravelFilter.ExtraChangeTime.TIME_10
            3 -> TravelFilter.ExtraChangeTime.TIME_15
            else -> TravelFilter.ExtraChangeTime.TIME_0
        }
        (state as UIState.TravelFilterState).travelFilter.apply {
            extraTime = extraChangeTime.changeTime
            eventHandler.saveTravelFilter(this, false)
        }
    }
}
