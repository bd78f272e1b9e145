/*
 * Casts the incoming query to String and re-emits every location-search response from the view
 * model's searchLocations flow for that query.
 */
package com.sl.slbiljetter.journey.ui.fragments.searchtrip

import com.sl.slbiljetter.commons.data.appdomain.SearchableLocation
import com.sl.slbiljetter.commons.network.NetworkResponse

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll

class SearchTripViewModelSuggestionFlatMap(private val viewModel: SearchTripViewModel) {
    suspend operator fun invoke(collector: FlowCollector<NetworkResponse<List<SearchableLocation>>>, query: Any) =
        collector.emitAll(viewModel.searchLocations(query as String))
}
