/*
 * Passes each new search-field text unchanged to onSearchStations. As a (String) -> Unit, it can
 * stand directly as a text-change callback.
 */
package com.sl.slbiljetter.journey.ui.fragments.travelfilter.travelvia

import com.sl.slbiljetter.journey.ui.fragments.travelfilter.travelvia.events.TravelViaViewModelEvents

internal class SearchTextChangeListener(
    private val eventHandler: TravelViaViewModelEvents,
) : (String) -> Unit {
    override fun invoke(newText: String) {
        eventHandler.onSearchStations(newText)
    }
}
