/*
 * Save action for an edited favourite. It sends the location, the custom description text, the
 * selected lines and the location's current priority to the event manager's update call.
 */
package com.sl.slbiljetter.journey.ui.fragments.addfavourite

import androidx.compose.runtime.MutableState
import androidx.compose.ui.text.input.TextFieldValue

import com.sl.slbiljetter.journey.ui.fragments.addfavourite.events.AddFavouriteViewModelEvents
import com.sl.slbiljetter.journey.ui.fragments.addfavourite.events.UIState

class UpdateFavouriteAction(
    private val eventManager: AddFavouriteViewModelEvents,
    private val uiState: UIState.EditFavourite,
    private val newCustomDescription: MutableState<TextFieldValue>
) : () -> Unit {
    override fun invoke() {
        // The description is read from the shared state when the action runs, so it reflects the
        // latest typed text.
        eventManager.updateFavourite(
            uiState.location,
            newCustomDescription.value.text,
            uiState.selectedLines,
            uiState.location.priority
        )
    }
}
