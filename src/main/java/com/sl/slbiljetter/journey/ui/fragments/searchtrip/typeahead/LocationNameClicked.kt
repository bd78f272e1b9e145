/*
 * Handles a click on a location name: the focused field, departure or destination, gets the name
 * through copyText, and both the type-ahead event manager and the journey event handler are given
 * the location that getMyLocation builds from that name.
 */
package com.sl.slbiljetter.journey.ui.fragments.searchtrip.typeahead

import androidx.compose.runtime.MutableState
import androidx.compose.ui.text.input.TextFieldValue
import com.sl.slbiljetter.journey.ui.fragments.JourneyViewModelEventHandler
import com.sl.slbiljetter.journey.ui.fragments.searchtrip.typeahead.events.SearchTripTypeAheadViewModelEvents
import com.sl.slbiljetter.sharedfeatures.util.extensions.copyText

internal class LocationNameClicked(
    private val departureText: MutableState<TextFieldValue>,
    private val locationName: String,
    private val eventManager: SearchTripTypeAheadViewModelEvents,
    private val journeyEventManager: JourneyViewModelEventHandler,
    private val destinationText: MutableState<TextFieldValue>,
    private val departureHasFocus: MutableState<Boolean>
) : (() -> Unit) {
    override fun invoke() {

        // Any state other than departure focus, including no field focused at all, takes the
        // destination branch.
        if (departureHasFocus.value) {
            departureText.copyText(locationName)
            // getMyLocation is called separately for each of the two receivers rather than once
            // and shared.
            eventManager.departureClicked(getMyLocation(locationName))
            journeyEventManager.updateDeparture(getMyLocation(locationName))
        } else {
            destinationText.copyText(locationName)
            eventManager.destinationClicked(getMyLocation(locationName))
            journeyEventManager.updateDestination(getMyLocation(locationName))
        }
    }
}
