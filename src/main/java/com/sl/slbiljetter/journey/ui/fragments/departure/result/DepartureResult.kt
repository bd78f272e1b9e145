/*
 * Renders the departures screen for one stop, choosing what to draw from the UIState the caller
 * passes in. A top bar and a header row with the stop name and a favourite toggle are always
 * drawn. Below them a loading spinner, an error panel or the filter chips and departure list is
 * shown. Taps, pull-to-refresh and retry go out through the callbacks and the
 * DepartureResultViewModelEvents handler; the screen itself changes only when it is recomposed
 * with a new state. The preview functions build sample RealtimeInfo lists and states to show each
 * branch in light and dark mode.
 */
package com.sl.slbiljetter.journey.ui.fragments.departure.result

import androidx.compose.animation.graphics.ExperimentalAnimationGraphicsApi
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.lazy.items
import com.sl.slbiljetter.journey.ui.fragments.departure.result.components.FilterButton
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material.IconButton
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Scaffold
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.google.accompanist.swiperefresh.SwipeRefresh
import com.google.accompanist.swiperefresh.rememberSwipeRefreshState
import com.sl.slbiljetter.domain.journey.Location
import com.sl.slbiljetter.domain.journey.departure.DepartureInfo
import com.sl.slbiljetter.domain.journey.departure.Filter
import com.sl.slbiljetter.domain.journey.departure.RealtimeInfo
import com.sl.slbiljetter.domain.journey.departure.StopDeviation
import com.sl.slbiljetter.domain.journey.departure.StopDeviationScope
import com.sl.slbiljetter.domain.journey.departure.TransportMode
import com.sl.slbiljetter.domain.journey.shared.TransportType
import com.sl.slbiljetter.journey.R
import com.sl.slbiljetter.journey.ui.fragments.departure.result.events.DepartureResultViewModelEvents
import com.sl.slbiljetter.journey.ui.fragments.departure.result.events.UIState
import com.sl.slbiljetter.journey.ui.fragments.departure.result.util.generateDepartureResultStateItems
import com.sl.slbiljetter.journey.ui.fragments.searchtrip.search.components.Link
import com.sl.slbiljetter.journey.ui.fragments.searchtrip.search.components.LinkModel
import com.sl.slbiljetter.journey.util.constants.PreviewLocations
import com.sl.slbiljetter.sharedfeatures.ui.composables.DefaultAppBar
import com.sl.slbiljetter.sharedfeatures.ui.composables.LightDarkModePreview
import com.sl.slbiljetter.sharedfeatures.ui.composables.LoadingBar
import com.sl.slbiljetter.sharedfeatures.ui.theme.SlTheme
import com.sl.slbiljetter.sharedfeatures.util.tracking.InteractionEvent
import com.sl.slbiljetter.sharedfeatures.util.tracking.Tracking
import com.sl.slbiljetter.sharedfeatures.util.tracking.TrackingBaseData
import com.sl.slbiljetter.sharedfeatures.util.tracking.ViewEvent
import com.sl.slbiljetter.sharedresources.DurationFormat
import com.sl.slbiljetter.sharedresources.asString
import java.time.Duration
import java.time.Instant

/**
 * A Tracking implementation whose event, exception, interaction and view callbacks do nothing;
 * getBaseData returns a default TrackingBaseData.
 */
private val previewMockTracker = object : Tracking {
    override fun getBaseData(): TrackingBaseData = TrackingBaseData()

    override fun onEvent(category: String, action: String, name: String) {}

    override fun onException(throwable: Throwable, isFatal: Boolean, description: String) {}

    override fun onInteraction(event: InteractionEvent) {}

    override fun onView(event: ViewEvent) {}
}
/**
 * Stateless apart from the pull-to-refresh flag: the caller owns the state, the selected filter
 * and the favourite status. Every user action goes back out through the lambdas or eventHandler.
 * The filter row and departure list appear only for UIState.DepartureResult. A null
 * onNavigateToRealTimeDeparture is allowed; rows then get a callback that does nothing.
 */
@ExperimentalAnimationGraphicsApi
@ExperimentalComposeUiApi
@Composable
@Suppress("LongMethod")
fun DepartureResult(
    state: UIState,
    departureName: String,
    selectedFilter: Filter? = null,
    onTravelTo: (Location) -> Unit,
    onTravelFrom: (Location) -> Unit,
    onNavigateUp: () -> Unit,
    eventHandler: DepartureResultViewModelEvents,
    onNavigateToRealTimeDeparture: ((RealtimeInfo) -> Unit)?,
    isFavourite: Boolean = false,
    onFavouriteClicked: (Boolean) -> Unit
) {
    // Read here, outside the lazy list, so the same controller can be used by the scroll check in
    // the DepartureResult branch.
    val keyboardController = LocalSoftwareKeyboardController.current
    // Shared by both SwipeRefresh instances: onRefresh sets it to true so the indicator shows
    // while a refresh is pending.
    val isSearchRefreshing = remember { mutableStateOf(false) }
    // Runs on every composition of this function, so any recomposition of DepartureResult clears
    // the flag set by onRefresh. The refresh indicator therefore stays visible only until the
    // screen is composed again.
    isSearchRefreshing.value = false
    val context = LocalContext.current
    // The wording depends on the current favourite state, so a screen reader hears the action a
    // tap will perform. Both strings have the stop name formatted into them.
    val favouriteButtonContentDescription = if (isFavourite) {
        stringResource(R.string.content_description_remove_favourite_button, departureName)
    } else {
        stringResource(R.string.content_description_add_favourite_button, departureName)
    }

    Scaffold(
        topBar = {
            DefaultAppBar(title = R.string.departures, onNavigateUp = onNavigateUp)
        },
        content = {
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .background(MaterialTheme.colors.primary)
                    .padding(it),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // The header row is outside the when below, so the stop name and favourite button
                // show in every state, including Loading and Error.
                Row(
                    modifier = Modifier.padding(start = 16.dp, bottom = 8.dp),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // With weight(1f) the name takes all width the button leaves free, so a long
                    // name wraps instead of pushing the favourite button off the row.
                    Text(
                        text = departureName,
                        modifier = Modifier.weight(1f),
                        color = MaterialTheme.colors.onPrimary,
                        style = MaterialTheme.typography.h6
                    )
                    // FavouriteToggleAction gets the callback and the current value and returns
                    // the click handler. FavouriteIcon(isFavourite) returns a composable that is
                    // invoked at once to draw the icon.
                    IconButton(
                        onClick = FavouriteToggleAction(onFavouriteClicked, isFavourite),
                        modifier = Modifier.semantics(mergeDescendants = true) {
                            contentDescription = favouriteButtonContentDescription
                        },
                        content = {
                            FavouriteIcon(isFavourite)()
                        }
                    )
                }
                // Each state fills the rest of the column. A state not matched here falls to the
                // else branch and leaves only the app bar and header.
                when (state) {
                    is UIState.Loading -> {
                        // Fills the remaining space with the background colour and centres the
                        // spinner in it.
                        Column(
                            modifier = Modifier
                                .fillMaxSize()
                                .background(MaterialTheme.colors.background),
                            verticalArrangement = Arrangement.Center,
                            horizontalAlignment = Alignment.CenterHorizontally
                        ) {
                            LoadingBar()
                        }
                    }

                    is UIState.Error -> {
                        // Used as the minimum height of the scrollable box below, so the pull
                        // gesture has content the size of the screen even though the error panel
                        // itself is not scrollable.
                        val screenHeight =
                            LocalConfiguration.current.screenHeightDp.dp
                        // Stacks two children: the SwipeRefresh with its empty scrollable box,
                        // then the error panel drawn over it in the centre.
                        Box(
                            modifier = Modifier
                                .fillMaxSize()
                                .background(MaterialTheme.colors.background),
                            contentAlignment = Alignment.Center
                        ) {
                            // Its content is only an empty scrollable box. It exists so the error
                            // screen can be pulled down to retry, giving the same refresh flag and
                            // onRefreshSearch call as the list branch.
                            SwipeRefresh(
                                state = rememberSwipeRefreshState(isSearchRefreshing.value),
                                onRefresh = {
                                    isSearchRefreshing.value = true
                                    eventHandler.onRefreshSearch()
                                },
                                content = {
                                    Box(
                                        Modifier
                                            .verticalScroll(rememberScrollState())
                                            .defaultMinSize(minHeight = screenHeight)
                                    )
                                }
                            )
                            // The message column is aligned to the centre of the Box and padded
                            // 16dp on each side, so long error texts wrap rather than touch the
                            // screen edges.
                            Column(
                                modifier = Modifier
                                    .align(Alignment.Center)
                                    .padding(horizontal = 16.dp),
                                verticalArrangement = Arrangement.Top,
                                horizontalAlignment = Alignment.CenterHorizontally,
                                content = {
                                    Image(painter = painterResource(state.messageIcon), "")
                                    Spacer(modifier = Modifier.height(16.dp))
                                    Text(
                                        text = stringResource(id = state.errorMessage),
                                        color = MaterialTheme.colors.onPrimary,
                                        textAlign = TextAlign.Center
                                    )
                                    if (state.correlationId != null) {
                                        // The request-id row is added only when the error carries
                                        // a correlation id. With the preview value the text is the
                                        // request-id label, one space, then "12345678910".
                                        Spacer(modifier = Modifier.height(16.dp))
                                        Text(
                                            text =
                                            stringResource(id = R.string.search_trip_error_request_id)
                                                .plus(" ")
                                                .plus(state.correlationId),
                                            color = MaterialTheme.colors.onPrimary,
                                            textAlign = TextAlign.Center
                                        )
                                    }
                                    Link(
                                        LinkModel(
                                            R.string.try_again,
                                            R.drawable.ic_try_again,
                                            { eventHandler.onRefreshSearch() }
                                        ),
                                        modifier = Modifier.padding(top = 16.dp)
                                    )
                                }
                            )
                        }
                    }

                    is UIState.DepartureResult -> {
                        // One chip per entry in state.filters, spaced 8dp apart with 16dp padding
                        // at both ends. Each FilterButton gets the selected filter to compare
                        // against and reports clicks to eventHandler.onFilterSelected, so
                        // selection is changed only by the caller passing a new selectedFilter.
                        LazyRow(
                            modifier = Modifier
                                .fillMaxWidth()
                                .padding(top = 8.dp, bottom = 16.dp),
                            contentPadding = PaddingValues(horizontal = 16.dp),
                            horizontalArrangement = Arrangement.spacedBy(8.dp),
                            content = {
                                items(state.filters) { FilterButton(filter = it, selected = selectedFilter, onClick = eventHandler::onFilterSelected) }
                            }
                        )
                        // The list state is created here and handed to the list content so this
                        // composable can watch it. Reading isScrollInProgress makes this scope
                        // recompose when scrolling starts or stops, and the keyboard is hidden
                        // whenever a scroll is under way.
                        val listState = rememberLazyListState()
                        if (listState.isScrollInProgress) {
                            keyboardController?.hide()
                        }

                        // Pulling the list sets the shared flag and asks the event handler for a
                        // new search. The indicator goes away when this function next composes and
                        // the flag is reset.
                        SwipeRefresh(
                            state = rememberSwipeRefreshState(isSearchRefreshing.value),
                            onRefresh = {
                                isSearchRefreshing.value = true
                                eventHandler.onRefreshSearch()
                            },
                            content = {
                                DepartureResultColumnContent(
                                    listState,
                                    state,
                                    selectedFilter,
                                    onNavigateToRealTimeDeparture ?: {},
                                    context,
                                    onTravelTo,
                                    onTravelFrom
                                )()
                            }
                        )
                    }

                    else -> {}
                }
            }
        }
    )
}

@ExperimentalComposeUiApi
@LightDarkModePreview
@Composable
fun DepartureResultPreview() {
    // Builds one metro departure for the previews. Only the index, the cancelled flag and the
    // deviation messages differ between rows.
    fun realtimeInfo(
        index: Int = 0,
        isCancelled: Boolean,
        messages: List<String>
    ): RealtimeInfo {
        // Rows 0–2 get a minute label computed as index² + 1: 0 gives "1 min", 1 gives "2 min", 2
        // gives "5 min". Later rows format 13 h 13 min plus the index in minutes with
        // DurationFormat.HHmm, so row 3 formats 13 h 16 min.
        val waitLabel = if (index < 3) {
            "${index * index + 1} min"
        } else {
            Duration.parse("PT13H13M").plusMinutes(index.toLong()).asString(DurationFormat.HHmm)
        }

        // Positional arguments follow the RealtimeInfo constructor order. The nested DepartureInfo
        // carries the cancelled flag, the label above and the messages, and both its scheduled and
        // expected times are the current instant.
        return RealtimeInfo(
            TransportType.METRO,
            "13",
            13,
            "1",
            "Tunnelbanans röda linje",
            "Lindhagens",
            1,
            "Slussen",
            1234,
            null,
            1,
            DepartureInfo(
                type = TransportType.METRO,
                canceled = isCancelled,
                scheduled = Instant.now(),
                expected = Instant.now(),
                timeDisplay = waitLabel,
                timeIsUnreliable = false,
                designation = "13",
                journeyId = "jid",
                deviations = messages
            )
        )
    }

    // Ten rows with indices 0 to 9. Rows 1 and 4 are cancelled, and only those two carry deviation
    // messages, a short one and a long one, so both message lengths appear in the preview.
    val stopLocation = PreviewLocations.slussen
    val resultList = 0.until(10).map {
        realtimeInfo(
            index = it,
            isCancelled = (it == 1 || it == 4),
            messages = when (it) {
                1 ->
                    listOf("Inställd pga personalbrist")

                4 ->
                    listOf("Här är ett meddelande om någon form av större störning & här är ett meddelande om någon form av större störning")

                else -> emptyList()
            }
        )
    }
    val resultStateItems = generateDepartureResultStateItems(
        location = stopLocation,
        departures = resultList,
        deviations = listOf(
            StopDeviation.asEmptyDeviation().copy(
                title = "Tunnelbanans röda linje",
                message = "Här är ett meddelande om någon form av större störning & här är ett meddelande om någon form av större störning eller en avstängd hiss typ.",
                lines = listOf(
                    StopDeviationScope.Line(
                        id = 0,
                        designation = "13",
                        transportMode = TransportMode.METRO,
                        groupOfLines = "Tunnelbanans röda linje",
                    )
                )
            )
        )
    )
    // Three filter chips are offered. The selected filter is a separate instance built with the
    // same arguments as the first chip.
    val resultState = UIState.DepartureResult(
        items = resultStateItems,
        filters = listOf(
            Filter(TransportType.METRO, R.string.metro, R.drawable.ic_transport_metro),
            Filter(TransportType.BUS, R.string.bus, R.drawable.ic_transport_bus),
            Filter(TransportType.FERRY, R.string.ferry, R.drawable.ic_transport_ferry)
        )
    )
    val selectedFilter = Filter(TransportType.METRO, R.string.metro, R.drawable.ic_transport_metro)
    SlTheme {
        Surface {
            DepartureResult(
                state = resultState,
                departureName = "Slussen",
                selectedFilter = selectedFilter,
                onTravelTo = {},
                onTravelFrom = {},
                onNavigateUp = {},
                eventHandler = previewMockEventManager,
                onNavigateToRealTimeDeparture = {},
                onFavouriteClicked = {}
            )
        }
    }
}

/**
 * Same data as DepartureResultPreview, except the destination and the header name are a long stop
 * name. This shows how the weighted title wraps next to the favourite button.
 */
@LightDarkModePreview
@Composable
fun DepartureResultVeryLongStationNamePreview() {
    // Same row builder as in DepartureResultPreview, with a long destination name in the
    // destination position.
    fun realtimeInfo(
        index: Int = 0,
        isCancelled: Boolean,
        messages: List<String>
    ): RealtimeInfo {
        // Same label rule as the other preview: index² + 1 minutes for the first three rows, then
        // 13 h 13 min plus the index in minutes, formatted as HHmm.
        val waitLabel = if (index < 3) {
            "${index * index + 1} min"
        } else {
            Duration.parse("PT13H13M").plusMinutes(index.toLong()).asString(DurationFormat.HHmm)
        }

        return RealtimeInfo(
            TransportType.METRO,
            "13",
            13,
            "1",
            "Tunnelbanans röda linje",
            "Lindhagens",
            1,
            "Centralen av centralen i mitten av Stockholm",
            1234,
            null,
            1,
            DepartureInfo(
                type = TransportType.METRO,
                canceled = isCancelled,
                scheduled = Instant.now(),
                expected = Instant.now(),
                timeDisplay = waitLabel,
                timeIsUnreliable = false,
                designation = "13",
                journeyId = "jid",
                deviations = messages
            )
        )
    }

    // Ten rows again; rows 1 and 4 are cancelled and carry the two deviation messages.
    val stopLocation = PreviewLocations.slussen
    val resultList = 0.until(10).map {
        realtimeInfo(
            index = it,
            isCancelled = (it == 1 || it == 4),
            messages = when (it) {
                1 ->
                    listOf("Inställd pga personalbrist")

                4 ->
                    listOf("Här är ett meddelande om någon form av större störning & här är ett meddelande om någon form av större störning")

                else -> emptyList()
            }
        )
    }
    val resultStateItems = generateDepartureResultStateItems(
        location = stopLocation,
        departures = resultList,
        deviations = listOf(
            StopDeviation.asEmptyDeviation().copy(
                title = "Tunnelbanans röda linje",
                message = "Här är ett meddelande om någon form av större störning & här är ett meddelande om någon form av större störning eller en avstängd hiss typ.",
                lines = listOf(
                    StopDeviationScope.Line(
                        id = 0,
                        designation = "13",
                        transportMode = TransportMode.METRO,
                        groupOfLines = "Tunnelbanans röda linje",
                    )
                )
            )
        )
    )
    // Offers the same three filters and marks metro as selected, so only the header name and
    // destination differ from the first preview.
    val resultState = UIState.DepartureResult(
        items = resultStateItems,
        filters = listOf(
            Filter(TransportType.METRO, R.string.metro, R.drawable.ic_transport_metro),
            Filter(TransportType.BUS, R.string.bus, R.drawable.ic_transport_bus),
            Filter(TransportType.FERRY, R.string.ferry, R.drawable.ic_transport_ferry)
        )
    )
    val selectedFilter = Filter(TransportType.METRO, R.string.metro, R.drawable.ic_transport_metro)
    SlTheme {
        Surface {
            // The departure name is the long string, so the header row has to wrap it.
            DepartureResult(
                state = resultState,
                departureName = "Centralen av centralen i mitten av Stockholm",
                selectedFilter = selectedFilter,
                onTravelTo = {},
                onTravelFrom = {},
                onNavigateUp = {},
                eventHandler = previewMockEventManager,
                onNavigateToRealTimeDeparture = {},
                onFavouriteClicked = {}
            )
        }
    }
}

@LightDarkModePreview
@Composable
fun DeparturePreviewError() {
    // Arguments in order: error text, location, icon and correlation id. A non-null id makes the
    // preview show the request-id row under the message.
    val state =
        UIState.Error(
            R.string.departure_search_error_400_bad_request,
            PreviewLocations.slussen,
            R.drawable.ic_warning_grey_hollow,
            "12345678910"
        )
    SlTheme {
        Surface {
            // No selectedFilter is passed, so it takes its default of null; the Error branch does
            // not use it.
            DepartureResult(
                state = state,
                departureName = "Slussen",
                onTravelTo = {},
                onTravelFrom = {},
                onNavigateUp = {},
                eventHandler = previewMockEventManager,
                onNavigateToRealTimeDeparture = {},
                onFavouriteClicked = {}
            )
        }
    }
}

@LightDarkModePreview
@Composable
fun DeparturePreviewLoading() {
    // Shows only the app bar, the header row and the centred LoadingBar; no filters or list are
    // drawn in this state.
    val state = UIState.Loading
    SlTheme {
        Surface {
            DepartureResult(
                state = state,
                departureName = "Slussen",
                onTravelTo = {},
                onTravelFrom = {},
                onNavigateUp = {},
                eventHandler = previewMockEventManager,
                onNavigateToRealTimeDeparture = {},
                onFavouriteClicked = {}
            )
        }
    }
}
