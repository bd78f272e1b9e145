/*
 * Maps a requested search type to a flow of trip-search results paired with that type, using the
 * view model's departure, destination, travel filter and date-time values.
 */
package com.sl.slbiljetter.journey.ui.fragments.searchtrip

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.flowOf

class SearchTripViewModelSearchFlatMap(private val viewModel: SearchTripViewModel) {
    suspend operator fun invoke(collector: FlowCollector<Any?>, value: Any?) {
        val searchType = value as SearchTripViewModel.SearchType
        val departure = viewModel.departure.value
        val destination = viewModel.destination.value
        // The locations are read when the search type arrives, so the search uses whatever is
        // current at that moment; if either is null, the returned flow is empty and nothing is
        // emitted.
        val resultFlow = if (departure != null && destination != null)
            viewModel
                .searchTrip(
                    departure,
                    destination,
                    viewModel.travelFilter.value,
                    viewModel.dateTimeParameters.value,
                    searchType
                ).combine(flowOf(searchType)) { result, otherSearchType ->
                    result to otherSearchType
                }
        else emptyFlow()
        collector.emitAll(resultFlow)
    }
}
