/*
 * Action that passes a chosen line to the event handler for deselection; no filtering or checks
 * happen here.
 */
package com.sl.slbiljetter.journey.ui.fragments.travelfilter

import com.sl.slbiljetter.domain.journey.shared.Line
import com.sl.slbiljetter.journey.ui.fragments.travelfilter.events.TravelFilterViewModelEvents

internal class DeselectLineAction(
    private val eventHandler: TravelFilterViewModelEvents
) : (Line) -> Unit {

    override fun invoke(line: Line) {
        eventHandler.deselectLine(line)
    }
}
