/*
 * Applies a chosen Location to whichever of the departure or destination fields has focus: the
 * field's text is set from the location's name, then the type-ahead event manager and the journey
 * event handler receive the same Location object.
 */
package com.sl.slbiljetter.journey.ui.fragments.searchtrip.typeahead

import androidx.compose.runtime.MutableState
import androidx.compose.ui.text.input.TextFieldValue
import com.sl.slbiljetter.domain.journey.Location
import com.sl.slbiljetter.journey.ui.fragments.JourneyViewModelEventHandler
import com.sl.slbiljetter.journey.ui.fragments.searchtrip.typeahead.events.SearchTripTypeAheadViewModelEvents
import com.sl.slbiljetter.sharedfeatures.util.extensions.copyText

internal class LocationNameSelected(
    private val departureText: MutableState<TextFieldValue>,
    private val eventManager: SearchTripTypeAheadViewModelEvents,
    private val journeyEventManager: JourneyViewModelEventHandler,
    private val destinationText: MutableState<TextFieldValue>,
    private val departureHasFocus: MutableState<Boolean>
) : ((Location) -> Unit) {
    override fun invoke(location: Location) {
        // A location with no name still updates the field, with empty text, and is still passed
        // on.
        val locationName = location.name ?: ""
        // When departure does not have focus, the destination side is updated, even if neither
        // field is focused.
        if (departureHasFocus.value) {
            departureText.copyText(locationName)
            eventManager.departureClicked(location)
            journeyEventManager.updateDeparture(location)
        } else {
            destinationText.copyText(locationName)
            eventManager.destinationClicked(location)
            journeyEventManager.updateDestination(location)
        }
    }
}
