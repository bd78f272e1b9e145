/*
 * Wraps a flow of location pairs whose second element may be null, and passes every upstream pair
 * to SearchTripViewModelSpecialFilter10Collector, which decides what goes downstream.
 */
package com.sl.slbiljetter.journey.ui.fragments.searchtrip

import com.sl.slbiljetter.commons.data.appdomain.SearchableLocation
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlin.Pair

class SearchTripViewModelSpecialFilter10(private val flow: Flow<Pair<SearchableLocation, SearchableLocation?>>) :
    Flow<Pair<SearchableLocation, SearchableLocation?>> {
    /**
     * Each collect call builds its own wrapper collector, so downstream collectors do not share
     * one.
     */
    override suspend fun collect(collector: FlowCollector<Pair<SearchableLocation, SearchableLocation?>>) =
        flow.collect(SearchTripViewModelSpecialFilter10Collector(collector))
}
