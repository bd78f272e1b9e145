/*
 * Draws the trip search results screen: a top bar, one of two search headers, and a body chosen by
 * the UIState subtype (error, loading or result list). SearchTrip keeps a shared LazyListState and
 * a local large-toolbar flag. Scroll-driven effects set that flag, and it decides which header is
 * visible. A third effect asks the event handler for later trips once the list settles at its end.
 * The private previews each build a no-op SearchTripEventHandler and a UIState to match the case
 * they show, then render SearchTrip inside SlTheme.
 */
package com.sl.slbiljetter.journey.ui.fragments.searchtrip.search

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.graphics.ExperimentalAnimationGraphicsApi
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Scaffold
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.stringResource
import com.google.accompanist.swiperefresh.SwipeRefresh
import com.google.accompanist.swiperefresh.rememberSwipeRefreshState
import com.sl.slbiljetter.domain.journey.Location
import com.sl.slbiljetter.domain.journey.searchtrip.request.DateAndTimeParameters
import com.sl.slbiljetter.domain.journey.searchtrip.request.TimeParamType
import com.sl.slbiljetter.domain.journey.searchtrip.response.SearchTripResult
import com.sl.slbiljetter.journey.R
import com.sl.slbiljetter.journey.ui.components.isScrollingUp
import com.sl.slbiljetter.journey.ui.components.isScrolledToEnd
import com.sl.slbiljetter.journey.ui.fragments.searchtrip.components.ErrorType
import com.sl.slbiljetter.journey.ui.fragments.searchtrip.search.components.previewTripItemModel
import com.sl.slbiljetter.journey.ui.fragments.searchtrip.search.events.SearchTripEventHandler
import com.sl.slbiljetter.journey.ui.fragments.searchtrip.search.events.UIState
import com.sl.slbiljetter.journey.ui.fragments.searchtrip.search.loading.SearchTripLoading
import com.sl.slbiljetter.journey.ui.fragments.searchtrip.utils.asCachedDateString
import com.sl.slbiljetter.journey.ui.fragments.searchtrip.utils.createInteractiveErrorMessage
import com.sl.slbiljetter.journey.util.constants.PreviewLocations
import com.sl.slbiljetter.sharedfeatures.ui.composables.DefaultAppBar
import com.sl.slbiljetter.sharedfeatures.ui.composables.LightDarkModePreview
import com.sl.slbiljetter.sharedfeatures.ui.theme.SlTheme
import java.time.Instant
import java.time.LocalDateTime

/**
 * Every effect below reads one list state and one large-toolbar flag, both remembered here, so the
 * scroll position and header mode survive recomposition but not removal from composition. The
 * caller supplies the loading and refreshing flags as State so that only the readers recompose
 * when they change. The departure, destination and dateTime arguments are passed on unchanged to
 * the header, the result list and the future-trip request.
 */
@ExperimentalAnimationGraphicsApi
@ExperimentalMaterialApi
@ExperimentalComposeUiApi
@Composable
fun SearchTrip(
        uiState: UIState,
        eventHandler: SearchTripEventHandler,
        onBackClicked: () -> Unit,
        onTripSelected: (String, Boolean) -> Unit,
        tripFilterClicked: () -> Unit,
        refresh: () -> Unit,
        isRefreshing: State<Boolean>,
        isLoadingPastTrips: State<Boolean>,
        isLoadingFutureTrips: State<Boolean>,
        onShowDateAndTimeDialog: (DateAndTimeParameters) -> Unit,
        dateTime: DateAndTimeParameters?,
        departure: Location,
        destination: Location,
        isShowingLargeToolbar: State<Boolean>,
        navigateToMetroMaps: () -> Unit,
        navigateToSearchCache: (Location, Location) -> Unit
) {

    // This single list state is given to the result column and read by isScrollingUp,
    // isScrolledToEnd and the top-of-list check, so all three react to the same scroll position.
    val tripListState = rememberLazyListState()

    // This value is rewritten from isScrollingUp on every recomposition further down. It is not
    // passed to the Scaffold or the app bar shown here.
    val shouldShowTopBar = remember {
        mutableStateOf(true)
    }

    // Owned here and handed to the compact header, so the open or closed state of the journey
    // settings survives while that header animates out and back in.
    val journeySettingsDisplayVisible = remember { mutableStateOf(false) }

    // Remembered without a key, so only the first value of isShowingLargeToolbar is read. After
    // that, the effects below are the only writers.
    val isShowLargeToolbar = remember { mutableStateOf(isShowingLargeToolbar.value) }

    // Holds the scroll direction from the latest composition so that the font-scale effect can
    // read it when it runs.
    val scrollingUp = remember { mutableStateOf(false) }

    // True only for a SearchResult whose isCachedResults is exactly true. A null flag counts as
    // not cached, as does any Error or Loading state.
    val isCachedResults =
            uiState is UIState.SearchResult && uiState.isCachedResults == true

    // Assigned during composition, not inside an effect, so the value always matches the most
    // recent frame.
    scrollingUp.value = isScrollingUp(tripListState)

    // Example: a font scale of 1.0 or 1.15 gives true, while 1.2 or 1.3 gives false. With large
    // fonts the header no longer follows scroll direction and changes only at the top of the list.
    val smallFontSize = LocalDensity.current.fontScale < 1.2f

    // The LaunchedEffect sits inside the if, so it joins or leaves composition when the font scale
    // crosses 1.2.
    if (smallFontSize) {
        // Keyed on isScrollInProgress, so this runs when a scroll starts and again when it stops.
        // Each run copies the direction recorded at that moment, so scrolling up shows the large
        // toolbar and scrolling down hides it.
        LaunchedEffect(key1 = tripListState.isScrollInProgress) {
            isShowLargeToolbar.value = scrollingUp.value
        }
    }

    // Whether earlier trips are currently loading
    val showTopSpinner = isLoadingPastTrips

    //remember if top of trip list state is reached
    //to only have one trigger
    val listAtTheTopState =
            remember {
                // derivedStateOf changes only when the result flips between true and false. Moving
                // from index 3 to index 4 therefore does not restart the effect below, while
                // moving from index 1 to index 0 does.
                derivedStateOf { tripListState.firstVisibleItemIndex == 0 }
            }

    // This runs on first composition too. A new list starts at index 0, so the large toolbar is
    // switched on at once, whatever isShowingLargeToolbar held. Scrolling past the first item
    // switches it off. With small fonts, the scroll effect above also writes this flag, and the
    // effect that runs last wins.
    LaunchedEffect(key1 = listAtTheTopState.value) {
        isShowLargeToolbar.value = listAtTheTopState.value
    }

    // A result only counts once scrolling has stopped, so a fling across the end triggers one load
    // after it settles rather than one per frame.
    val endOfListReached by remember {
        derivedStateOf {
            isScrolledToEnd(tripListState) && !tripListState.isScrollInProgress
        }
    }


    // The key is the boolean, so the block restarts only when the end state flips. It requests
    // more trips only on the change to true. Reaching the end again needs the flag to go false
    // first, for example by scrolling away.
    LaunchedEffect(key1 = endOfListReached) {
        if (endOfListReached)
            // If dateTime is null, nothing is requested. The current large-toolbar flag is passed
            // along with the locations.
            dateTime?.let {
                eventHandler.loadFutureTrips(
                        departure,
                        destination,
                        it,
                        isShowingBigToolbar = isShowLargeToolbar.value
                )

            }
    }

    // Recomputed on every recomposition from the same list state as scrollingUp.
    shouldShowTopBar.value = isScrollingUp(lazyListState = tripListState)

    // The top bar shows only a back action. Its title is the formatted cache date for cached
    // results and an empty string otherwise, so live searches show no title.
    Scaffold(
            topBar = {

                val topSearchBarTitle =
                        if (isCachedResults)
                            (uiState as UIState.SearchResult).cachedDate.asCachedDateString()
                        else ""

                DefaultAppBar(
                        title = topSearchBarTitle,
                        onNavigateUp = onBackClicked
                )

            }
    ) { paddingValues ->
        Column(
            modifier = Modifier
                    .background(color = MaterialTheme.colors.primary)
                    .padding(paddingValues),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
        ) {


            // The compact header is visible exactly when the large one is hidden. Both read the
            // same flag, so one animates in while the other animates out.
            AnimatedVisibility(
                    visible = !isShowLargeToolbar.value,
            ) {
                // The compact header also receives the flag itself, so it can change the toolbar
                // mode directly.
                SearchTripContent(
                        uiState = uiState,
                        smallFontSize = smallFontSize,
                        journeySettingsDisplayVisible = journeySettingsDisplayVisible,
                        isNotCachedResults = !isCachedResults,
                        dateTime = dateTime,
                        eventHandler = eventHandler,
                        departure = departure,
                        destination = destination,
                        showBigToolbar = isShowLargeToolbar,
                )
            }
            // The animated header additionally handles the filter click and the date and time
            // dialog, which the compact header is not given.
            AnimatedVisibility(visible = isShowLargeToolbar.value) {
                // The returned composable is invoked with this AnimatedVisibility block's
                // receiver, so it runs within the visibility animation's scope.
                SearchTripAnimatedContent(
                        uiState = uiState,
                        isNotCachedResults = !isCachedResults,
                        dateTime = dateTime,
                        eventHandler = eventHandler,
                        departure = departure,
                        destination = destination,
                        tripFilterClicked = tripFilterClicked,
                        onShowDateAndTimeDialog = onShowDateAndTimeDialog
                )(this)
            }

            when {
                // The when has no else branch, so any UIState that is not Error, Loading or
                // SearchResult renders nothing below the headers.
                uiState is UIState.Error -> {

                    // Pull-to-refresh on the error body calls the same refresh callback as the
                    // retry path, and the spinner follows isRefreshing.
                    SwipeRefresh(
                            state = rememberSwipeRefreshState(isRefreshing.value),
                            onRefresh = { refresh() },
                    ) {
                        // The builder returns a composable that is invoked at once. The metro map
                        // and cached-search callbacks are passed through so the error text can
                        // link to those screens.
                        SearchTripErrorContent(
                                uiState = uiState,
                                refresh = refresh,
                                onBackClicked = onBackClicked,
                                navigateToMetroMaps = navigateToMetroMaps,
                                navigateToSearchCache = navigateToSearchCache,
                        )()
                    }
                }

                // Loading has no pull-to-refresh wrapper, so a swipe does nothing while a search
                // runs.
                uiState is UIState.Loading -> {
                    SearchTripLoading()
                }

                // Cached results can be shown but not refreshed by swiping: swipeEnabled is the
                // negation of isCachedResults.
                uiState is UIState.SearchResult -> {

                    SwipeRefresh(
                            state = rememberSwipeRefreshState(isRefreshing.value),
                            onRefresh = { refresh() },
                            swipeEnabled = !isCachedResults,
                    ) {
                        // The list receives tripListState, so its scroll position drives the
                        // header effects above. It receives showTopSpinner (the past-trip loading
                        // state) and isLoadingFutureTrips so it can show spinners at its top and
                        // bottom. It also receives both isCachedResults and its negation.
                        SearchResultsColumn(
                                scrollState = tripListState,
                                isCachedResults = isCachedResults,
                                uiState = uiState,
                                isNotCachedResults = !isCachedResults,
                                isLoadingFutureTrips = isLoadingFutureTrips,
                                dateTime = dateTime,
                                eventHandler = eventHandler,
                                departure = departure,
                                destination = destination,
                                showBigToolbar = isShowLargeToolbar,
                                onTripSelected = onTripSelected,
                                isLoadingPastTrips = showTopSpinner
                        )()
                    }
                }
            }
        }
    }
}

/**
 * Renders the loading spinner body below the headers, using filter values set on the state.
 */
@ExperimentalAnimationGraphicsApi
@ExperimentalMaterialApi
@ExperimentalComposeUiApi
@LightDarkModePreview
@Composable
private fun SearchTripPreviewLoading() {

    // Every handler method is empty. Whatever the screen triggers, including the end-of-list
    // request, has no effect in the preview.
    val eventManager = object : SearchTripEventHandler {
        override fun clearExcludedLinesFilter(
                departure: Location?,
                destination: Location?,
                isCivil: Boolean,
                dateAndTimeParameters: DateAndTimeParameters
        ) {
        }

        override fun clearViaFilter(
                departure: Location?,
                destination: Location?,
                isCivil: Boolean,
                dateAndTimeParameters: DateAndTimeParameters
        ) {
        }

        override fun loadCachedTripResults(
                departureStationId: Long,
                destinationStationId: Long,
                searchTimestamp: Long
        ) {
        }

        override fun loadFutureTrips(
                departure: Location?,
                destination: Location?,
                dateAndTimeParameters: DateAndTimeParameters,
                isCivil: Boolean,
                showBigToolbar: Boolean
        ) {
        }

        override fun loadPastTrips(
                departure: Location?,
                destination: Location?,
                dateAndTimeParameters: DateAndTimeParameters,
                isCivil: Boolean
        ) {
        }
    }
    // UIState.Loading is referenced, not constructed, so the assignments below change that
    // referenced instance itself.
    val uiState = UIState.Loading

    uiState.departure = PreviewLocations.slussen
    uiState.destination = PreviewLocations.longName

    // Sets an active filter with excluded lines and a via station so the headers have filter
    // content to draw.
    uiState.activeTravelFilter = true
    uiState.excludeLine = "17,19"
    uiState.viaStation = PreviewLocations.slussen

    // Unlike the other previews, this one wraps SearchTrip in a Surface inside the theme.
    SlTheme {
        Surface {
            SearchTrip(
                    uiState = uiState,
                    eventHandler = eventManager,
                    onBackClicked = {},
                    onTripSelected = { _, _ -> },
                    tripFilterClicked = {},
                    refresh = {},
                    isRefreshing = remember {
                        mutableStateOf(false)
                    },
                    isLoadingPastTrips = remember {
                        mutableStateOf(false)
                    },
                    isLoadingFutureTrips = remember {
                        mutableStateOf(false)
                    },
                    onShowDateAndTimeDialog = {},
                    dateTime = null,
                    departure = uiState.departure,
                    destination = uiState.destination,
                    isShowingLargeToolbar = remember {
                        mutableStateOf(false)
                    },
                    navigateToMetroMaps = {},
                    navigateToSearchCache = { _, _ -> },
            )
        }
    }
}

/**
 * Shows a live, non-cached result list, so the title is empty and swipe-to-refresh is enabled.
 */
@LightDarkModePreview
@Composable
private fun SearchTripPreview() {
    // Same no-op handler as in the other previews. dateTime is null here, so the end-of-list
    // effect never calls it.
    val eventManager = object : SearchTripEventHandler {
        override fun clearExcludedLinesFilter(
                departure: Location?,
                destination: Location?,
                isCivil: Boolean,
                dateAndTimeParameters: DateAndTimeParameters
        ) {
        }

        override fun clearViaFilter(
                departure: Location?,
                destination: Location?,
                isCivil: Boolean,
                dateAndTimeParameters: DateAndTimeParameters
        ) {
        }

        override fun loadCachedTripResults(
                departureStationId: Long,
                destinationStationId: Long,
                searchTimestamp: Long
        ) {
        }

        override fun loadFutureTrips(
                departure: Location?,
                destination: Location?,
                dateAndTimeParameters: DateAndTimeParameters,
                isCivil: Boolean,
                showBigToolbar: Boolean
        ) {
        }

        override fun loadPastTrips(
                departure: Location?,
                destination: Location?,
                dateAndTimeParameters: DateAndTimeParameters,
                isCivil: Boolean
        ) {
        }
    }

    // Four preview trip items become one result group so the list has rows to scroll.
    val searchTripResult = listOf(previewTripItemModel(1), previewTripItemModel(2),
            previewTripItemModel(3), previewTripItemModel(4))
    val searchTripResults = mutableListOf(SearchTripResult("I dag", searchTripResult))
    // The SearchResult is built with only the result list, so isCachedResults is not true and the
    // screen treats it as a live search.
    val uiState = UIState.SearchResult(searchTripResults)
    uiState.departure = PreviewLocations.slussen
    uiState.destination = PreviewLocations.longName

    uiState.activeTravelFilter = true
    uiState.excludeLine = "17,19"
    // The via station here differs from the loading preview, so the filter shown in the header
    // differs too.
    uiState.viaStation = PreviewLocations.gamlaStan

    // No Surface is used here; the Column's primary background fills the body.
    SlTheme {
        // departure and destination are the locations set on uiState.
        SearchTrip(
                uiState = uiState,
                eventHandler = eventManager,
                onBackClicked = {},
                onTripSelected = { _, _ -> },
                tripFilterClicked = {},
                refresh = {},
                isRefreshing = remember {
                    mutableStateOf(false)
                },
                isLoadingPastTrips = remember {
                    mutableStateOf(false)
                },
                isLoadingFutureTrips = remember {
                    mutableStateOf(false)
                },
                onShowDateAndTimeDialog = {},
                dateTime = null,
                navigateToMetroMaps = {},
                departure = uiState.departure,
                destination = uiState.destination,
                isShowingLargeToolbar = remember {
                    mutableStateOf(false)
                },
                navigateToSearchCache = { _, _ -> },
        )
    }
}

/**
 * Shows the error body for ErrorType.NO_INTERNET inside the error pull-to-refresh.
 */
@LightDarkModePreview
@Composable
private fun SearchTripPreviewErrorNoInternet() {
    val eventManager = object : SearchTripEventHandler {
        override fun clearExcludedLinesFilter(
                departure: Location?,
                destination: Location?,
                isCivil: Boolean,
                dateAndTimeParameters: DateAndTimeParameters
        ) {
        }

        override fun clearViaFilter(
                departure: Location?,
                destination: Location?,
                isCivil: Boolean,
                dateAndTimeParameters: DateAndTimeParameters
        ) {
        }

        override fun loadCachedTripResults(
                departureStationId: Long,
                destinationStationId: Long,
                searchTimestamp: Long
        ) {
        }

        override fun loadFutureTrips(
                departure: Location?,
                destination: Location?,
                dateAndTimeParameters: DateAndTimeParameters,
                isCivil: Boolean,
                showBigToolbar: Boolean
        ) {
        }

        override fun loadPastTrips(
                departure: Location?,
                destination: Location?,
                dateAndTimeParameters: DateAndTimeParameters,
                isCivil: Boolean
        ) {
        }
    }

    // Builds the tagged error text with two clickable spans, keyed "old_searches" and "rail_map",
    // placed around the shared "or" string. The return value is not stored or passed on.
    createInteractiveErrorMessage(
            tagAction = "action",
            preText = stringResource(id =
            R.string.search_trip_error_no_internet_cached_trips_pre_text),
            intermediateText = stringResource(id = R.string.or),
            postText = stringResource(id = R.string.search_trip_error_cached_trips_post_text),
            oldSearchesInteraction = Pair(
                    "old_searches",
                    stringResource(
                            id =
                            R.string.search_trip_error_cached_trips_clickable_text
                    )
            ),
            railMapInteraction = Pair(
                    "rail_map",
                    stringResource(id = R.string.rail_network_map)
            ),
            bodyColor = MaterialTheme.colors.onPrimary
    )

    // The same locations go into the error state and into the departure and destination arguments,
    // so the header and the state agree.
    val departureStation = PreviewLocations.longName
    val destinationStation = PreviewLocations.slussen

    // apply sets the locations on the new Error instance before it is passed to SearchTrip.
    val uiState =
            UIState.Error(ErrorType.NO_INTERNET).apply {
                departure = departureStation
                destination = destinationStation
            }


    // Unlike the result previews, dateTime here is a NOW request built from the current instant
    // and context, so the end-of-list effect has parameters it could send to the no-op handler.
    SlTheme {
        SearchTrip(
                uiState = uiState,
                eventHandler = eventManager,
                onBackClicked = {},
                onTripSelected = { _, _ -> },
                tripFilterClicked = {},
                refresh = {},
                isRefreshing = remember {
                    mutableStateOf(
                            false
                    )
                },
                isLoadingPastTrips = remember {
                    mutableStateOf(
                            false
                    )
                },
                isLoadingFutureTrips = remember {
                    mutableStateOf(
                            false
                    )
                },
                onShowDateAndTimeDialog = {},
                dateTime = DateAndTimeParameters(
                        timeParamType = TimeParamType.NOW,
                        instant = Instant.now(), context = LocalContext.current
                ),
                navigateToMetroMaps = {},
                departure = departureStation,
                destination = destinationStation,
                isShowingLargeToolbar = remember {
                    mutableStateOf(
                            false
                    )
                },
                navigateToSearchCache = { _, _ -> },
        )
    }
}

/**
 * Shows the error body for ErrorType.SERVER_ERROR and is otherwise built the same way as the
 * no-internet preview.
 */
@LightDarkModePreview
@Composable
private fun SearchTripPreviewErrorServerError() {
    val eventManager = object : SearchTripEventHandler {
        override fun clearExcludedLinesFilter(
                departure: Location?,
                destination: Location?,
                isCivil: Boolean,
                dateAndTimeParameters: DateAndTimeParameters
        ) {
        }

        override fun clearViaFilter(
                departure: Location?,
                destination: Location?,
                isCivil: Boolean,
                dateAndTimeParameters: DateAndTimeParameters
        ) {
        }

        override fun loadCachedTripResults(
                departureStationId: Long,
                destinationStationId: Long,
                searchTimestamp: Long
        ) {
        }

        override fun loadFutureTrips(
                departure: Location?,
                destination: Location?,
                dateAndTimeParameters: DateAndTimeParameters,
                isCivil: Boolean,
                showBigToolbar: Boolean
        ) {
        }

        override fun loadPastTrips(
                departure: Location?,
                destination: Location?,
                dateAndTimeParameters: DateAndTimeParameters,
                isCivil: Boolean
        ) {
        }
    }

    // postText adds two line breaks and then the error_code string, formatted with a fixed code
    // argument. The clickable spans match those in the no-internet preview.
    createInteractiveErrorMessage(
            tagAction = "action",
            preText = stringResource(id =
            R.string.search_trip_error_server_error_cached_trips_pre_text),
            intermediateText = stringResource(id = R.string.or),
            postText = "\n\n " + stringResource(
                    id = R.string.error_code,
                    "1231312312"
            ),
            oldSearchesInteraction = Pair(
                    "old_searches",
                    stringResource(
                            id =
                            R.string.search_trip_error_cached_trips_clickable_text
                    )
            ),
            railMapInteraction = Pair(
                    "rail_map",
                    stringResource(id = R.string.rail_network_map)
            ),
            bodyColor = MaterialTheme.colors.onPrimary
    )

    val departureStation = PreviewLocations.longName
    val destinationStation = PreviewLocations.slussen


    // Only the ErrorType differs from the no-internet preview's state.
    val uiState =
            UIState.Error(ErrorType.SERVER_ERROR).apply {
                departure = departureStation
                destination = destinationStation
            }


    SlTheme {
        SearchTrip(
                uiState = uiState,
                eventHandler = eventManager,
                onBackClicked = {},
                onTripSelected = { _, _ -> },
                tripFilterClicked = {},
                refresh = {},
                isRefreshing = remember {
                    mutableStateOf(
                            false
                    )
                },
                isLoadingPastTrips = remember {
                    mutableStateOf(
                            false
                    )
                },
                isLoadingFutureTrips = remember {
                    mutableStateOf(
                            false
                    )
                },
                onShowDateAndTimeDialog = {},
                dateTime = DateAndTimeParameters(
                        timeParamType = TimeParamType.NOW,
                        instant = Instant.now(), context = LocalContext.current
                ),
                navigateToMetroMaps = {},
                departure = departureStation,
                destination = destinationStation,
                isShowingLargeToolbar = remember {
                    mutableStateOf(
                            false
                    )
                },
                navigateToSearchCache = { _, _ -> },
        )
    }
}

/**
 * Shows cached results: the title becomes the formatted cache date, and pull-to-refresh is
 * disabled.
 */
@LightDarkModePreview
@Composable
private fun SearchTripPreviewCachedResults() {
    val eventManager = object : SearchTripEventHandler {
        override fun clearExcludedLinesFilter(
                departure: Location?,
                destination: Location?,
                isCivil: Boolean,
                dateAndTimeParameters: DateAndTimeParameters
        ) {
        }

        override fun clearViaFilter(
                departure: Location?,
                destination: Location?,
                isCivil: Boolean,
                dateAndTimeParameters: DateAndTimeParameters
        ) {
        }

        override fun loadCachedTripResults(
                departureStationId: Long,
                destinationStationId: Long,
                searchTimestamp: Long
        ) {
        }

        override fun loadFutureTrips(
                departure: Location?,
                destination: Location?,
                dateAndTimeParameters: DateAndTimeParameters,
                isCivil: Boolean,
                showBigToolbar: Boolean
        ) {
        }

        override fun loadPastTrips(
                departure: Location?,
                destination: Location?,
                dateAndTimeParameters: DateAndTimeParameters,
                isCivil: Boolean
        ) {
        }
    }

    val searchTripResult = listOf(previewTripItemModel(1), previewTripItemModel(2),
            previewTripItemModel(3), previewTripItemModel(4))
    // isCachedResults = true with a cachedDate of now makes isCachedResults true in SearchTrip.
    // The top bar then casts the state to SearchResult and formats this date as its title.
    val uiState =
            UIState.SearchResult(
                    mutableListOf(
                            SearchTripResult(
                                    "I dag",
                                    searchTripResult,
                            )
                    ),
                    isCachedResults = true,
                    cachedDate = LocalDateTime.now(),
            )
    uiState.departure = PreviewLocations.slussen
    uiState.destination = PreviewLocations.longName
    // Filled filter fields, including extraTime, give the headers a full set of filter values to
    // draw for the cached case.
    uiState.activeTravelFilter = true
    uiState.excludeLine = "17,19"
    uiState.viaStation = PreviewLocations.tce
    uiState.extraTime = "5 min"

    // dateTime is null, so the end-of-list effect never requests future trips in this preview.
    SlTheme {
        SearchTrip(
                uiState = uiState,
                eventHandler = eventManager,
                onBackClicked = {},
                onTripSelected = { _, _ -> },
                tripFilterClicked = {},
                refresh = {},
                isRefreshing = remember {
                    mutableStateOf(false)
                },
                isLoadingPastTrips = remember {
                    mutableStateOf(false)
                },
                isLoadingFutureTrips = remember {
                    mutableStateOf(false)
                },
                onShowDateAndTimeDialog = {},
                dateTime = null,
                navigateToMetroMaps = {},
                departure = uiState.departure,
                destination = uiState.destination,
                isShowingLargeToolbar = remember {
                    mutableStateOf(false)
                },
                navigateToSearchCache = { _, _ -> },
        )
    }
}
