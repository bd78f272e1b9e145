/*
 * Gates each search-type value from the wrapped flow on the view model's departure and
 * destination, forwarding it only when the two locations differ.
 */
package com.sl.slbiljetter.journey.ui.fragments.searchtrip

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class SearchTripViewModelDistinctLocationsFilter(private val flow: Flow<SearchTripViewModel.SearchType>,
                                                 private val viewModel: SearchTripViewModel) :
    Flow<SearchTripViewModel.SearchType> {
    override suspend fun collect(collector: FlowCollector<SearchTripViewModel.SearchType>) =
        flow.collect(object : FlowCollector<SearchTripViewModel.SearchType> {
            override suspend fun emit(value: SearchTripViewModel.SearchType) {
                // Both locations are read at each emission, not when collection starts. If they
                // are equal by equals, or both are null, the value is dropped.
                if (viewModel.departure.value != viewModel.destination.value)
                collector.emit(value)
            }
        })
}
