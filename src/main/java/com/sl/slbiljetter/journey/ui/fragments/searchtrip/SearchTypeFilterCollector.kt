/*
 * Forwards each search type only while the view model holds departure and destination locations
 * that are neither null nor empty.
 */
package com.sl.slbiljetter.journey.ui.fragments.searchtrip

import com.sl.slbiljetter.commons.data.appdomain.SearchableLocation

import kotlinx.coroutines.flow.FlowCollector

internal class SearchTypeFilterCollector(
    private val collector: FlowCollector<SearchTripViewModel.SearchType>,
    private val viewModel: SearchTripViewModel,
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        // Throws ClassCastException if upstream emits anything other than a SearchType.
        val type = value as SearchTripViewModel.SearchType
        // The locations are read when each value is emitted, not when the collector is built.
        val departure = viewModel.departure.value
        // A null or empty location drops the emission without any signal.
        if (departure == null || departure.isEmptyLocation()) return
        val destination = viewModel.destination.value
        if (destination == null || destination.isEmptyLocation()) return
        collector.emit(type)
    }
}
