/*
 * Holds Compose state for a search field (text with selection, clear-button visibility and a focus
 * requester), so composables that read it recompose when it changes.
 */
package com.sl.slbiljetter.journey.ui.components

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.text.input.TextFieldValue

class SearchInputController(
    initialText: String = ""
) {
    var textFieldValue by mutableStateOf(TextFieldValue(initialText))
    /**
     * Starts false even when initialText is non-empty, and nothing here ties it to the text, so
     * callers must set it.
     */
    var showClearButton by mutableStateOf(false)
    var focusRequester by mutableStateOf(FocusRequester())

}
