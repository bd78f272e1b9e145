/*
 * Shows the trip search results as a full-size lazy vertical list that scrolls with the caller's
 * LazyListState, so the caller can read or drive the scroll position. Invoking the composable
 * builds one LazyColumn and hands the remaining constructor values to SearchResultsListContent,
 * which emits the rows.
 */
package com.sl.slbiljetter.journey.ui.fragments.searchtrip.search

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.sl.slbiljetter.domain.journey.Location
import com.sl.slbiljetter.domain.journey.searchtrip.request.DateAndTimeParameters
import com.sl.slbiljetter.journey.ui.fragments.searchtrip.search.events.SearchTripEventHandler
import com.sl.slbiljetter.journey.ui.fragments.searchtrip.search.events.UIState

/**
 * Keeps its inputs as fields so the composable takes no parameters; isCachedResults and
 * isNotCachedResults are separate flags, and neither is derived from the other here.
 */
internal class SearchResultsColumn(
    private val scrollState: LazyListState,
    private val isCachedResults: Boolean,
    private val uiState: UIState,
    private val isNotCachedResults: Boolean,
    private val isLoadingFutureTrips: State<Boolean>,
    private val dateTime: DateAndTimeParameters?,
    private val eventHandler: SearchTripEventHandler,
    private val departure: Location,
    private val destination: Location,
    private val showBigToolbar: MutableState<Boolean>,
    private val onTripSelected: (String, Boolean) -> Unit,
    private val isLoadingPastTrips: State<Boolean>
) {
    @Composable
    operator fun invoke() {
        // The content values are passed by position and several share a type (Boolean,
        // State<Boolean>, Location), so swapping two would still compile but feed the wrong data;
        // keep this order matched to SearchResultsListContent's constructor.
        LazyColumn(
            modifier = Modifier
                .background(color = MaterialTheme.colors.background)
                .fillMaxSize(),
            state = scrollState,
            contentPadding = PaddingValues(bottom = 56.dp),
            content = SearchResultsListContent(
                isCachedResults,
                uiState,
                isNotCachedResults,
                isLoadingFutureTrips,
                dateTime,
                eventHandler,
                departure,
                destination,
                showBigToolbar,
                onTripSelected,
                isLoadingPastTrips
            )
        )
    }
}
