/*
 * Turns a callback that takes two locations into a no-argument function by passing the stored
 * state's departure and destination.
 */
package com.sl.slbiljetter.journey.ui.fragments.searchtrip.search

import com.sl.slbiljetter.domain.journey.Location
import com.sl.slbiljetter.journey.ui.fragments.searchtrip.search.events.UIState

/**
 *
 * Source of the lambda: `{ navigateToSearchCache(uiState.departure, uiState.destination) }`
 * */

internal class SearchTripNavigateToSearchCache(
    private val navigateToSearchCache: (Location, Location) -> Unit,
    private val uiState: UIState) : () -> Unit {
    override fun invoke() {
        // Both locations are read from uiState when the function is called.
        navigateToSearchCache(uiState.departure, uiState.destination)
    }
}
