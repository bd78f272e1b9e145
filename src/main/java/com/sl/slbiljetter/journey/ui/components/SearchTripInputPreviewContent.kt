package com.sl.slbiljetter.journey.ui.components

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.text.input.TextFieldValue

/**
 * Preview content for the search input field. The caller owns both text states; this class
 * only forwards them to the field.
 */
internal class SearchTripInputPreviewContent(
    private val departureTextFieldValue: MutableState<TextFieldValue>,
    private val destinationTextFieldValue: MutableState<TextFieldValue>,
) {
    @Composable
    operator fun invoke() {
        // The text states come from the caller, so the caller decides what is shown. Every
        // callback is a no-op object, and showClearButtons keeps the field's default.
        SearchTripInputField(
            departureText = departureTextFieldValue,
            destinationText = destinationTextFieldValue,
            departureHasFocus = SearchTripInputPreviewDepartureFlagHandler,
            destinationHasFocus = SearchTripInputPreviewDestinationFlagHandler,
            onSwapPositionsClicked = SearchTripInputPreviewSwapAction,
            onNavigateToSearchTripTypeAhead = SearchTripInputPreviewFocusChangeHandler,
        )
    }
}
