/*
 * Wraps an upstream string flow so that, on each collection, values reach the collector only
 * through the focus filter collector, which checks the given view model.
 */
package com.sl.slbiljetter.journey.ui.fragments.searchtrip

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class SearchTripViewModelFocusFilterFlow(
    private val upstream: Flow<String>,
    private val viewModel: SearchTripViewModel
) :
    Flow<String> {
    override suspend fun collect(collector: FlowCollector<String>) {
        upstream.collect(SearchTripViewModelFocusFilterCollector(collector, viewModel))
    }
}
