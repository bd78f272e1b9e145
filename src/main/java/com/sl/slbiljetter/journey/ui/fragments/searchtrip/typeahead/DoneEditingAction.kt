/*
 * Wraps the event manager's onDoneEditing as a no-argument UI callback and does nothing else.
 */
package com.sl.slbiljetter.journey.ui.fragments.searchtrip.typeahead

import com.sl.slbiljetter.journey.ui.fragments.searchtrip.typeahead.events.SearchTripTypeAheadViewModelEvents

internal class DoneEditingAction(private val eventManager: SearchTripTypeAheadViewModelEvents) : () -> Unit {
    override operator fun invoke() {
        eventManager.onDoneEditing()
    }
}
