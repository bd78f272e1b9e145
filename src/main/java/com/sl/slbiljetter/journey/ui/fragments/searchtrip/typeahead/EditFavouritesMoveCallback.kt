/*
 * Reorders the favourites being edited when a row is moved from one index to another, then reports
 * the new order of favourite locations to the event manager.
 */
package com.sl.slbiljetter.journey.ui.fragments.searchtrip.typeahead

import androidx.compose.runtime.MutableState
import com.sl.slbiljetter.journey.ui.fragments.departure.typeahead.move
import com.sl.slbiljetter.journey.ui.fragments.searchtrip.typeahead.events.SearchTripTypeAheadViewModelEvents
import com.sl.slbiljetter.journey.ui.fragments.searchtrip.typeahead.model.SearchTripTypeAheadModels

internal class EditFavouritesMoveCallback(
    private val eventManager: SearchTripTypeAheadViewModelEvents,
    private val items: MutableState<List<SearchTripTypeAheadModels.EditFavourite>>
) : (Int, Int) -> Unit {
    override operator fun invoke(from: Int, to: Int) {
        // Move the item.
        val list = items.value.toMutableList()
        list.move(from, to)
        items.value = list
        // This reads the just-assigned value, so the reported locations are in the new order.
        eventManager.onEditFavouritesChanged(items.value.map { it.favouriteLocation })
    }
}
