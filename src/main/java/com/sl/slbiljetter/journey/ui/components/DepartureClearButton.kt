/*
 * Draws a clear icon button for the departure field that empties its text in the shared state and
 * then passes the empty string to an optional listener.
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
private fun DepartureClearButton(
    departureText: MutableState<TextFieldValue>,
    onDepartureTextChanged: ((String) -> Unit)?
) {
    // The state is written before the callback runs, so a listener that reads the shared state
    // sees the cleared text. A null callback just skips notifying. The icon has no content
    // description.
    IconButton(
        onClick = {
            departureText.value = departureText.value.copy(text = "")
            onDepartureTextChanged?.invoke("")
        },
        content = { Icon(imageVector = Icons.Filled.Clear, contentDescription = null) }
    )
}
