/*
 * Forwards location pairs downstream only when the two ends differ; it wraps another flow
 * collector.
 */
package com.sl.slbiljetter.journey.ui.fragments.searchtrip

import com.sl.slbiljetter.commons.data.appdomain.SearchableLocation

import kotlinx.coroutines.flow.FlowCollector

private class DistinctLocationPairCollector(
    private val collector: FlowCollector<Any?>,
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        // The cast is unchecked, so a value that is not a Pair throws.
        value as Pair<SearchableLocation, SearchableLocation>
        if (value.first != value.second) {
            collector.emit(value)
        }
    }
}
