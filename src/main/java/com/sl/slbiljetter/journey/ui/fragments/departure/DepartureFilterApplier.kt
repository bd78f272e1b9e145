/*
 * Callable that derives transport filters from each departures list and passes them, with the
 * fixed default transport type, to the model's filter selection update.
 */
package com.sl.slbiljetter.journey.ui.fragments.departure

import com.sl.slbiljetter.commons.data.appdomain.journey.departure.Departure
import com.sl.slbiljetter.commons.data.appdomain.trafficinfo.TransportType

internal class DepartureFilterApplier(
    private val model: DeparturesViewModel,
    private val defaultFilter: TransportType
) : (List<Departure>) -> Unit {
    override fun invoke(departures: List<Departure>) =
        model.setSelectedFilterAndUpdateFiltersList(
            defaultFilter = defaultFilter,
            filters = model.asTransportationFilters(departures)
        )
}
