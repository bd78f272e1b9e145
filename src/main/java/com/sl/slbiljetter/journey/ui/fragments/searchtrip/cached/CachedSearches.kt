/*
 * Shows a screen of earlier trip searches, grouped under headers, inside a scaffold whose app bar
 * navigates up. The caller passes a UIState, and the composable renders a loading bar, a
 * scrollable list or an error view from it, ignoring any other state. Tapping a listed trip hands
 * its departure and destination ids, its timestamp and a fixed true flag back through
 * onCachedSearchSelected, so the composable keeps no state and does no loading itself. A preview
 * builds one group of three trips and renders it inside the theme.
 */
package com.sl.slbiljetter.journey.ui.fragments.searchtrip.cached

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material.Divider
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.sl.slbiljetter.journey.ui.fragments.searchtrip.cached.events.UIState
import com.sl.slbiljetter.journey.ui.fragments.searchtrip.cached.models.CachedTripResultModel
import com.sl.slbiljetter.journey.ui.fragments.searchtrip.cached.models.CachedTripsModel
import com.sl.slbiljetter.journey.ui.fragments.searchtrip.cached.components.CachedTripItem
import com.sl.slbiljetter.journey.ui.fragments.searchtrip.components.SearchTripError
import com.sl.slbiljetter.journey.util.constants.PreviewLocations
import com.sl.slbiljetter.sharedfeatures.ui.composables.DefaultAppBar
import com.sl.slbiljetter.sharedfeatures.ui.composables.LoadingBar
import com.sl.slbiljetter.sharedfeatures.ui.theme.SlTheme

import java.time.Instant

/**
 * Renders whatever state it is given on each recomposition. The modifier is applied to the inner
 * Box after the scaffold's padding, so it does not reach the app bar.
 */
@OptIn(ExperimentalFoundationApi::class)
@Composable
fun CachedSearches(
    modifier: Modifier = Modifier,
    state: UIState,
    onNavigateUp: () -> Unit,
    onCachedSearchSelected: (departureDbId: Long, destinationDbId: Long, timestamp: Long, departDate: Boolean) -> Unit
) {
    Scaffold(
        topBar = {
            DefaultAppBar(
                onNavigateUp = onNavigateUp
            )
        }
    ) { paddingValues ->
        Box(modifier = modifier.padding(paddingValues)) {
            // Binding the state to a local value lets the smart casts below reach result and
            // errorType.
            when (val currentState = state) {
                is UIState.Loading -> LoadingBar()
                is UIState.CachedTripsResult -> {
                    LazyColumn {
                        // The first row comes from a shared content lambda, followed by a divider
                        // with 8 dp of top padding, before the grouped trips begin.
                        item(content = ComposableSingletonsCachedSearchesKt.lambda_1)
                        item { Divider(modifier = Modifier.padding(top = 8.dp)) }

                        // Holds the last header seen while the list is built, so a sticky header
                        // is added only when the header differs from the previous group's.
                        // Adjacent groups titled A and A get one header, while A, B, A gets three.
                        // Starting at null means a first group with a null header gets no header
                        // slot.
                        var header: String? = null
                        currentState.result.forEach { model ->
                            if (model.header != header) {
                                header = model.header
                                // A null header that follows a non-null one still adds a sticky
                                // slot, but the let below draws nothing inside it.
                                stickyHeader {
                                    model.header?.let { subHeader ->
                                        Box(
                                            modifier = Modifier
                                                .fillMaxWidth()
                                                .background(color = MaterialTheme.colors.background)
                                        ) {
                                            // The full-width box behind this text uses the theme
                                            // background, so rows scrolling underneath do not show
                                            // through while the header sticks.
                                            Text(
                                                modifier = Modifier
                                                    .padding(
                                                        start = 16.dp,
                                                        top = 8.dp,
                                                        end = 0.dp,
                                                        bottom = 8.dp
                                                    )
                                                    .fillMaxWidth(),
                                                text = subHeader,
                                                color = MaterialTheme.colors.onPrimary,
                                                style = MaterialTheme.typography.body1
                                            )
                                        }
                                    }
                                }
                            }

                            // Each trip in a group is one lazy item found by position. The divider
                            // is drawn under every trip except the group's last, so a group does
                            // not end on a divider before the next header.
                            items(count = model.trips.size) { position ->
                                val item = model.trips[position]
                                // A missing database id is passed on as -1 instead of null, and
                                // the last argument is always true.
                                CachedTripItem(
                                    model = item,
                                    showDivider = position != model.trips.lastIndex,
                                    onClick = {
                                        onCachedSearchSelected(
                                            item.departure.dbId ?: -1L,
                                            item.destination.dbId ?: -1L,
                                            item.timestamp,
                                            true
                                        )
                                    }
                                )
                            }
                        }
                    }
                }
                is UIState.Error -> {
                    // The error view chooses what to show from the state's errorType alone.
                    SearchTripError(
                        errorType = currentState.errorType
                    )
                }
                else -> {
                    // Unsupported state -> skip
                }
            }
        }
    }
}

@Preview
@Composable
private fun CachedSearchesPreview() {
    // Builds one group of three trips, each stamped with the current time in epoch seconds, the
    // same value that is passed as the timestamp when a trip is tapped.
    val previewState: UIState = UIState.CachedTripsResult(
        listOf(
            CachedTripsModel(
                header = "Idag",
                trips = listOf(
                    CachedTripResultModel(
                        departure = PreviewLocations.slussen,
                        destination = PreviewLocations.longName,
                        timestamp = Instant.now().epochSecond
                    ),
                    CachedTripResultModel(
                        departure = PreviewLocations.myLocation,
                        destination = PreviewLocations.slussen,
                        timestamp = Instant.now().epochSecond
                    ),
                    CachedTripResultModel(
                        departure = PreviewLocations.slussen,
                        destination = PreviewLocations.myLocation,
                        timestamp = Instant.now().epochSecond
                    )
                )
            )
        )
    )
    SlTheme {
        // The callbacks do nothing, so the preview shows only the layout.
        CachedSearches(
            state = previewState,
            onNavigateUp = { },
            onCachedSearchSelected = { _, _, _, _ -> }
        )
    }
}
