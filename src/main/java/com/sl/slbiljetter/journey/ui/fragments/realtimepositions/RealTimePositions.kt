/*
 * Draws a full-screen map for one real-time departure, with a bottom sheet over it that holds that
 * departure's details. The map gets vehicles, the route polyline and stops as a single list, and
 * stop or marker taps go to the event handler through SelectStopOnMarkerClick and
 * TrackJourneyOnMarkerClick. The sheet's content follows uiState: a placeholder while Loading,
 * otherwise a header, plus a lazy list only for Result. One remembered flag links the sheet's
 * "more info" card to an AlertDialog drawn over the map. Two previews render the screen with a
 * do-nothing handler, one in the Result state and one in the Loading state.
 */
package com.sl.slbiljetter.journey.ui.fragments.realtimepositions

import androidx.compose.animation.graphics.ExperimentalAnimationGraphicsApi
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.AlertDialog
import androidx.compose.material.BottomSheetScaffold
import androidx.compose.material.BottomSheetScaffoldState
import androidx.compose.material.BottomSheetState
import androidx.compose.material.BottomSheetValue
import androidx.compose.material.Button
import androidx.compose.material.Card
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material.rememberBottomSheetScaffoldState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.sl.slbiljetter.domain.journey.departure.DepartureInfo
import com.sl.slbiljetter.domain.journey.departure.RealtimeInfo
import com.sl.slbiljetter.domain.journey.shared.Line
import com.sl.slbiljetter.domain.journey.shared.TransportType
import com.sl.slbiljetter.journey.R
import com.sl.slbiljetter.journey.ui.components.DefaultMap
import com.sl.slbiljetter.journey.ui.components.MapData
import com.sl.slbiljetter.journey.ui.components.TransportTypeAndLineBadge
import com.sl.slbiljetter.journey.ui.fragments.realtimepositions.components.RealTimePositionsLoadingItem
import com.sl.slbiljetter.sharedfeatures.ui.composables.LightDarkModePreview
import com.sl.slbiljetter.sharedfeatures.ui.theme.SlTheme
import com.sl.slbiljetter.sharedfeatures.ui.theme.accentColors

import java.time.Instant

/**
 * The caller supplies all data and the sheet state, so the screen holds only two pieces of state
 * of its own: the dialog flag and the list scroll position. Map taps are not handled here but are
 * forwarded through eventHandler.
 */
@ExperimentalAnimationGraphicsApi
@ExperimentalMaterialApi
@ExperimentalComposeUiApi
@Composable
fun RealTimePositions(
    uiState: RealTimePositionsViewModel.UiState,
    departure: RealtimeInfo,
    routes: MapData.PolyLine?,
    stops: List<MapData.Stop>,
    expectedTimeToDepart: String,
    vehicles: List<MapData.Vehicle>,
    bottomSheetScaffoldState: BottomSheetScaffoldState,
    eventHandler: RealTimePositionsEventHandler,
    onNavigateUp: () -> Unit,
    departureLabel: String
) {
    // Made true by a tap on the "more info" card and false by dismissing the dialog or pressing
    // OK. Because it uses remember and not rememberSaveable, the dialog closes again if the
    // activity is recreated.
    val openDialog = remember { mutableStateOf(false) }
    // Created at this level rather than inside the Result branch, so the list keeps its scroll
    // position across recompositions of the sheet.
    val scrollState = rememberLazyListState()
    BottomSheetScaffold(
        sheetContent = {
            when (uiState) {
                is RealTimePositionsViewModel.UiState.Loading -> {
                    // While loading, the sheet shows only the placeholder and a fixed 100dp
                    // spacer, with none of the departure header.
                    RealTimePositionsLoadingItem()
                    Spacer(
                        modifier = Modifier
                            .height(100.dp)
                    )
                }
                else -> {
                    Column {
                        Spacer(
                            modifier = Modifier
                                .height(16.dp)
                        )
                        // The card and the handle bar share one Box, so the handle is centred
                        // across the full width while the card stays at the start edge.
                        Box(
                            modifier = Modifier
                                .fillMaxWidth()
                        ) {
                            Card(
                                modifier = Modifier
                                    .padding(start = 16.dp)
                                    .clickable { openDialog.value = true },
                                shape = RoundedCornerShape(4.dp)
                            ) {
                                Text(
                                    text = stringResource(id = R.string.more_info),
                                    modifier = Modifier
                                        .padding(12.dp)
                                )
                            }
                            // A 50x6dp pill at the top centre that serves as the sheet's
                            // drag-handle marker; the circle background rounds its ends.
                            Box(
                                modifier = Modifier
                                    .align(Alignment.TopCenter)
                                    .background(
                                        MaterialTheme.colors.secondaryVariant,
                                        CircleShape
                                    )
                                    .size(50.dp, 6.dp)
                            )
                        }
                        Text(
                            modifier = Modifier
                                .fillMaxWidth(),
                            text = departureLabel,
                            color = MaterialTheme.colors.onSecondary,
                            textAlign = TextAlign.Center,
                        )
                        Spacer(
                            modifier = Modifier
                                .height(16.dp)
                        )
                        Row(
                            modifier = Modifier
                                .padding(start = 16.dp),
                            verticalAlignment = Alignment.CenterVertically
                        ) {
                            // Builds a Line from the departure's type and line number, and passes
                            // the type again as a separate badge argument.
                            TransportTypeAndLineBadge(
                                line = Line(
                                    transportType = departure.type,
                                    lineNumber = departure.lineNumber
                                ),
                                type = departure.type,
                            )
                            Text(
                                modifier = Modifier.padding(start = 8.dp),
                                text = departure.destination,
                                color = MaterialTheme.colors.onPrimary,
                                style = MaterialTheme.typography.subtitle1
                            )
                            // Takes up all the free width in the Row, which pushes the time box
                            // against the end edge.
                            Spacer(modifier = Modifier.weight(1f))
                            Box(
                                modifier = Modifier.padding(end = 16.dp, bottom = 6.dp),
                                contentAlignment = Alignment.TopEnd
                            ) {
                                // The end and top padding offset the text inside the
                                // TopEnd-aligned Box, so the icon drawn after it sits at the
                                // text's upper-right corner.
                                Text(
                                    modifier = Modifier.padding(top = 6.dp, end = 12.dp),
                                    text = expectedTimeToDepart,
                                    style = MaterialTheme.typography.subtitle1.copy(
                                        fontSize = 19.sp
                                    )
                                )
                                // The live icon appears only when there is a time to show. For
                                // example, "8 Min" shows the icon, while "" or whitespace shows
                                // the text slot with no icon.
                                if (expectedTimeToDepart.isNotBlank()) {
                                    Image(
                                        painter =
                                        painterResource(
                                            id = R.drawable.ic_live_update_three_lines
                                        ),
                                        contentDescription = null
                                    )
                                }
                            }
                        }
                        Spacer(
                            modifier = Modifier
                                .height(16.dp)
                        )
                        // Smart-casts uiState so it can be passed as a Result to
                        // RealTimeListContent.
                        if (uiState is RealTimePositionsViewModel.UiState.Result) {
                            Box(
                                modifier = Modifier
                                    .fillMaxWidth()
                            ) {
                                LazyColumn(
                                    state = scrollState,
                                ) {
                                    item {
                                        Spacer(
                                            modifier = Modifier
                                                .height(
                                                    16.dp
                                                )
                                        )
                                    }
                                    // RealTimeListContent returns a function that is called with
                                    // this LazyListScope, so its items go between the 16dp leading
                                    // spacer and the 66dp trailing spacer.
                                    RealTimeListContent(uiState, departure)(this)
                                    // The trailing spacer is larger than the leading 16dp one,
                                    // which leaves extra empty room below the last row of the
                                    // list.
                                    item {
                                        Spacer(
                                            modifier = Modifier
                                                .height(
                                                    66.dp
                                                )
                                        )
                                    }
                                }
                            }
                        }
                    }
                }
            }
        },
        scaffoldState = bottomSheetScaffoldState,
        sheetShape = RoundedCornerShape(topStart = 16.dp, topEnd = 16.dp),
        sheetBackgroundColor = MaterialTheme.colors.primary,
        sheetPeekHeight = 130.dp,
        content = {
            Box {
                // The list is built as vehicles, then one polyline, then stops. When routes is
                // null, a polyline with no points and a transparent colour fills its place, so
                // DefaultMap still gets one uniform List of MapData and draws no visible route.
                DefaultMap(
                    mapData =
                    vehicles +
                        (routes ?: MapData.PolyLine(Pair(emptyList(), Color.Transparent))) +
                        stops,
                    onStopClicked = SelectStopOnMarkerClick(eventHandler),
                    onMarkerClicked = TrackJourneyOnMarkerClick(eventHandler),
                )
                // The padding comes first, so the 16dp margin stays outside the 48dp tap area. The
                // circle background is drawn before the clip, so the 8dp rounded clip shapes only
                // the ripple and the icon, not the circle.
                Box(
                    modifier = Modifier
                        .padding(16.dp)
                        .background(MaterialTheme.colors.primary, CircleShape)
                        .clip(
                            RoundedCornerShape(8.dp)
                        )
                        .size(48.dp)
                        .clickable { onNavigateUp() }
                ) {
                    Icon(
                        painter = painterResource(id = R.drawable.ic_arrow_left),
                        contentDescription = null,
                        modifier = Modifier
                            .size(24.dp)
                            .align(Alignment.Center),
                        tint = MaterialTheme.accentColors.iconPrimary
                    )
                }
            }
            if (openDialog.value) {
                // Drawn inside the scaffold content, so it appears over the map. Both outside
                // dismissal and the OK button reset the same flag that the card sets.
                AlertDialog(
                    onDismissRequest = {
                        openDialog.value = false
                    },
                    confirmButton = {
                        Button(
                            onClick = { openDialog.value = false },
                        ) {
                            Text(text = stringResource(id = R.string.ok))
                        }
                    },
                    title = {
                        Text(text = stringResource(id = R.string.dialog_title))
                    },
                    text = {
                        Text(text = stringResource(id = R.string.dialog_text))
                    },
                )
            }
        }
    )
}

/**
 * Previews the non-loading layout with an empty Result, no route and no vehicles or stops, so the
 * map gets only the transparent placeholder polyline. Because the time is "8 Min", the live icon
 * is visible.
 */
@Composable
@ExperimentalMaterialApi
@ExperimentalAnimationGraphicsApi
@ExperimentalComposeUiApi
@LightDarkModePreview
fun RealTimeStopPreview_Start() {
    // Fixed sample values passed by position. The Instant.now() timestamps differ on each preview
    // render, but no text shown in the sheet is computed from them here.
    val departure = RealtimeInfo(
        TransportType.METRO, "13", 13, "1", "Tunnelbanans röda linje", "Vällingby", 14, "Slussen", 1, null, 1,
        DepartureInfo(TransportType.METRO, false, Instant.now(), Instant.now(), "13:13", false, "13", "jid", deviations = emptyList())
    )
    // Starts collapsed, so only the 130dp peek height is visible. The lambda returns true, so
    // every sheet state change is accepted.
    val bottomSheetState = rememberBottomSheetScaffoldState(
        bottomSheetState = BottomSheetState(
            BottomSheetValue.Collapsed, LocalDensity.current
        ) { true }
    )
    // Empty overrides, so tapping stops or vehicle markers in the preview has no effect.
    val handler = object : RealTimePositionsEventHandler {
        override fun updateSelectedStop(stop: MapData.Stop) {
        }

        override fun updateTrackedJourney(
            lineId: Int,
            lineNumber: String,
            journeyId: String,
            transportAuthority: String,
            transportType: TransportType,
            fastPoll: Boolean
        ) {
        }
    }
    // Wraps the screen in the app theme so that MaterialTheme.colors and accentColors resolve to
    // its palette.
    SlTheme {
        RealTimePositions(
            uiState = RealTimePositionsViewModel.UiState.Result(
                listOf(),
                0,
                0
            ),
            departure = departure,
            routes = null,
            stops = listOf(),
            expectedTimeToDepart = "8 Min",
            vehicles = listOf(),
            bottomSheetScaffoldState = bottomSheetState,
            eventHandler = handler,
            onNavigateUp = {},
            departureLabel = "",
        )
    }
}

/**
 * Same setup as the Result preview except for uiState. The sheet therefore shows only the loading
 * placeholder, and the departure, label and time are not drawn in it.
 */
@ExperimentalAnimationGraphicsApi
@ExperimentalMaterialApi
@ExperimentalComposeUiApi
@LightDarkModePreview
@Composable
fun RealTimeStopPreview_Loading() {
    val departure = RealtimeInfo(
        TransportType.METRO, "13", 13, "1", "Tunnelbanans röda linje", "Vällingby", 14, "Slussen", 1, null, 1,
        DepartureInfo(TransportType.METRO, false, Instant.now(), Instant.now(), "13:13", false, "13", "jid", deviations = emptyList())
    )
    val bottomSheetState = rememberBottomSheetScaffoldState(
        bottomSheetState = BottomSheetState(
            BottomSheetValue.Collapsed, LocalDensity.current
        ) { true }
    )
    val handler = object : RealTimePositionsEventHandler {
        override fun updateSelectedStop(stop: MapData.Stop) {
        }

        override fun updateTrackedJourney(
            lineId: Int,
            lineNumber: String,
            journeyId: String,
            transportAuthority: String,
            transportType: TransportType,
            fastPoll: Boolean
        ) {
        }
    }
    SlTheme {
        RealTimePositions(
            uiState = RealTimePositionsViewModel.UiState.Loading,
            departure = departure,
            routes = null,
            stops = listOf(),
            expectedTimeToDepart = "8 Min",
            vehicles = listOf(),
            bottomSheetScaffoldState = bottomSheetState,
            eventHandler = handler,
            onNavigateUp = {},
            departureLabel = "",
        )
    }
}
