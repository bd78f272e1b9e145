/*
 * Handles a confirmed favourite deletion. It closes the dialog, then removes from the shared edit
 * list every entry whose location matches locationToDelete on both siteId and name, and finally
 * reports the remaining locations to the event manager.
 */
package com.sl.slbiljetter.journey.ui.fragments.maindeparture

import androidx.compose.runtime.MutableState
import com.sl.slbiljetter.domain.journey.Location
import com.sl.slbiljetter.journey.ui.fragments.maindeparture.events.MainDeparturesViewModelEvents
import com.sl.slbiljetter.journey.ui.fragments.maindeparture.model.MainDepartureModels

internal class DeleteFavouriteConfirmed(
    private val showDeleteDialog: MutableState<Boolean>,
    private val eventManager: MainDeparturesViewModelEvents,
    private val items: MutableState<List<MainDepartureModels.EditFavourite>>,
    private val locationToDelete: MutableState<Location?>
) : () -> Unit {
    override fun invoke() {
        showDeleteDialog.value = false
        // An entry is kept if its siteId or its name differs, so only a match on both fields
        // removes it. If locationToDelete is null, only entries with a null siteId and a null name
        // are removed.
        items.value =
            items.value.filter { favouriteDisplayObject ->
                with(locationToDelete) {
                    ((favouriteDisplayObject.favouriteLocation.siteId != value?.siteId) || (favouriteDisplayObject.favouriteLocation.name != value?.name))
                }

            }
        eventManager.onEditFavouritesChanged(items.value.map { it.favouriteLocation })
    }

}
