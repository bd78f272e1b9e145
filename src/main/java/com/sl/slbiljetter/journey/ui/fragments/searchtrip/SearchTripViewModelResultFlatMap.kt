/*
 * Turns a search response, paired with its search type, into a result flow. Success data goes
 * through the view model's congestion-status update, and each update is paired with the same type
 * again. Any other response goes to the error handler and emits nothing.
 */
package com.sl.slbiljetter.journey.ui.fragments.searchtrip

import com.sl.slbiljetter.commons.data.appdomain.searchtrip.SearchTripResult
import com.sl.slbiljetter.commons.network.NetworkResponse

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.flowOf

class SearchTripViewModelResultFlatMap(private val viewModel: SearchTripViewModel) {
    suspend operator fun invoke(collector: FlowCollector<Any>, value: Any) {
        // Only the Pair class is checked at runtime, so a value of any other class throws
        // ClassCastException.
        val (result, searchType) = value as Pair<NetworkResponse<SearchTripResult>, SearchTripViewModel.SearchType>
        val resultFlow = if (result is NetworkResponse.Success) viewModel.updateCongestionStatus(result.data).combine(flowOf(searchType)) { updatedResult, otherSearchType -> updatedResult to otherSearchType } else {
            viewModel.handleErrorSearchTripResult(result)
            emptyFlow()
        }
        collector.emitAll(resultFlow)
    }
}
