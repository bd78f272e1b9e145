/*
 * Emits each type-ahead search response for a query into the calling collector, with locations
 * mapped to the app domain; emitAll suspends until the repository flow ends.
 */
package com.sl.slbiljetter.journey.ui.fragments.departure

import com.sl.slbiljetter.commons.data.appdomain.SearchableLocation
import com.sl.slbiljetter.commons.network.NetworkResponse
import com.sl.slbiljetter.commons.network.mapOnResponse
import com.sl.slbiljetter.commons.util.LanguageUtils
import com.sl.slbiljetter.repositories.journey.location.toAppDomain
import com.sl.slbiljetter.repositories.trafficinfo.TravelPlannerRepository
import com.sl.slbiljetter.tickets.ui.util.toAppDomain
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.map

internal suspend fun FlowCollector<NetworkResponse<List<SearchableLocation>>>.emitTypeAheadSearch(
    model: DeparturesViewModel,
    query: String
) {
    // Request settings come from the model: stationsOnly holds exactly when its type-ahead type is
    // STATIONS, and results are capped at ten.
    emitAll(
        model.travelPlannerRepository.typeAheadSearchFlow(
            searchString = query,
            stationsOnly = model.typeAheadType == TravelPlannerRepository.TypeAheadType.STATIONS,
            resultLimit = 10,
            type = model.typeAheadType,
            language = LanguageUtils.getSupportedLanguage(),
        ).map { response -> response.toAppDomain().mapOnResponse { locations -> locations.map { it.toAppDomain() } } }
    )
}
