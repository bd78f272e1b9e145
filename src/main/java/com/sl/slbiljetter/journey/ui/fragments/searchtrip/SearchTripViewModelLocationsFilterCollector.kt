/*
 * Lets a departure-destination pair through only when neither location reports itself as empty; if
 * either end is empty, nothing is emitted.
 */
package com.sl.slbiljetter.journey.ui.fragments.searchtrip

import com.sl.slbiljetter.commons.data.appdomain.SearchableLocation

import kotlinx.coroutines.flow.FlowCollector

class SearchTripViewModelLocationsFilterCollector(
    private val collector: FlowCollector<Pair<SearchableLocation, SearchableLocation>>
) : FlowCollector<Pair<SearchableLocation, SearchableLocation>> {
    override suspend fun emit(value: Pair<SearchableLocation, SearchableLocation>) {
        val (departure, destination) = value
        if (!departure.isEmptyLocation() && !destination.isEmptyLocation()) {
            // The original pair is forwarded as it is, not rebuilt from the destructured parts.
            collector.emit(value)
        }
    }
}
