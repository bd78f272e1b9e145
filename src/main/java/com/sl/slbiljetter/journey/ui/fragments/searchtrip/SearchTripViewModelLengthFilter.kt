/*
 * Forwards each string from the wrapped flow only when its length reaches
 * TEXT_INPUT_MINIMUM_CHARACTERS_TRIGGER; shorter strings are dropped, not held back.
 */
package com.sl.slbiljetter.journey.ui.fragments.searchtrip

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class SearchTripViewModelLengthFilter(private val flow: Flow<String>) : Flow<String> {
    override suspend fun collect(collector: FlowCollector<String>) =
        flow.collect(object : FlowCollector<String> {
            override suspend fun emit(value: String) {
                // The bound is inclusive, so a string of exactly the minimum length passes.
                if (value.length >= TEXT_INPUT_MINIMUM_CHARACTERS_TRIGGER)
                    collector.emit(value)
            }
        })
}
