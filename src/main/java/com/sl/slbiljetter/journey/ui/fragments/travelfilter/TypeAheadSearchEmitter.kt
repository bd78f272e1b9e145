/*
 * Runs one type-ahead lookup for a fixed query through the view model's repository and emits the
 * repository's response unchanged to a collector.
 */
package com.sl.slbiljetter.journey.ui.fragments.travelfilter

import com.sl.slbiljetter.commons.data.appdomain.SearchableLocation
import com.sl.slbiljetter.commons.network.NetworkResponse
import com.sl.slbiljetter.commons.util.LanguageUtils
import com.sl.slbiljetter.repositories.trafficinfo.TrafficInformationRepository

import kotlinx.coroutines.flow.FlowCollector

/**
 * Runs a type ahead search for a query and emits the result to a collector.
 */
private class TypeAheadSearchEmitter(
    private val viewModel: TravelViaFilterViewModel,
    private val query: String
) {

    suspend fun emitTo(collector: FlowCollector<NetworkResponse<List<SearchableLocation>>>) {
        // The boolean argument is true only when the view model's type-ahead type is STATIONS; 10,
        // the type itself and the supported language are passed as they are.
        val result =
            viewModel.trafficInformationRepository.typeAheadSearch(
                query,
                viewModel.typeAheadType == TrafficInformationRepository.TypeAheadType.STATIONS,
                10,
                viewModel.typeAheadType,
                LanguageUtils.getSupportedLanguage()
            )
        collector.emit(result)
    }
}
