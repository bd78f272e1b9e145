/*
 * Renders the traffic situation screen in Compose from state and callbacks that the caller owns.
 * TrafficInformationScreen wraps everything in a Scaffold with an app bar and picks one of three
 * bodies: an error view with pull-to-refresh and a retry link, a loading bar, or the item list.
 * The list is built by TrafficInformationViewContent, which passes each item and the deviations
 * callback on to ItemTrafficInformation. The screen keeps no state of its own beyond remembered
 * scroll and swipe-refresh state. Three previews feed it fixed data for the content, loading and
 * error cases.
 */
package com.sl.slbiljetter.journey.ui.fragments.trafficinformation.screens

import androidx.compose.animation.ExperimentalAnimationApi
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Scaffold
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.google.accompanist.swiperefresh.SwipeRefresh
import com.google.accompanist.swiperefresh.rememberSwipeRefreshState
import com.sl.slbiljetter.domain.journey.shared.TransportType
import com.sl.slbiljetter.domain.journey.trafficinfo.TrafficInformationItems
import com.sl.slbiljetter.domain.journey.trafficinfo.TrafficSituationImpact
import com.sl.slbiljetter.journey.R
import com.sl.slbiljetter.journey.ui.fragments.searchtrip.search.components.Link
import com.sl.slbiljetter.journey.ui.fragments.searchtrip.search.components.LinkModel
import com.sl.slbiljetter.journey.ui.fragments.trafficinformation.ErrorState
import com.sl.slbiljetter.journey.ui.fragments.trafficinformation.composables.ItemTrafficInformation
import com.sl.slbiljetter.journey.ui.fragments.trafficinformation.models.TrafficInformationItemContent
import com.sl.slbiljetter.sharedfeatures.ui.composables.DefaultAppBar
import com.sl.slbiljetter.sharedfeatures.ui.composables.LoadingBar
import com.sl.slbiljetter.sharedfeatures.ui.theme.SlTheme

/**
 * Stateless entry point: which body is shown depends only on errorState and isLoading, and
 * errorState defaults to null so callers without an error can omit it.
 */
@ExperimentalAnimationApi
@Composable
internal fun TrafficInformationScreen(
    items: List<TrafficInformationItemContent>,
    isLoading: Boolean,
    errorState: ErrorState? = null,
    navigateToDeviations: (TransportType) -> Unit,
    navigateBack: () -> Unit,
    onRefresh: () -> Unit
) {
    // The primary colour fills the Scaffold, and navigateBack is wired to the app bar's up action
    // so it is reachable in every state.
    Scaffold(
        backgroundColor = MaterialTheme.colors.primary,
        topBar = {
            DefaultAppBar(title = R.string.traffic_situation, onNavigateUp = navigateBack)
        },
    ) {
        // Branch order matters: an error wins over loading. When both errorState is set and
        // isLoading is true, the error view stays up and only the swipe indicator spins, rather
        // than switching to LoadingBar.
        when {
            errorState != null -> {
                // Uses the full screen height from the configuration, not the smaller area left
                // inside the Scaffold, so the refresh layer is at least as tall as the screen.
                val screenHeight = LocalConfiguration.current.screenHeightDp.dp
                Box(
                    Modifier
                        .fillMaxSize()
                        .background(MaterialTheme.colors.background),
                    contentAlignment = Alignment.Center
                ) {
                    // Drawn first in the Box, so the message Column below is layered on top of it.
                    // The indicator follows isLoading, so it spins while the caller reloads after
                    // onRefresh.
                    SwipeRefresh(
                        state = rememberSwipeRefreshState(isLoading),
                        onRefresh = { onRefresh() }
                    ) {
                        // Spans the screen height so the pull-to-refresh gesture covers the error view
                        Box(Modifier.verticalScroll(rememberScrollState()).defaultMinSize(minHeight = screenHeight))
                    }
                    // Centred over the refresh layer and drawn after it, so the icon, texts and
                    // retry link sit above the scrollable area.
                    Column(
                        Modifier
                            .align(Alignment.Center)
                            .padding(16.dp),
                        horizontalAlignment = Alignment.CenterHorizontally
                    ) {
                        Image(
                            painter = painterResource(id = errorState.iconRes),
                            contentDescription = ""
                        )
                        Spacer(Modifier.height(16.dp))
                        Text(
                            text = errorState.message,
                            textAlign = TextAlign.Center,
                            color = MaterialTheme.colors.onPrimary
                        )
                        // The request id line is added only when correlationId is non-null. It is
                        // the resource label followed by a space and the id, e.g. label plus "
                        // abc123".
                        errorState.correlationId?.let {
                            Spacer(modifier = Modifier.height(16.dp))
                            Text(
                                text = stringResource(id = R.string.search_trip_error_request_id) + " ${errorState.correlationId}",
                                textAlign = TextAlign.Center,
                                color = MaterialTheme.colors.onPrimary
                            )
                        }
                        // Calls the same onRefresh as the pull gesture, so the user has two
                        // equivalent ways to retry.
                        Link(
                            LinkModel(
                                label = R.string.try_again,
                                iconLeft = R.drawable.ic_try_again,
                                action = { onRefresh() }
                            )
                        )
                    }
                }
            }
            // Reached only when there is no error. The Scaffold's inner padding is applied so the
            // bar is not placed under the app bar.
            isLoading -> {
                LoadingBar(Modifier.fillMaxSize().padding(it))
            }
            else -> {
                // No error and not loading. An empty list here yields an empty LazyColumn with no
                // placeholder text.
                TrafficInformationViewContent(items, navigateToDeviations)
            }
        }
    }
}

@ExperimentalAnimationApi
@Composable
internal fun TrafficInformationViewContent(
    listItems: List<TrafficInformationItemContent>,
    onNavigateToDeviations: (TransportType) -> Unit
) {
    // Adds 56dp of empty space after the last item at the bottom of the scrolled content.
    LazyColumn(contentPadding = PaddingValues(bottom = 56.dp)) {
        // No key is given, so rows are identified by position. Each row is drawn and handled
        // entirely by ItemTrafficInformation, which gets the navigation callback.
        items(listItems) { item ->
            ItemTrafficInformation(item, onNavigateToDeviations)
        }
    }
}

/**
 * Content-state preview with one item each for MAJOR, MINOR and GOOD impact. Every item holds a
 * single Details entry whose info is the impact's enum name and whose title is read through
 * stringResource, which needs a composable context.
 */
@ExperimentalAnimationApi
@Composable
@Preview
fun TrafficInformationScreenPreview() {
    val items = listOf(
        TrafficInformationItemContent(
            header = TrafficInformationItems.Header(
                TransportType.METRO,
                TrafficSituationImpact.MAJOR
            ),
            expandables = listOf(
                TrafficInformationItems.Details(
                    title = stringResource(TransportType.METRO.commonNameResource),
                    info = TrafficSituationImpact.MAJOR.name,
                    isCriticalEvent = true,
                    transportType = TransportType.METRO,
                    lineNumbers = "14"
                )
            )
        ),
        TrafficInformationItemContent(
            header = TrafficInformationItems.Header(
                TransportType.BUS,
                TrafficSituationImpact.MINOR
            ),
            expandables = listOf(
                TrafficInformationItems.Details(
                    title = stringResource(TransportType.BUS.commonNameResource),
                    info = TrafficSituationImpact.MINOR.name,
                    isCriticalEvent = false,
                    transportType = TransportType.BUS,
                    lineNumbers = "4"
                )
            )
        ),
        TrafficInformationItemContent(
            header = TrafficInformationItems.Header(
                TransportType.TRAM,
                TrafficSituationImpact.GOOD
            ),
            expandables = listOf(
                TrafficInformationItems.Details(
                    title = stringResource(TransportType.TRAM.commonNameResource),
                    info = TrafficSituationImpact.GOOD.name,
                    isCriticalEvent = false,
                    transportType = TransportType.TRAM,
                    lineNumbers = "27"
                )
            )
        )
    )
    // SlTheme is nested inside Surface, so the screen is drawn with the app theme on a plain
    // surface.
    Surface {
        SlTheme {
            TrafficInformationScreen(
                items = items,
                isLoading = false,
                navigateToDeviations = {},
                navigateBack = {},
                onRefresh = {}
            )
        }
    }
}

@ExperimentalAnimationApi
@Composable
@Preview
fun TrafficInformationScreenPreviewLoading() {
    // isLoading is true and there is no error, so this preview exercises the LoadingBar branch.
    // The empty item list is never read.
    Surface {
        SlTheme {
            TrafficInformationScreen(
                items = emptyList(),
                isLoading = true,
                navigateToDeviations = {},
                navigateBack = {},
                onRefresh = {}
            )
        }
    }
}

@ExperimentalAnimationApi
@Composable
@Preview
fun TrafficInformationScreenPreviewError() {
    Surface {
        SlTheme {
            // correlationId is null, so this preview shows the icon, message and retry link
            // without the request id line.
            TrafficInformationScreen(
                items = emptyList(),
                isLoading = false,
                errorState = ErrorState(
                    iconRes = R.drawable.ic_try_again,
                    message = "Error",
                    correlationId = null
                ),
                navigateToDeviations = {},
                navigateBack = {},
                onRefresh = {}
            )
        }
    }
}
