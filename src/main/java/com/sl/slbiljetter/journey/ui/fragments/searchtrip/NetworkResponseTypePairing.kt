/*
 * Suspend combiner that keeps a raw network response together with a search type, so both travel
 * downstream as one value.
 */
package com.sl.slbiljetter.journey.ui.fragments.searchtrip

import com.sl.slbiljetter.commons.data.appdomain.searchtrip.SearchTripResult
import com.sl.slbiljetter.commons.network.NetworkResponse

/** Pairs a network response with its SearchType. */
private class NetworkResponseTypePairing :
    suspend (NetworkResponse<SearchTripResult>, SearchTripViewModel.SearchType) ->
        Pair<NetworkResponse<SearchTripResult>, SearchTripViewModel.SearchType> {
    /**
     * The response passes through unchanged, so its success and failure variants both reach the
     * consumer.
     */
    override suspend fun invoke(
        raw: NetworkResponse<SearchTripResult>,
        type: SearchTripViewModel.SearchType,
    ): Pair<NetworkResponse<SearchTripResult>, SearchTripViewModel.SearchType> = raw to type
}
