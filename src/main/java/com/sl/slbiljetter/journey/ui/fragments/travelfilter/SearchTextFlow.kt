/*
 * Pushes every value of the flow that searchTextFlowBlock builds for the given text into the
 * collector, and suspends until that flow ends.
 */
package com.sl.slbiljetter.journey.ui.fragments.travelfilter

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow

internal suspend fun TravelViaFilterViewModel.emitSearchText(
    collector: FlowCollector<Any?>, text: String
) {
    collector.emitAll(
        flow(
            searchTextFlowBlock(this, text)
        )
    )
}
