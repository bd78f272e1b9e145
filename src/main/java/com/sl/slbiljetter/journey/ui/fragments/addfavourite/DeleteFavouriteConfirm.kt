/*
 * Confirm action for the delete dialog. It first hides the dialog through the shared flag, then
 * asks the event manager to delete the favourite at the location taken from the edit state given
 * at construction.
 */
package com.sl.slbiljetter.journey.ui.fragments.addfavourite

import androidx.compose.runtime.MutableState

import com.sl.slbiljetter.journey.ui.fragments.addfavourite.events.AddFavouriteViewModelEvents
import com.sl.slbiljetter.journey.ui.fragments.addfavourite.events.UIState

class DeleteFavouriteConfirm(
    private val showDeleteDialog: MutableState<Boolean>,
    private val eventManager: AddFavouriteViewModelEvents,
    private val uiState: UIState.EditFavourite
) : () -> Unit {
    override fun invoke() {
        showDeleteDialog.value = false
        // The location is read from the EditFavourite state captured when this handler was built.
        eventManager.onDeleteFavourite(uiState.location)
    }
}
