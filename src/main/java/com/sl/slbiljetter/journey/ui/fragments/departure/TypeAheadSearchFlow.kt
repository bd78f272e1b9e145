package com.sl.slbiljetter.journey.ui.fragments.departure

import com.sl.slbiljetter.commons.data.appdomain.SearchableLocation
import com.sl.slbiljetter.commons.network.NetworkResponse
import com.sl.slbiljetter.commons.util.LanguageUtils
import com.sl.slbiljetter.repositories.trafficinfo.TrafficInformationRepository
import kotlinx.coroutines.flow.FlowCollector

/**
 * Emits exactly one response for each query, at most ten locations; stations are requested only
 * when the model's type-ahead type is STATIONS.
 */
internal suspend fun FlowCollector<NetworkResponse<List<SearchableLocation>>>.emitTypeAheadSearch(
    model: DeparturesViewModel,
    query: String
) {
    emit(
        model.trafficInformationRepository.typeAheadSearch(
            locationQuery = query,
            requestStations = model.typeAheadType == TrafficInformationRepository.TypeAheadType.STATIONS,
            limit = 10,
            typeAheadType = model.typeAheadType,
            language = LanguageUtils.supportedLanguage,
        )
    )
}
