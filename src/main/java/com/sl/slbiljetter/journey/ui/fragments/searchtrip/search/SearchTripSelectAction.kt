/*
 * Turns a selected search result into a call to onTripSelected, passing the trip's id and whether
 * the results came from cache.
 */
package com.sl.slbiljetter.journey.ui.fragments.searchtrip.search

import com.sl.slbiljetter.domain.journey.searchtrip.response.SearchTripResultModel

internal class SearchTripSelectAction(
    private val onTripSelected: (String, Boolean) -> Unit,
    private val item: SearchTripResultModel,
    private val isCachedResults: Boolean
) : () -> Unit {
    /**
     * item must be a SearchTripResultModel.Trip; any other subtype makes the cast throw
     * ClassCastException at invoke time.
     */
    override fun invoke() = onTripSelected(
        (item as SearchTripResultModel.Trip).tripId,
        isCachedResults
    )
}
