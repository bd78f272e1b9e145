/*
 * Removes the pending location from the editable favourites once the user confirms, closes the
 * dialog and reports the remaining locations to the event manager. The dialog flag, the list and
 * the pending location are Compose states shared with whoever created this callback.
 */
package com.sl.slbiljetter.journey.ui.fragments.searchtrip.typeahead

import androidx.compose.runtime.MutableState
import com.sl.slbiljetter.domain.journey.Location
import com.sl.slbiljetter.journey.ui.fragments.searchtrip.typeahead.events.SearchTripTypeAheadViewModelEvents
import com.sl.slbiljetter.journey.ui.fragments.searchtrip.typeahead.model.SearchTripTypeAheadModels

internal class ConfirmDeleteFavourite(
    private val showDeleteDialog: MutableState<Boolean>,
    private val eventManager: SearchTripTypeAheadViewModelEvents,
    private val items: MutableState<List<SearchTripTypeAheadModels.EditFavourite>>,
    private val locationToDelete: MutableState<Location?>
) : () -> Unit {
    override operator fun invoke() {
        showDeleteDialog.value = false
        // If nothing is pending, both ids compare against null, so only an entry whose site id and
        // name are both null is removed.
        val id = locationToDelete.value
        // Keeps only favourites whose site id or name differs from the deleted location
        val updatedItems =
            items.value.filter { it.favouriteLocation.siteId != id?.siteId || it.favouriteLocation.name != id?.name }
        items.value = updatedItems
        // The event is given the list read back from items, so it matches what the UI now shows.
        eventManager.onEditFavouritesChanged(items.value.map { it.favouriteLocation })
    }
}
