/*
 * Renders SearchTripInputField for a preview with the caller's departure and destination text
 * states, and all four callbacks are objects that do nothing. Nothing here makes the text long;
 * that depends on the value the caller puts in the departure state.
 */
package com.sl.slbiljetter.journey.ui.components

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.text.input.TextFieldValue

/**
 * Preview content for the search input field with a long departure text.
 */
internal class SearchTripInputPreviewLongDepartureTextContent(
    private val departureTextFieldValue: MutableState<TextFieldValue>,
    private val destinationTextFieldValue: MutableState<TextFieldValue>,
) {
    @Composable
    operator fun invoke() {
        // showClearButton is not passed, so the field's own default applies, unlike the
        // hide-clear-buttons preview.
        SearchTripInputField(
            departureText = departureTextFieldValue,
            destinationText = destinationTextFieldValue,
            departureHasFocus = SearchTripInputPreviewLongDepartureTextDepartureFlagHandler,
            destinationHasFocus = SearchTripInputPreviewLongDepartureTextDestinationFlagHandler,
            onSwapPositionsClicked = SearchTripInputPreviewLongDepartureTextSwapAction,
            onNavigateToSearchTripTypeAhead = SearchTripInputPreviewLongDepartureTextFocusChangeHandler,
        )
    }
}
