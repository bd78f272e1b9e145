/*
 * Click handler for a selected-line chip that tells the event manager to deselect the line held by
 * the filter given at construction.
 */
package com.sl.slbiljetter.journey.ui.fragments.addfavourite

import com.sl.slbiljetter.domain.journey.trafficinfo.Filter
import com.sl.slbiljetter.journey.ui.fragments.addfavourite.events.AddFavouriteViewModelEvents

class DeselectFilterLine(
    private val eventManager: AddFavouriteViewModelEvents,
    private val filter: Filter
) : () -> Unit {
    override fun invoke() {
        eventManager.lineDeselected(filter.line)
    }
}
