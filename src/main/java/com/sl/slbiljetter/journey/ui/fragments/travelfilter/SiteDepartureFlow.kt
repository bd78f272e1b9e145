/*
 * Feeds the collector from a site-based flow when the location has a siteId, running siteIdOnEach
 * on each value. Otherwise, including for a null location, it feeds the default departure list,
 * and it suspends until the chosen flow ends.
 */
package com.sl.slbiljetter.journey.ui.fragments.travelfilter

import com.sl.slbiljetter.commons.data.appdomain.SearchableLocation
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.onEach

internal suspend fun TravelViaFilterViewModel.emitSiteDeparture(
    collector: FlowCollector<Any?>, location: SearchableLocation?
) {
    collector.emitAll(
        if (location?.siteId != null) {
            flow(
                siteIdFlowBlock(location)
            ).onEach(siteIdOnEach(this))
        } else {
            departureDefaultFlow()
        }
    )
}
