/*
 * Defines the calls a travel filter screen makes on its view model to change the saved filter, its
 * via choice and its excluded lines.
 */
package com.sl.slbiljetter.journey.ui.fragments.travelfilter.events

import com.sl.slbiljetter.domain.journey.searchtrip.request.TravelFilter
import com.sl.slbiljetter.domain.journey.shared.Line

interface TravelFilterViewModelEvents {
    fun saveTravelFilter(travelFilter: TravelFilter, refresh: Boolean)
    fun clearVia()
    fun resetTravelFilter()
    fun deselectLine(line: Line)
    fun clearExcludedLines()
}
