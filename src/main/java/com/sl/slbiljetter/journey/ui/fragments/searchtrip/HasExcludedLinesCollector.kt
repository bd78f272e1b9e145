/*
 * Emits true for each travel filter whose excludedLines is non-empty, and false when it equals the
 * empty string.
 */
package com.sl.slbiljetter.journey.ui.fragments.searchtrip

import com.sl.slbiljetter.commons.data.appdomain.TravelFilter

import kotlinx.coroutines.flow.FlowCollector

class HasExcludedLinesCollector(
    private val collector: FlowCollector<Boolean>
) : FlowCollector<TravelFilter> {
    override suspend fun emit(value: TravelFilter) =
        collector.emit(value.excludedLines != "")
}
