/*
 * Sends every edit of the destination text to the type-ahead search, and clears the journey's
 * destination when the field is emptied.
 */
package com.sl.slbiljetter.journey.ui.fragments.searchtrip.typeahead

import com.sl.slbiljetter.journey.ui.fragments.JourneyViewModelEventHandler
import com.sl.slbiljetter.journey.ui.fragments.searchtrip.typeahead.events.SearchTripTypeAheadViewModelEvents

internal class DestinationTextChanged(
    private val journeyEventManager: JourneyViewModelEventHandler,
    private val eventManager: SearchTripTypeAheadViewModelEvents
) : (String) -> Unit {
    override operator fun invoke(newText: String) {
        // Clearing the field still runs the type-ahead call below, after the destination is set to
        // null.
        if (newText.isEmpty()) {
            journeyEventManager.updateDestination(null)
        }
        eventManager.destinationTypeAhead(newText)
    }
}
