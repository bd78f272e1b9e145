/*
 * Draws a clear icon button for the destination field that empties its text in the shared state
 * and then sends the empty string to an optional listener.
 */
package com.sl.slbiljetter.journey.ui.components

import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Clear
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.text.input.TextFieldValue

@Composable
private fun DestinationClearButton(
    destinationText: MutableState<TextFieldValue>,
    onDestinationTextChanged: ((String) -> Unit)?
) {
    // The state is updated before the callback, so a listener reading the shared state already
    // sees empty text. A null callback skips notifying. The icon has no content description.
    IconButton(
        onClick = {
            destinationText.value = destinationText.value.copy(text = "")
            onDestinationTextChanged?.invoke("")
        },
        content = { Icon(imageVector = Icons.Filled.Clear, contentDescription = null) }
    )
}
