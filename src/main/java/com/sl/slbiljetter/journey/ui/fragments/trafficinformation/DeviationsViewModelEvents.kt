/*
 * Declares the callbacks the deviations screen raises to its view model: removing a filter,
 * picking a line or station, and editing the search query.
 */
package com.sl.slbiljetter.journey.ui.fragments.trafficinformation

import com.sl.slbiljetter.domain.journey.Location
import com.sl.slbiljetter.domain.journey.shared.Line
import com.sl.slbiljetter.domain.journey.trafficinfo.Filter

interface DeviationsViewModelEvents {
    fun filterUnselected(filter: Filter)
    fun lineSelected(line: Line)
    fun stationSelected(location: Location)
    fun onSearchTextChanged(query: String)
}
