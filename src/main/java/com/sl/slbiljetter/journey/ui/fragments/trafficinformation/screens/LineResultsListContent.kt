/*
 * Fills a lazy column with one LineItem for each line of a LineResults UI state. Each row's click
 * goes to a LineSelected handler built from the event manager, that row's line and the shared
 * search input state.
 */
package com.sl.slbiljetter.journey.ui.fragments.trafficinformation.screens

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.MutableState

import com.sl.slbiljetter.journey.ui.components.LineItem
import com.sl.slbiljetter.journey.ui.components.SearchInputController
import com.sl.slbiljetter.journey.ui.fragments.trafficinformation.DeviationsViewModel.UIState
import com.sl.slbiljetter.journey.ui.fragments.trafficinformation.DeviationsViewModelEvents

internal class LineResultsListContent(
    private val state: UIState,
    private val eventManager: DeviationsViewModelEvents,
    private val searchInputState: MutableState<SearchInputController>,
) : (LazyListScope) -> Unit {
    override fun invoke(lazyColumn: LazyListScope) {
        // The cast requires the state to be UIState.LineResults, and any other state throws a
        // ClassCastException. showDivider is false only for row 0, so a list of three lines draws
        // dividers on rows 1 and 2.
        lazyColumn.items(
            count = (state as UIState.LineResults).lines.size,
            key = null,
            contentType = {
                state.lines[it]
                null
            },
            itemContent = {
                val line = state.lines[it]
                LineItem(
                    line = line,
                    showDivider = it != 0,
                    onClick = LineSelected(
                        eventManager = eventManager,
                        line = line,
                        searchInputState = searchInputState,
                    ),
                )
            })
    }
}
