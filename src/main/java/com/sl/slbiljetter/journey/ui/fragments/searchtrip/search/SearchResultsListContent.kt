/*
 * Fills a LazyListScope with the rows of a trip search result: an optional cached-results notice,
 * a sticky header whenever the group header changes, the trip and earlier-trips rows of every
 * group, and, for non-cached results, a footer row. An instance is a function value used as
 * LazyColumn content; the composed rows call SearchTripEventHandler to load later or earlier trips
 * and report taps through onTripSelected.
 */
package com.sl.slbiljetter.journey.ui.fragments.searchtrip.search

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.sl.slbiljetter.domain.journey.Location
import com.sl.slbiljetter.domain.journey.searchtrip.request.DateAndTimeParameters
import com.sl.slbiljetter.domain.journey.searchtrip.response.SearchTripResultModel
import com.sl.slbiljetter.journey.ui.fragments.searchtrip.search.components.EarlierTrips
import com.sl.slbiljetter.journey.ui.fragments.searchtrip.search.components.TripItem
import com.sl.slbiljetter.journey.ui.fragments.searchtrip.search.events.SearchTripEventHandler
import com.sl.slbiljetter.journey.ui.fragments.searchtrip.search.events.UIState

internal class SearchResultsListContent(
    private val isCachedResults: Boolean,
    private val uiState: UIState,
    private val isNotCachedResults: Boolean,
    private val isLoadingFutureTrips: State<Boolean>,
    private val dateTime: DateAndTimeParameters?,
    private val eventHandler: SearchTripEventHandler,
    private val departure: Location,
    private val destination: Location,
    private val showBigToolbar: MutableState<Boolean>,
    private val onTripSelected: (tripId: String, cached: Boolean) -> Unit,
    private val isLoadingPastTrips: State<Boolean>
) : Function1<LazyListScope, Unit> {
    override fun invoke(listScope: LazyListScope) {
        if (isCachedResults) {
            listScope.item {
                SearchTripCachedResultsInfo()
            }
        }

        // A header is emitted when a group's header differs from the previous one, with null
        // counted as empty, so a leading group whose header is null or empty gets none; for
        // headers "Today", "Today", null, "Tomorrow" headers go before groups 0, 2 and 3.
        var headerKey = ""
        // uiState must be a UIState.SearchResult whenever this runs, since any other state makes
        // the cast throw ClassCastException.
        val tripResults = (uiState as UIState.SearchResult).result

        for (result in tripResults) {

            if ((result.header ?: "") != headerKey) {
                headerKey = result.header ?: ""
                listScope.stickyHeader {
                    SearchTripStickyHeader(result)
                }
            }

            val trips = result.trips
            listScope.items(
                count = trips.size,
                contentType = SearchTripItemContentType(trips)
            ) { index ->
                val tripResult = trips[index]
                // Runs inside item composition, so the future-trips request fires when the last
                // trip of the last result is composed. Cached results never trigger it.
                if ((isNotCachedResults) && result == tripResults.last() && (index == trips.size - 1)) {
                    // Without a request date no future-trips load is made, even on the last row.
                    if (dateTime != null) {
                        eventHandler.loadFutureTrips(
                            departure,
                            destination,
                            dateTime,
                            isShowingBigToolbar = showBigToolbar.value
                        )
                    }
                }

                // Each row is either a tappable trip, whose click runs SearchTripSelectAction with
                // onTripSelected, the trip and the cached flag, or the earlier-trips control.
                when (tripResult) {
                    is SearchTripResultModel.Trip -> {
                        TripItem(
                            modifier = Modifier
                                .padding(bottom = 8.dp)
                                .clickable(
                                    onClick = SearchTripSelectAction(onTripSelected, tripResult, isCachedResults)
                                ),
                            tripItem = tripResult
                        )
                    }

                    is SearchTripResultModel.EarlierTrips -> {
                        Box(
                            modifier = Modifier.padding(start = 16.dp),
                            contentAlignment = Alignment.TopStart
                        ) {
                            // The earlier-trips control gets isLoadingPastTrips, and its click
                            // runs SearchPastTripsAction with the same search parameters as the
                            // future-trips load.
                            EarlierTrips(
                                onClick = SearchPastTripsAction(
                                    dateTime, eventHandler, departure, destination, showBigToolbar
                                ),
                                isLoadingPastTrips
                            )

                        }
                    }
                }
            }
        }
        // Cached results get no footer; otherwise exactly one footer row follows, a load-more row
        // while future trips are loading or after they failed, else a padding row.
        if (isNotCachedResults) {
            val failedToLoadFutureTrips = (uiState as UIState.SearchResult).failedToLoadFutureTrips
            if (failedToLoadFutureTrips || isLoadingFutureTrips.value) {
                listScope.item {
                    SearchTripLoadMore(
                        dateTime,
                        eventHandler,
                        departure,
                        destination,
                        showBigToolbar,
                        isLoadingFutureTrips
                    )
                }
            }
            else {
                listScope.item {

                    SearchTripListPaddingComponent()

                }
            }
        }
    }
}
