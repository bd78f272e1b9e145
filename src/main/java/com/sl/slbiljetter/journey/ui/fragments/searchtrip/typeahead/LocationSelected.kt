/*
 * Applies a chosen Location to the focused departure or destination field, writing its
 * locationDisplayableName as the text, then notifies the type-ahead event manager and the journey
 * event handler with that same Location.
 */
package com.sl.slbiljetter.journey.ui.fragments.searchtrip.typeahead

import androidx.compose.runtime.MutableState
import androidx.compose.ui.text.input.TextFieldValue
import com.sl.slbiljetter.domain.journey.Location
import com.sl.slbiljetter.journey.ui.fragments.JourneyViewModelEventHandler
import com.sl.slbiljetter.journey.ui.fragments.searchtrip.typeahead.events.SearchTripTypeAheadViewModelEvents
import com.sl.slbiljetter.sharedfeatures.util.extensions.copyText

internal class LocationSelected(
    private val departureText: MutableState<TextFieldValue>,
    private val eventManager: SearchTripTypeAheadViewModelEvents,
    private val journeyEventManager: JourneyViewModelEventHandler,
    private val destinationText: MutableState<TextFieldValue>,
    private val departureHasFocus: MutableState<Boolean>
) : ((Location) -> Unit) {
    override fun invoke(location: Location) {
        // Reads locationDisplayableName instead of name, so the text here can differ from what
        // LocationNameSelected writes for the same location.
        val displayableName = location.locationDisplayableName
        // A false departure focus flag sends the update to the destination side.
        if (departureHasFocus.value) {
            departureText.copyText(displayableName)
            eventManager.departureClicked(location)
            journeyEventManager.updateDeparture(location)
        } else {
            destinationText.copyText(displayableName)
            eventManager.destinationClicked(location)
            journeyEventManager.updateDestination(location)
        }
    }
}
