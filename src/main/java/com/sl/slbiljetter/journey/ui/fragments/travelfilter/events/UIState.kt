/*
 * Models the travel filter screen as either loading or ready, where ready carries the filter,
 * extra via time text and excluded line filters.
 */
package com.sl.slbiljetter.journey.ui.fragments.travelfilter.events

import com.sl.slbiljetter.domain.journey.searchtrip.request.TravelFilter
import com.sl.slbiljetter.domain.journey.trafficinfo.Filter

sealed class UIState {
    object Loading : UIState()
    data class TravelFilterState(
        val travelFilter: TravelFilter,
        val extraViaTime: String,
        val excludedLines: List<Filter>
    ) : UIState()
}
