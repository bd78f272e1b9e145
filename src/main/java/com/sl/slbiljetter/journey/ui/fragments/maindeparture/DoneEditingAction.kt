/*
 * Callable that forwards a "done editing" action to the event manager's onDoneEditing.
 */
package com.sl.slbiljetter.journey.ui.fragments.maindeparture

import com.sl.slbiljetter.journey.ui.fragments.maindeparture.events.MainDeparturesViewModelEvents

internal class DoneEditingAction(
    private val events: MainDeparturesViewModelEvents
) : () -> Unit {
    override fun invoke() {
        events.onDoneEditing()

    }

}
