package com.sl.slbiljetter.journey.ui.components

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.text.input.TextFieldValue

/**
 * The caller owns both text states; this class only forwards them to the field.
 */
class SearchTripInputPreviewContent(
    private val departureTextFieldValue: MutableState<TextFieldValue>,
    private val destinationTextFieldValue: MutableState<TextFieldValue>,
) {
    @Composable
    operator fun invoke() {
        // Every callback is a no-op, so queries, key events and focus changes are dropped.
        SearchTripInputField(
            departureTextFieldValue = departureTextFieldValue,
            destinationTextFieldValue = destinationTextFieldValue,
            onSearchQueryChange = {},
            onFromTextFieldKeyEvent = {},
            onToTextFieldKeyEvent = {},
            onFocusChange = {},
            isPreview = true,
        )
    }
}
