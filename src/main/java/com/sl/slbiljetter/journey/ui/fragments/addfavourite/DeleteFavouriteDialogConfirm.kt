/*
 * Confirm action for the delete dialog. It clears the shared visibility flag first, then asks the
 * event manager to delete the favourite at the location held in the supplied edit state.
 */
package com.sl.slbiljetter.journey.ui.fragments.addfavourite

import androidx.compose.runtime.MutableState

import com.sl.slbiljetter.journey.ui.fragments.addfavourite.events.AddFavouriteViewModelEvents
import com.sl.slbiljetter.journey.ui.fragments.addfavourite.events.UIState

class DeleteFavouriteDialogConfirm(
    private val showDeleteDialog: MutableState<Boolean>,
    private val eventManager: AddFavouriteViewModelEvents,
    private val uiState: UIState.EditFavourite
) : () -> Unit {
    override fun invoke() {
        showDeleteDialog.value = false
        eventManager.onDeleteFavourite(uiState.location)
    }
}
