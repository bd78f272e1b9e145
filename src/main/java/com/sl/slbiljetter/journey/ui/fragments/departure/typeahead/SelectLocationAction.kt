/*
 * Fills the search field with the chosen location's name and shows its clear button, then
 * navigates to the departure result for that location.
 */
package com.sl.slbiljetter.journey.ui.fragments.departure.typeahead

import androidx.compose.runtime.MutableState
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.TextFieldValue

import com.sl.slbiljetter.domain.journey.Location
import com.sl.slbiljetter.journey.ui.components.SearchInputController

internal class SelectLocationAction(
    private val onNavigateToDepartureResult: (Location) -> Unit,
    private val searchInputState: MutableState<SearchInputController>
) : (Location) -> Unit {

    override fun invoke(location: Location) {
        // copy keeps the field's other properties; the selection collapses at the end, so a
        // 12-character name puts the cursor at 12.
        searchInputState.value.textFieldValue = searchInputState.value.textFieldValue.copy(
            text = location.locationDisplayableName,
            selection = TextRange(location.locationDisplayableName.length)
        )
        searchInputState.value.showClearButton = true
        // Navigation runs only after the search field has been updated.
        onNavigateToDepartureResult(location)
    }

}
