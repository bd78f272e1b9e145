/*
 * Renders the load-more row of the trip list. LoadMoreItem receives a SearchFutureTripsAction
 * built from the current search parameters as its action, along with the loading state.
 */
package com.sl.slbiljetter.journey.ui.fragments.searchtrip.search

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State

import com.sl.slbiljetter.domain.journey.Location
import com.sl.slbiljetter.domain.journey.searchtrip.request.DateAndTimeParameters
import com.sl.slbiljetter.journey.ui.fragments.searchtrip.search.components.LoadMoreItem
import com.sl.slbiljetter.journey.ui.fragments.searchtrip.search.events.SearchTripEventHandler

/**
 * Being an extension of LazyItemScope, this can only be called from inside a lazy list item. A new
 * action object is built on every recomposition. A null dateTime yields an action that does
 * nothing when invoked.
 */
@Composable
internal fun LazyItemScope.SearchTripLoadMore(
    dateTime: DateAndTimeParameters?,
    eventHandler: SearchTripEventHandler,
    departure: Location,
    destination: Location,
    showBigToolbar: MutableState<Boolean>,
    isLoadingFutureTrips: State<Boolean>
) = LoadMoreItem(
    SearchFutureTripsAction(
        dateTime,
        eventHandler,
        departure,
        destination,
        showBigToolbar
    ),
    isLoadingFutureTrips
)
