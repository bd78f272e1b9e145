/*
 * Forwards each location from the wrapped flow unless its isEmptyLocation check reports it as
 * empty, keeping the source order of the rest.
 */
package com.sl.slbiljetter.journey.ui.fragments.searchtrip

import com.sl.slbiljetter.commons.data.appdomain.SearchableLocation
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class SearchTripViewModelNonEmptyLocationFilter(private val flow: Flow<SearchableLocation>) :
    Flow<SearchableLocation> {
    override suspend fun collect(collector: FlowCollector<SearchableLocation>) =
        flow.collect(object : FlowCollector<SearchableLocation> {
            override suspend fun emit(value: SearchableLocation) {
                // A dropped location is not replaced, so the collector just waits for the next
                // non-empty one.
                if (!value.isEmptyLocation())
                    collector.emit(value)
            }
        })
}
