/*
 * Flow that passes each value of an upstream flow through a SearchTypeFilterCollector bound to the
 * view model.
 */
package com.sl.slbiljetter.journey.ui.fragments.searchtrip

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

private class SearchTypeFilterFlow(
    private val upstream: Flow<Any?>,
    private val viewModel: SearchTripViewModel,
) : Flow<SearchTripViewModel.SearchType> {
    override suspend fun collect(collector: FlowCollector<SearchTripViewModel.SearchType>) {
        // Each collect call starts a fresh upstream collection.
        upstream.collect(SearchTypeFilterCollector(collector, viewModel))
    }
}
