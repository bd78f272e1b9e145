package com.sl.slbiljetter.journey.ui.fragments.searchtrip

import com.sl.slbiljetter.commons.data.appdomain.TravelFilter
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Emits whether the travel filter has a via location with extra via time.
 */
class ViaTimeFlow(
    private val sourceFlow: Flow<TravelFilter>
) : Flow<Boolean> {
    /**
     * Extra via time of zero or less counts as none. Without a via location the result is false,
     * whatever the extra time.
     */
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        sourceFlow.collect { travelFilter ->
            collector.emit(
                travelFilter.viaSearchableLocation != null
                        && travelFilter.extraViaTime > 0
            )
        }
    }
}
