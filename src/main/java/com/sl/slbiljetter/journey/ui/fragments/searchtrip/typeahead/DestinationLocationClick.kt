/*
 * Handles a tap on a destination suggestion: it first puts the place name in the destination
 * field, then reports the chosen location to both view-model handlers.
 */
package com.sl.slbiljetter.journey.ui.fragments.searchtrip.typeahead

import androidx.compose.runtime.MutableState
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.TextFieldValue

import com.sl.slbiljetter.domain.journey.Location
import com.sl.slbiljetter.journey.ui.fragments.JourneyViewModelEventHandler
import com.sl.slbiljetter.journey.ui.fragments.searchtrip.typeahead.events.SearchTripTypeAheadViewModelEvents

internal class DestinationLocationClick(
    private val destinationText: MutableState<TextFieldValue>,
    private val eventManager: SearchTripTypeAheadViewModelEvents,
    private val journeyEventManager: JourneyViewModelEventHandler,
) : (Location) -> Unit {
    override fun invoke(location: Location) {
        // A null name clears the field instead of failing.
        val locationName = location.name ?: ""
        // The caret collapses at the end of the text, so a seven-letter name puts the cursor at
        // offset 7.
        destinationText.value = destinationText.value.copy(
            text = locationName,
            selection = TextRange(locationName.length)
        )
        eventManager.destinationClicked(location)
        journeyEventManager.updateDestination(location)
    }
}
