/*
 * Mirrors the departure handler for the destination field: it reports focus, then moves cursors in
 * both shared text states. The roles are swapped, so here it is the departure cursor that gets
 * reset.
 */
package com.sl.slbiljetter.journey.ui.components

import androidx.compose.runtime.MutableState
import androidx.compose.ui.focus.FocusState
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.TextFieldValue

private class DestinationFocusHandler(
    private val destinationHasFocus: (Boolean) -> Unit,
    private val readOnly: Boolean,
    private val departureText: MutableState<TextFieldValue>,
    private val destinationText: MutableState<TextFieldValue>
): (FocusState) -> Unit {
    override fun invoke(it: FocusState) {
        destinationHasFocus(it.hasFocus)
        // In editable mode the departure cursor always goes back to the start. In read-only mode
        // that happens only on focus gain; on focus loss both cursors move to their text's end.
        // For example, departure "Slussen" (7 chars) becomes TextRange(7).
        if(!readOnly) {
            departureText.value = departureText.value.copy(selection = TextRange(0))
        } else {
            if (it.isFocused) {
                departureText.value = departureText.value.copy(selection = TextRange(0))
            } else {
                // On focus loss, place both cursors at the end of their text
                departureText.value = departureText.value.copy(selection = TextRange(departureText.value.text.length))
                destinationText.value = destinationText.value.copy(selection = TextRange(destinationText.value.text.length))
            }
        }
    }
}
