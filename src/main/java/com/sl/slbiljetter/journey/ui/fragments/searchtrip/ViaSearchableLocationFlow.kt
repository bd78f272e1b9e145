/*
 * For each travel filter update, emits whether viaSearchableLocation is set, that is, non-null.
 */
package com.sl.slbiljetter.journey.ui.fragments.searchtrip

import com.sl.slbiljetter.commons.data.appdomain.TravelFilter
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class ViaSearchableLocationFlow(
    /** The flow of travel filter updates. */
    private val sourceFlow: Flow<TravelFilter>
) : Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        sourceFlow.collect {
            // Only the presence of the via location counts here. Extra via time is not checked.
            collector.emit(it.viaSearchableLocation != null)
        }
    }
}
