/*
 * Callable that converts a departures list into recycler items and a Boolean by delegating to
 * asNextDepartureResultList, wiring in the model's location, congestion repository, context and
 * click handlers.
 */
package com.sl.slbiljetter.journey.ui.fragments.departure

import com.sl.slbiljetter.commons.data.appdomain.journey.departure.Departure
import com.sl.slbiljetter.commons.ui.recycler.RecyclerItem
import com.sl.slbiljetter.commons.util.extensions.appContext
import com.sl.slbiljetter.journey.ui.recycler.items.DepartureFilterItem

internal class DepartureResultMapper(
    private val model: DeparturesViewModel,
    private val filter: DepartureFilterItem?
) : (List<Departure>) -> Pair<List<RecyclerItem>, Boolean> {
    /**
     * A null filter passes a null transport type, and the stop number is null while the model's
     * searchable location is unset; item clicks route back to the model through method references.
     */
    override fun invoke(departures: List<Departure>): Pair<List<RecyclerItem>, Boolean> =
        departures.asNextDepartureResultList(
            selectedStopNumber = model.searchableLocation.value?.stopId,
            transportationTypeFilter = filter?.transportType,
            toClickListener = model::onNavigateToClicked,
            fromClickListener = model::onNavigateFromClicked,
            congestionInformationRepository = model.congestionInformationRepository,
            context = model.appContext(),
            onClick = model::navigateToRealTimePositions,
        )
}
