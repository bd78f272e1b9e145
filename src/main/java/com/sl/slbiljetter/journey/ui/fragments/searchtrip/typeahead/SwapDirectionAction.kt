/*
 * Swaps the departure and destination text fields, then tells both the type-ahead and journey
 * event managers that the direction changed.
 */
package com.sl.slbiljetter.journey.ui.fragments.searchtrip.typeahead

import androidx.compose.runtime.MutableState
import androidx.compose.ui.text.input.TextFieldValue
import com.sl.slbiljetter.journey.ui.fragments.JourneyViewModelEventHandler
import com.sl.slbiljetter.journey.ui.fragments.searchtrip.typeahead.events.SearchTripTypeAheadViewModelEvents

internal class SwapDirectionAction(
    private val departureText: MutableState<TextFieldValue>,
    private val destinationText: MutableState<TextFieldValue>,
    private val eventManager: SearchTripTypeAheadViewModelEvents,
    private val journeyEventManager: JourneyViewModelEventHandler
) : () -> Unit {
    override operator fun invoke() {
        // The departure value is saved before it is overwritten. Fields holding "A" and "B" end up
        // as "B" and "A", and each TextFieldValue carries its own selection with it.
        val depValue = departureText.value.copy()
        departureText.value = destinationText.value
        destinationText.value = depValue
        eventManager.changeDirection()
        journeyEventManager.changeDirection()
    }
}
