package com.sl.slbiljetter.journey.ui.fragments.searchtrip

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll

/**
 * Performs a request for type ahead suggestions for each search term
 * and emits the results.
 */
class TypeAheadFlatMap(
    private val model: SearchTripViewModel
) {
    /**
     * Emits every suggestion for this term in order and suspends until the repository flow
     * completes.
     */
    suspend fun execute(
        collector: FlowCollector<Any?>,
        value: String
    ) {
        collector.emitAll(
            model.searchLocations(value)
        )
    }
}
