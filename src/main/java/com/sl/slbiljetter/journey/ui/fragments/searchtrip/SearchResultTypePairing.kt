/*
 * Suspend combiner that attaches a search type to a search result body that has already been
 * unwrapped.
 */
package com.sl.slbiljetter.journey.ui.fragments.searchtrip

import com.sl.slbiljetter.commons.data.appdomain.searchtrip.SearchTripResult

/** Pairs a search result with its SearchType. */
private class SearchResultTypePairing :
    suspend (SearchTripResult, SearchTripViewModel.SearchType) ->
        Pair<SearchTripResult, SearchTripViewModel.SearchType> {
    /**
     * Unlike the network-response pairing, this takes the result body directly rather than a
     * NetworkResponse wrapper.
     */
    override suspend fun invoke(
        body: SearchTripResult,
        type: SearchTripViewModel.SearchType,
    ): Pair<SearchTripResult, SearchTripViewModel.SearchType> = body to type
}
