/*
 * Wraps the event manager's edit-favourites handler as a no-argument function object, so each
 * invoke forwards one click unchanged.
 */
package com.sl.slbiljetter.journey.ui.fragments.departure.typeahead

import com.sl.slbiljetter.journey.ui.fragments.departure.typeahead.events.DepartureTypeAheadViewModelEvents

internal class EditFavouritesClick(
    private val eventManager: DepartureTypeAheadViewModelEvents
) : () -> Unit {
    override fun invoke() {
        eventManager.onEditFavouritesClicked()
    }
}
