/*
 * Fills a lazy list with one TypeAheadItem row per type-ahead result. Each row gets the shared
 * search-input state, the navigation callback, the UI state and the event manager. The state must
 * be a TypeAHeadResult, and the row count comes from its result list.
 */
package com.sl.slbiljetter.journey.ui.fragments.departure.typeahead

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.MutableState
import com.sl.slbiljetter.domain.journey.Location
import com.sl.slbiljetter.journey.ui.components.SearchInputController
import com.sl.slbiljetter.journey.ui.fragments.departure.typeahead.events.DepartureTypeAheadViewModelEvents
import com.sl.slbiljetter.journey.ui.fragments.departure.typeahead.events.UIState

internal class LazyColumnContent(
    private val state: UIState,
    private val searchInputState: MutableState<SearchInputController>,
    private val onNavigateToDepartureResult: (Location) -> Unit,
    private val eventManager: DepartureTypeAheadViewModelEvents
) : (LazyListScope) -> Unit {
    override fun invoke(lazyColumn: LazyListScope) {
        // The cast throws ClassCastException for any other UIState, so this content may only be
        // used while results are shown.
        val items = (state as UIState.TypeAHeadResult).typeAheadResult

        // A null key leaves Compose keying rows by their position in the list.
        lazyColumn.items(
            count = items.size,
            key = null,
            contentType = ItemContentType(items),
        ) { i ->
            TypeAheadItem(
                i = i,
                items = items,
                searchInputState = searchInputState,
                onNavigateToDepartureResult = onNavigateToDepartureResult,
                state = state,
                eventManager = eventManager
            )
        }
    }
}
