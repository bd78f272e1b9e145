/*
 * Wraps an upstream string flow in the length filter collector, so collectors see only strings
 * long enough to pass it.
 */
package com.sl.slbiljetter.journey.ui.fragments.searchtrip

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class SearchTripViewModelLengthFilterFlow(private val upstream: Flow<String>) :
    Flow<String> {
    override suspend fun collect(collector: FlowCollector<String>) {
        upstream.collect(SearchTripViewModelLengthFilterCollector(collector))
    }
}
