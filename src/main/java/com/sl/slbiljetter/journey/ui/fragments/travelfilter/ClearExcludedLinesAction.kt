/*
 * No-argument action that asks the event handler to clear the excluded lines; it holds no state of
 * its own.
 */
package com.sl.slbiljetter.journey.ui.fragments.travelfilter

import com.sl.slbiljetter.journey.ui.fragments.travelfilter.events.TravelFilterViewModelEvents

internal class ClearExcludedLinesAction(
    private val eventHandler: TravelFilterViewModelEvents
) : () -> Unit {

    override fun invoke() {
        eventHandler.clearExcludedLines()
    }
}
