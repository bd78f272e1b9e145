/*
 * Draws SearchTripTypeAhead from a given search-history state and the do-nothing event managers
 * defined alongside it. Every other argument is fixed, so the output depends only on the history
 * passed in.
 */
package com.sl.slbiljetter.journey.ui.fragments.searchtrip.typeahead

import androidx.compose.animation.core.MutableTransitionState
import androidx.compose.runtime.Composable

import com.sl.slbiljetter.domain.journey.Location
import com.sl.slbiljetter.journey.ui.components.Focus
import com.sl.slbiljetter.journey.ui.fragments.searchtrip.typeahead.events.UIState

class SearchTripTypeAheadPreviewContent(
    private val uiState: UIState.SearchHistory,
    private val eventManager: SearchTripTypeAheadPreviewEventManager,
    private val journeyEventManager: SearchTripTypeAheadPreviewJourneyEventManager,
) {

    @Composable
    operator fun invoke() {
        // The fixed arguments are an empty location, null, empty lambdas, a Focus made from two
        // false flags and false. MutableTransitionState(true) starts at true, and nothing here
        // changes its target.
        SearchTripTypeAhead(
            uiState,
            eventManager,
            journeyEventManager,
            Location.asEmptyLocation(),
            null,
            {},
            Focus(false, false),
            {},
            {},
            MutableTransitionState(true),
            false,
        )
    }
}
