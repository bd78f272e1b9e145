/*
 * Forwards every edit of the search text, unchanged, to the event manager's onTextChanged handler.
 */
package com.sl.slbiljetter.journey.ui.fragments.departure.typeahead

import com.sl.slbiljetter.journey.ui.fragments.departure.typeahead.events.DepartureTypeAheadViewModelEvents

internal class OnTextChanged(
    private val eventManager: DepartureTypeAheadViewModelEvents
) : (String) -> Unit {
    override fun invoke(input: String) {
        eventManager.onTextChanged(input)
    }
}
