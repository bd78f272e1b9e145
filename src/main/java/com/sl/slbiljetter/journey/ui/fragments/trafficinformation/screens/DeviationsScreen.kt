/*
 * Draws the traffic deviations screen from a UIState value: a search field that is always on top,
 * and below it a body that depends on which UIState subtype is passed in. User actions go back out
 * through DeviationsViewModelEvents. Search text is sent when the Done key is pressed, and closing
 * a filter chip unselects that filter. Retries call the retryFunction carried by the Error state.
 * The only UI-local state is the remembered search controller and the selected tab index, so the
 * caller drives the screen by recomposing it with new states. The two previews render fixed states
 * with events that do nothing.
 */
package com.sl.slbiljetter.journey.ui.fragments.trafficinformation.screens

import androidx.annotation.StringRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.material.Tab
import androidx.compose.material.TabRowDefaults
import androidx.compose.material.TabRowDefaults.tabIndicatorOffset
import com.sl.slbiljetter.domain.journey.Location
import com.sl.slbiljetter.journey.ui.fragments.trafficinformation.composables.DeviationMessage
import com.sl.slbiljetter.journey.ui.fragments.trafficinformation.composables.Filter as FilterChip
import com.sl.slbiljetter.sharedfeatures.ui.theme.Primary_300
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Scaffold
import androidx.compose.material.Surface
import androidx.compose.material.TabRow
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.google.accompanist.flowlayout.FlowRow
import com.google.accompanist.swiperefresh.SwipeRefresh
import com.google.accompanist.swiperefresh.rememberSwipeRefreshState
import com.sl.slbiljetter.domain.journey.shared.Line
import com.sl.slbiljetter.domain.journey.shared.TransportType
import com.sl.slbiljetter.domain.journey.trafficinfo.Filter
import com.sl.slbiljetter.domain.journey.trafficinfo.deviations.DeviationInfo
import com.sl.slbiljetter.journey.R
import com.sl.slbiljetter.journey.ui.components.SearchInputController
import com.sl.slbiljetter.journey.ui.components.SearchInputField
import com.sl.slbiljetter.journey.ui.fragments.searchtrip.search.components.Link
import com.sl.slbiljetter.journey.ui.fragments.searchtrip.search.components.LinkModel
import com.sl.slbiljetter.journey.ui.fragments.trafficinformation.DeviationsViewModel.UIState
import com.sl.slbiljetter.journey.ui.fragments.trafficinformation.DeviationsViewModelEvents
import com.sl.slbiljetter.sharedfeatures.ui.composables.DefaultAppBar
import com.sl.slbiljetter.sharedfeatures.ui.composables.LightDarkModePreview
import com.sl.slbiljetter.sharedfeatures.ui.composables.LoadingBar
import com.sl.slbiljetter.sharedfeatures.ui.theme.SlTheme
import com.sl.slbiljetter.sharedresources.R as SharedR
import java.time.Instant

/**
 * All data comes from state, and the screen redraws whenever the caller passes a new state. The
 * search text and the tab choice are the only things held here, in remember, so they survive those
 * recompositions.
 */
@Composable
fun DeviationsScreen(
    @StringRes title: Int,
    state: UIState,
    eventManager: DeviationsViewModelEvents,
    navigateBack: () -> Unit
) {
    // The controller starts with empty text and is kept across recompositions. It is wrapped in a
    // MutableState so the line and type-ahead list content can receive the same holder as the
    // search field.
    val searchInputState: MutableState<SearchInputController> =
        remember { mutableStateOf(SearchInputController("")) }
    // This can be null when no keyboard controller is available, which is why every hide call
    // below uses ?.
    val keyboardController = LocalSoftwareKeyboardController.current

    Scaffold(
        topBar = {
            DefaultAppBar(
                title = title,
                onNavigateUp = navigateBack,
            )
        }
    ) {
        // padding(it) applies the Scaffold's inner padding so the content starts below the app bar
        // instead of under it.
        Column(
            modifier = Modifier
                .background(MaterialTheme.colors.primary)
                .fillMaxSize()
                .padding(it),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(16.dp),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                // The view model only hears the text through the Done action. Typing alone sends
                // nothing from this screen.
                SearchInputField(
                    hint = R.string.search_station_line,
                    actions = KeyboardActions(onDone = {
                        eventManager.onSearchTextChanged(searchInputState.value.textFieldValue.text)
                    }),
                    controller = searchInputState.value,
                )
            }
            // The search row stays in place for every state; only the content below it changes
            // with the UIState subtype.
            when (state) {
                is UIState.Loading -> {
                    // Active filters stay visible as chips while loading, so the user still sees
                    // what the pending result is narrowed to.
                    if (state.filters.isNotEmpty()) {
                        FlowRow(modifier = Modifier.padding(start = 16.dp, top = 8.dp, end = 16.dp, bottom = 8.dp)) {
                            FilterChips(state, eventManager)
                        }
                    }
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
                    // The empty scroll box inside SwipeRefresh gets a minimum height of the full
                    // screen height in dp. This gives the pull gesture scrollable content covering
                    // the screen even though the error view itself does not scroll.
                    val configuration = LocalConfiguration.current
                    val screenHeight = configuration.screenHeightDp.dp
                    Box(
                        modifier = Modifier
                            .fillMaxSize()
                            .background(MaterialTheme.colors.background),
                        contentAlignment = Alignment.Center
                    ) {
                        // isRefreshing is fixed at false, so no refresh spinner stays up after a
                        // pull. The pull only calls state.retryFunction and leaves the next state
                        // to the caller.
                        SwipeRefresh(
                            state = rememberSwipeRefreshState(isRefreshing = false),
                            onRefresh = { state.retryFunction() }
                        ) { Box(Modifier.verticalScroll(rememberScrollState()).defaultMinSize(minHeight = screenHeight)) }
                        // This Column is declared after SwipeRefresh inside the Box, so it is
                        // drawn on top of the pull area, centred.
                        Column(
                            modifier = Modifier
                                .align(Alignment.Center)
                                .padding(16.dp),
                            horizontalAlignment = Alignment.CenterHorizontally
                        ) {
                            Image(
                                painter = painterResource(id = state.iconRes),
                                contentDescription = "",
                            )
                            Spacer(
                                modifier = Modifier.height(16.dp)
                            )
                            Text(
                                text = state.message,
                                color = MaterialTheme.colors.onPrimary,
                                textAlign = TextAlign.Center,
                            )
                            // The spacer and the request-id line appear together, and only when
                            // the error carries a non-null correlationId.
                            state.correlationId?.let {
                                Spacer(
                                    modifier = Modifier.height(16.dp)
                                )
                                Text(
                                    text = "${stringResource(id = R.string.search_trip_error_request_id)} ${state.correlationId}",
                                    color = MaterialTheme.colors.onPrimary,
                                    textAlign = TextAlign.Center,
                                )
                            }
                            // The link runs the same retryFunction as the pull-to-refresh,
                            // offering a second way to retry.
                            Link(
                                LinkModel(
                                    label = R.string.try_again,
                                    iconLeft = R.drawable.ic_try_again,
                                    action = { state.retryFunction() },
                                )
                            )
                        }
                    }
                }

                is UIState.LineResults -> {
                    // While this list is being scrolled, each recomposition hides the soft
                    // keyboard so it does not cover the results.
                    val listState = rememberLazyListState()
                    // Hide the keyboard while the user scrolls the results
                    if (listState.isScrollInProgress) {
                        keyboardController?.hide()
                    }
                    LazyColumn(
                        modifier = Modifier
                            .background(MaterialTheme.colors.background)
                            .fillMaxSize(),
                        state = listState,
                        contentPadding = PaddingValues(top = 16.dp, bottom = 56.dp)
                    ) {
                        // The value returned by LineResultsListContent is invoked with this
                        // LazyListScope as its argument, so whatever it emits lands inside this
                        // LazyColumn. It also receives the shared search controller holder.
                        LineResultsListContent(state, eventManager, searchInputState)(this)
                    }
                }

                is UIState.TypeAheadResult -> {
                    val listState = rememberLazyListState()
                    if (listState.isScrollInProgress) {
                        keyboardController?.hide()
                    }
                    LazyColumn(
                        modifier = Modifier
                            .background(MaterialTheme.colors.background)
                            .fillMaxSize(),
                        state = listState,
                        contentPadding = PaddingValues(top = 16.dp, bottom = 56.dp)
                    ) {
                        // Works the same way as the line results branch, with type-ahead content
                        // and the same shared search controller holder.
                        TypeAheadResultListContent(state, eventManager, searchInputState)(this)
                    }
                }

                is UIState.DeviationsResult -> {
                    // The same chip row as in the loading state, shown only when at least one
                    // filter is set.
                    if (state.filters.isNotEmpty()) {
                        FlowRow(modifier = Modifier.padding(start = 16.dp, top = 8.dp, end = 16.dp, bottom = 8.dp)) {
                            FilterChips(state, eventManager)
                        }
                    }
                    // This list state is also handed to the deviations LazyColumn below, so
                    // scrolling the deviations hides the keyboard.
                    val listState = rememberLazyListState()
                    if (listState.isScrollInProgress) {
                        keyboardController?.hide()
                    }
                    // The tab index is seeded from state.selectedTab only on first composition.
                    // Because remember has no key, later states in this branch keep whichever tab
                    // the user picked.
                    val selectedTab: MutableState<Int> =
                        remember { mutableStateOf(state.selectedTab) }
                    // The indicator indexes tabPositions with selectedTab.value, so the value must
                    // stay 0 or 1 to match the two tabs declared below. The indicator height is
                    // scaled to one and a half times the default.
                    TabRow(
                        selectedTabIndex = selectedTab.value,
                        backgroundColor = MaterialTheme.colors.primary,
                        contentColor = MaterialTheme.colors.onPrimary,
                        indicator = { tabPositions ->
                            TabRowDefaults.Indicator(
                                modifier = Modifier.tabIndicatorOffset(tabPositions[selectedTab.value]),
                                height = TabRowDefaults.IndicatorHeight * 1.5f,
                                color = Primary_300,
                            )
                        },
                        tabs = {
                            Tab(selected = selectedTab.value == 0, onClick = CurrentDeviationsTabSelect(selectedTab), content = `ComposableSingletons$DeviationsScreenKt`.lambda_1)
                            Tab(selected = selectedTab.value == 1, onClick = { selectedTab.value = 1 }, content = `ComposableSingletons$DeviationsScreenKt`.lambda_2)
                        }
                    )
                    // Tab 0 shows current deviations, any other tab the future ones
                    val selectedResults = when (selectedTab.value) {
                        // For example, after the second tab is clicked, selectedTab.value is 1,
                        // which falls to else and shows state.futureDeviations.
                        0 -> state.currentDeviations
                        else -> state.futureDeviations
                    }
                    // An empty list for the chosen tab shows an icon and a "no disturbances"
                    // message. The image reuses that message text as its content description.
                    if (selectedResults.isEmpty()) {
                        Column(
                            modifier = Modifier.fillMaxSize(),
                            verticalArrangement = Arrangement.Center,
                            horizontalAlignment = Alignment.CenterHorizontally
                        ) {
                            Image(
                                modifier = Modifier.padding(bottom = 4.dp),
                                painter = painterResource(id = R.drawable.ic_search_trip_no_result),
                                contentDescription = stringResource(R.string.there_are_currently_no_disturbances),
                            )
                            Text(
                                text = stringResource(id = R.string.there_are_currently_no_disturbances),
                                color = MaterialTheme.colors.onSecondary,
                                style = MaterialTheme.typography.body1
                            )
                        }

                    }

                    // contentPadding leaves 56 dp of space at the bottom so the last deviation can
                    // scroll clear of the screen edge.
                    LazyColumn(
                        state = listState,
                        contentPadding = PaddingValues(bottom = 56.dp)
                    ) {
                        items(selectedResults) {
                            // A null scope is passed on as an empty string. validTo is passed
                            // through as is and may be null, as it is in the preview below.
                            DeviationMessage(R.drawable.ic_bullhorn, it.header, it.scope.orEmpty(), it.validFrom, it.validTo, it.details)
                        }
                    }
                }
            }
        }
    }
}

/**
 * One chip per selected filter; closing a chip unselects only its own filter.
 */
@Composable
private fun FilterChips(state: UIState, eventManager: DeviationsViewModelEvents) {
    // Each element of state.filters gets one chip. An empty collection draws nothing, though both
    // callers check isNotEmpty first.
    state.filters.forEach { filter ->
        FilterChip(filter = filter, onClick = { eventManager.filterUnselected(filter = filter) })
    }
}

/**
 * Events of the previews, which all do nothing.
 */
private val previewEventManager = object : DeviationsViewModelEvents {
    override fun filterUnselected(filter: Filter) {}
    override fun lineSelected(line: Line) {}
    override fun stationSelected(location: Location) {}
    override fun onSearchTextChanged(query: String) {}
}

@LightDarkModePreview
@Composable
fun DeviationsScreenPreview() {
    // Arguments are positional: transport type, a set with one line filter so the chip row
    // appears, selected tab 0, one current deviation, and no future deviations. The current tab
    // therefore shows a single message whose validTo is null.
    val state = UIState.DeviationsResult(
        TransportType.METRO,
        setOf(Filter(Line(TransportType.METRO, "19", "Tunnelbanans gröna linje"))),
        0,
        listOf(
            DeviationInfo(
                "",
                TransportType.FERRY,
                "Header",
                "This is the details",
                "This is the scope",
                Instant.now(),
                null
            )
        ),
        emptyList()
    )
    // The theme wrapper supplies the MaterialTheme colors and typography that the screen reads.
    SlTheme {
        Surface {
            DeviationsScreen(
                title = R.string.traffic_information,
                state = state,
                eventManager = previewEventManager,
                navigateBack = {}
            )
        }
    }
}

@LightDarkModePreview
@Composable
fun DeviationsScreenErrorPreview() {
    // The sample correlation id is non-null, so this preview also shows the request-id line. The
    // retry lambda does nothing, so both the pull gesture and the link are inert here.
    val state = UIState.Error(
        "The traffic situation failed to load. Check your internet connection and try again.",
        SharedR.drawable.ic_no_connection,
        "12345678910111213141516171819202122",
        {}
    )
    SlTheme {
        Surface {
            DeviationsScreen(
                title = R.string.traffic_information,
                state = state,
                eventManager = previewEventManager,
                navigateBack = {}
            )
        }
    }
}
