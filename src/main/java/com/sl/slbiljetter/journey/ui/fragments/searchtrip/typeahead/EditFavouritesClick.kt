/*
 * Wraps the edit-favourites tap as a no-argument callback that forwards straight to the type-ahead
 * event handler.
 */
package com.sl.slbiljetter.journey.ui.fragments.searchtrip.typeahead

import com.sl.slbiljetter.journey.ui.fragments.searchtrip.typeahead.events.SearchTripTypeAheadViewModelEvents

internal class EditFavouritesClick(private val eventManager: SearchTripTypeAheadViewModelEvents) :
    () -> Unit {
    override fun invoke() = eventManager.onEditFavouritesClicked()
}
