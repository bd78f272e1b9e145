package com.sl.slbiljetter.journey.ui.fragments.searchtrip

import com.sl.slbiljetter.commons.data.appdomain.searchtrip.SearchTripResult
import com.sl.slbiljetter.commons.network.NetworkResponse
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.emptyFlow

/**
 * Updates the congestion status of a successful search trip result; errors are
 * handled by the view model and emit nothing.
 */
class CongestionFlatMap(
    private val model: SearchTripViewModel
) {
    suspend fun execute(
        collector: FlowCollector<SearchTripResult>,
        response: NetworkResponse<SearchTripResult>
    ) {
        // Suspends until the chosen flow completes, so every congestion update is forwarded before
        // this returns.
        collector.emitAll(
            when (response) {
                is NetworkResponse.Success ->
                    model.updateCongestionStatus(response.data)

                else -> {
                    // A failed search is handed to the view model and then ends in an empty flow,
                    // so downstream collectors get nothing for it.
                    model.handleErrorSearchTripResult(response)
                    emptyFlow()
                }
            }
        )
    }
}
