/*
 * Suspend handler that stores a new travel filter and then reruns the search.
 */
package com.sl.slbiljetter.journey.ui.fragments.searchtrip

import com.sl.slbiljetter.commons.data.appdomain.TravelFilter

private class TravelFilterUpdater(private val viewModel: SearchTripViewModel) :
    suspend (TravelFilter) -> Unit {
    override suspend fun invoke(travelFilter: TravelFilter) {
        viewModel.travelFilter.value = travelFilter
        // This comes after the assignment, so the new value is already set when refresh is called.
        viewModel.refreshSearch()
    }
}
