/*
 * No-argument action that forwards to the event handler's clearVia and keeps no state itself.
 */
package com.sl.slbiljetter.journey.ui.fragments.travelfilter

import com.sl.slbiljetter.journey.ui.fragments.travelfilter.events.TravelFilterViewModelEvents

internal class ClearViaAction(
    private val eventHandler: TravelFilterViewModelEvents
) : () -> Unit {
    override fun invoke() {
        eventHandler.clearVia()
    }
}
