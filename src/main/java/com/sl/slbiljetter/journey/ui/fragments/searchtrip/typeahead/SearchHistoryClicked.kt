/*
 * Reacts to a tapped search-history entry by calling getSearchHistory on the type-ahead event
 * manager.
 */
package com.sl.slbiljetter.journey.ui.fragments.searchtrip.typeahead

import com.sl.slbiljetter.journey.ui.fragments.searchtrip.typeahead.events.SearchTripTypeAheadViewModelEvents
import com.sl.slbiljetter.journey.ui.fragments.searchtrip.typeahead.model.SearchTripTypeAheadModels

internal class SearchHistoryClicked(private val eventManager: SearchTripTypeAheadViewModelEvents) :
    ((SearchTripTypeAheadModels.SearchTripHistory) -> Unit) {
    override fun invoke(history: SearchTripTypeAheadModels.SearchTripHistory) {
        // The tapped entry is not read; the call takes no arguments.
        eventManager.getSearchHistory()
    }
}
