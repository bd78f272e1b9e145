/*
 * Passes a string downstream only when its length is at least
 * TEXT_INPUT_MINIMUM_CHARACTERS_TRIGGER, and silently drops shorter strings.
 */
package com.sl.slbiljetter.journey.ui.fragments.searchtrip

import kotlinx.coroutines.flow.FlowCollector

class SearchTripViewModelLengthFilterCollector(private val collector: FlowCollector<String>) :
    FlowCollector<String> {
    override suspend fun emit(value: String) {
        if (value.length >= TEXT_INPUT_MINIMUM_CHARACTERS_TRIGGER) {
            collector.emit(value)
        }
    }
}
