/*
 * Reacts to focus changes on the departure field by reporting whether it holds focus and moving
 * cursors in the shared departure and destination text states. Order matters: the focus flag is
 * reported before any selection changes.
 */
package com.sl.slbiljetter.journey.ui.components

import androidx.compose.runtime.MutableState
import androidx.compose.ui.focus.FocusState
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.TextFieldValue

private class DepartureFocusHandler(
    private val departureHasFocus: (Boolean) -> Unit,
    private val readOnly: Boolean,
    private val destinationText: MutableState<TextFieldValue>,
    private val departureText: MutableState<TextFieldValue>
): (FocusState) -> Unit {
    override fun invoke(it: FocusState) {
        departureHasFocus(it.hasFocus)
        // In editable mode the destination cursor always returns to the start. In read-only mode
        // that happens only when departure gains focus; on focus loss both cursors move to their
        // text's end. For example, losing focus with destination "Odenplan" (8 chars) gives
        // destination TextRange(8).
        if (!readOnly) {
            destinationText.value = destinationText.value.copy(selection = TextRange(0))
        } else {
            if (it.isFocused) {
                destinationText.value = destinationText.value.copy(selection = TextRange(0))
            } else {
                // On focus loss, place both cursors at the end of their text
                departureText.value = departureText.value.copy(selection = TextRange(departureText.value.text.length))
                destinationText.value = destinationText.value.copy(selection = TextRange(destinationText.value.text.length))
            }
        }
    }
}
