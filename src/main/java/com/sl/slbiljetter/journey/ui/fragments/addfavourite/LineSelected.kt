/*
 * Handles picking a line suggestion for the favourite being edited. It empties the priority line
 * text field, then asks the event manager to add the chosen line to the location in the edit
 * state.
 */
package com.sl.slbiljetter.journey.ui.fragments.addfavourite

import androidx.compose.runtime.MutableState
import androidx.compose.ui.text.input.TextFieldValue

import com.sl.slbiljetter.domain.journey.shared.Line
import com.sl.slbiljetter.journey.ui.fragments.addfavourite.events.AddFavouriteViewModelEvents
import com.sl.slbiljetter.journey.ui.fragments.addfavourite.events.UIState

class LineSelected(
    private val priorityLineValue: MutableState<TextFieldValue>,
    private val eventManager: AddFavouriteViewModelEvents,
    private val uiState: UIState.EditFavourite,
    private val line: Line
) : (String) -> Unit {
    /**
     * The line and location come from the constructor, not from the invoke argument.
     */
    override fun invoke(p1: String) {
        // The field is updated with copy, so only the text is replaced and the value's other
        // fields are carried over.
        priorityLineValue.value =
            priorityLineValue.value.copy(text = "")
        eventManager.lineSelected(
            uiState.location,
            line
        )
    }
}
