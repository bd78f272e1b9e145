/*
 * Wraps an upstream string flow in the not-loading filter collector, giving it the downstream
 * collector and the view model on each collection.
 */
package com.sl.slbiljetter.journey.ui.fragments.searchtrip

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class SearchTripViewModelNotLoadingFilterFlow(private val upstream: Flow<String>, private val viewModel: SearchTripViewModel) :
    Flow<String> {
    override suspend fun collect(collector: FlowCollector<String>) {
        upstream.collect(SearchTripViewModelNotLoadingFilterCollector(collector, viewModel))
    }
}
