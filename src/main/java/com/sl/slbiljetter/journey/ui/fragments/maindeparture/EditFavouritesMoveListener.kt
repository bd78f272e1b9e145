/*
 * Handles drag reordering in the edit-favourites list, keeping the list in caller-owned Compose
 * state and telling the view-model events about the new order after every move.
 */
package com.sl.slbiljetter.journey.ui.fragments.maindeparture

import androidx.compose.runtime.MutableState
import com.sl.slbiljetter.journey.ui.fragments.departure.typeahead.move
import com.sl.slbiljetter.journey.ui.fragments.maindeparture.events.MainDeparturesViewModelEvents
import com.sl.slbiljetter.journey.ui.fragments.maindeparture.model.MainDepartureModels

internal class EditFavouritesMoveListener(
    private val eventManager: MainDeparturesViewModelEvents,
    private val items: MutableState<List<MainDepartureModels.EditFavourite>>,
) : (Int, Int) -> Unit {
    // Moves a favourite to its new position and reports the resulting order of locations.
    override fun invoke(from: Int, to: Int) {
        // The move is done on a mutable copy and the copy is assigned back, because Compose state
        // reports a change only when its value is set.
        val allItems = items.value.toMutableList()
        allItems.move(from, to)
        items.value = allItems
        eventManager.onEditFavouritesChanged(items.value.map { it.favouriteLocation })
    }
}
