/*
 * A Boolean view of a travel filter flow; each collect subscribes upstream anew through a
 * HasExcludedLinesCollector, so collectors share no state.
 */
package com.sl.slbiljetter.journey.ui.fragments.searchtrip

import com.sl.slbiljetter.commons.data.appdomain.TravelFilter

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class HasExcludedLinesFlow(private val upstream: Flow<TravelFilter>) : Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) =
        upstream.collect(HasExcludedLinesCollector(collector))
}
