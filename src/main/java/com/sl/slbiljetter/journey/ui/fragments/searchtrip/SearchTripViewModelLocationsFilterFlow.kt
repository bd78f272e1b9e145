/*
 * Wraps a flow of departure-destination pairs so that, on every collection, the locations filter
 * collector drops each pair with an empty location.
 */
package com.sl.slbiljetter.journey.ui.fragments.searchtrip

import com.sl.slbiljetter.commons.data.appdomain.SearchableLocation

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class SearchTripViewModelLocationsFilterFlow(private val upstream: Flow<Pair<SearchableLocation, SearchableLocation>>) :
    Flow<Pair<SearchableLocation, SearchableLocation>> {
    override suspend fun collect(collector: FlowCollector<Pair<SearchableLocation, SearchableLocation>>) {
        upstream.collect(SearchTripViewModelLocationsFilterCollector(collector))
    }
}
