/*
 * Forwards into the collector everything from one of two view-model flows: the default list flow
 * when the location or its site id is null, otherwise the departure request for that site id, with
 * the location's transportation type as the default filter.
 */
package com.sl.slbiljetter.journey.ui.fragments.departure

import com.sl.slbiljetter.commons.data.appdomain.SearchableLocation
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll

class DepartureLocationFlatMap(
    private val model: DeparturesViewModel
) {

    suspend operator fun invoke(
        collector: FlowCollector<Any>,
        location: SearchableLocation?
    ) {
        val siteId = location?.siteId
        val flowToEmit =
            if (location == null || siteId == null) {
                model.departureDefaultFlow()
            } else
                model.departureNetworkRequestFlow(
                    location.transportationType,
                    siteId
                )

        collector.emitAll(flowToEmit)
    }
}
