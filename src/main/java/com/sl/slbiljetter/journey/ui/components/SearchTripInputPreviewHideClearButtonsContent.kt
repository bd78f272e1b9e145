package com.sl.slbiljetter.journey.ui.components

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.text.input.TextFieldValue

/**
 * Preview content for the search input field with clear buttons hidden.
 */
internal class SearchTripInputPreviewHideClearButtonsContent(
    private val departureTextFieldValue: MutableState<TextFieldValue>,
    private val destinationTextFieldValue: MutableState<TextFieldValue>,
) {
    @Composable
    operator fun invoke() {
        // This differs from the plain preview only in passing showClearButton as false. The text
        // states still come from the caller, and all callbacks are no-op objects.
        SearchTripInputField(
            departureText = departureTextFieldValue,
            destinationText = destinationTextFieldValue,
            departureHasFocus = SearchTripInputPreviewHideClearButtonsDepartureFlagHandler,
            destinationHasFocus = SearchTripInputPreviewHideClearButtonsDestinationFlagHandler,
            onSwapPositionsClicked = SearchTripInputPreviewHideClearButtonsSwapAction,
            onNavigateToSearchTripTypeAhead = SearchTripInputPreviewHideClearButtonsFocusChangeHandler,
            showClearButton = false,
        )
    }
}
