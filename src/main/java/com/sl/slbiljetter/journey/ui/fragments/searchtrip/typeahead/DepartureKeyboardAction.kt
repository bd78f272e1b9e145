/*
 * Handles the keyboard action on the departure field. When the state holds departure type-ahead
 * results, it fills the field with the first suggestion and sends that location to both event
 * managers. Any other state, or a list with no suggestions, leaves everything unchanged.
 */
package com.sl.slbiljetter.journey.ui.fragments.searchtrip.typeahead

import androidx.compose.foundation.text.KeyboardActionScope
import androidx.compose.runtime.MutableState
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.TextFieldValue
import com.sl.slbiljetter.journey.ui.fragments.JourneyViewModelEventHandler
import com.sl.slbiljetter.journey.ui.fragments.searchtrip.typeahead.events.SearchTripTypeAheadViewModelEvents
import com.sl.slbiljetter.journey.ui.fragments.searchtrip.typeahead.events.UIState
import com.sl.slbiljetter.journey.ui.fragments.searchtrip.typeahead.model.SearchTripTypeAheadModels

internal class DepartureKeyboardAction(
    private val uiState: UIState,
    private val departureText: MutableState<TextFieldValue>,
    private val eventManager: SearchTripTypeAheadViewModelEvents,
    private val journeyEventManager: JourneyViewModelEventHandler
) : (KeyboardActionScope) -> Unit {
    // Picks the first type-ahead suggestion as the departure
    override operator fun invoke(scope: KeyboardActionScope) {
        // uiState is fixed when this object is built, so a later state change needs a new
        // instance.
        if (uiState is UIState.DepartureTypeAheadResult) {
            // Entries of other model types are skipped, so the chosen suggestion need not be the
            // list's first entry.
            val firstResult = uiState.locations.filterIsInstance<SearchTripTypeAheadModels.TypeAHead>().firstOrNull()
            if (firstResult != null) {
                val value = departureText.value
                // The caret goes to the end of the name, so a name of 7 characters gives
                // TextRange(7). A null name gives empty text with the caret at 0.
                departureText.value = value.copy(
                    text = firstResult.location.name ?: "",
                    selection = TextRange(firstResult.location.name?.length ?: 0)
                )
                eventManager.departureClicked(firstResult.location)
                journeyEventManager.updateDeparture(firstResult.location)
            }
        }
    }
}
