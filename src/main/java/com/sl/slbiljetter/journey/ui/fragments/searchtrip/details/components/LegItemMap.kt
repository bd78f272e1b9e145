/*
 * Renders a fixed, non-interactive map preview of a trip leg that opens a full-screen map dialog
 * when tapped. The map content is rebuilt on every recomposition from `UIState.DataLoaded`: route
 * polylines, stop markers and vehicles go into one list shared by the preview and the dialog. Any
 * other state gives an empty list. A marker tapped in the dialog is stored in local state, and the
 * stops are recomposed with their selection flags changed.
 */
package com.sl.slbiljetter.journey.ui.fragments.searchtrip.details.components

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties

import com.sl.slbiljetter.journey.ui.components.DefaultMap
import com.sl.slbiljetter.journey.ui.components.MapData
import com.sl.slbiljetter.journey.ui.components.RoutePolylineSettings
import com.sl.slbiljetter.journey.ui.components.WalkPolylineSettings
import com.sl.slbiljetter.journey.ui.fragments.map.JourneyMap
import com.sl.slbiljetter.journey.ui.fragments.searchtrip.details.map.events.UIState
import com.google.maps.android.compose.MapUiSettings
import com.sl.slbiljetter.journey.R

@Composable
fun LegItemMap(
    uiState: UIState,
) {

    // Uses rememberSaveable, so whether the dialog is open survives activity recreation.
    var isDialogOpen by rememberSaveable { mutableStateOf(false) }

    val contentDescription = stringResource(R.string.google_maps)

    // Uses plain remember, so the selected stop is kept across recompositions but is lost on
    // recreation.
    val selectedStop = remember { mutableStateOf<MapData.Stop?>(null) }

    // Flattens the stops of every route into one list, each tinted with its route's colour.
    val stops = mutableListOf<MapData>().apply {
        (uiState as? UIState.DataLoaded)?.let {
            addAll(it.routes.map { route ->
                route.route.stops.map { stop ->
                    MapData.Stop(
                        stop.name,
                        position = stop.latLng,
                        isSelected = selectedStop.value?.let { selectedStopCurrentValue ->
                            selectedStopCurrentValue.position == stop.latLng && !selectedStopCurrentValue.isSelected
                        } ?: false,
                        isStartOrStop = stop.isStartOrStop,
                        color = route.color
                    )
                }
            }.flatten())
        }
    }

    val polylines = mutableListOf<MapData>().apply {
        (uiState as? UIState.DataLoaded)?.let {
            addAll(it.routes.map {
                // Dotted routes are drawn as walking lines without a colour. All other routes
                // become coloured polylines.
                if (it.route.dotted) MapData.WalkPolyLine(
                    lines = it.route.polyline.toList(),
                ) else MapData.PolyLine(Pair(it.route.polyline.toList(), it.color))
            })
        }
    }

    val vehicles = mutableListOf<MapData>().apply {
        (uiState as? UIState.DataLoaded)?.let { addAll(it.vehicles) }
    }

    // Combines the lists in this order: polylines, then stops, then vehicles.
    val mapData = polylines + stops + vehicles

    Box(
        modifier = Modifier
            .fillMaxWidth()
            .height(200.dp),
        contentAlignment = Alignment.BottomEnd,
    ) {
        // Turns off every gesture and control and clears semantics, so the preview stays static
        // and screen readers skip it. A tap only toggles the dialog.
        DefaultMap(
            Modifier
                .clearAndSetSemantics {}
                .fillMaxSize(),
            mapData,
            mapUiSettings = MapUiSettings(
                compassEnabled = false,
                indoorLevelPickerEnabled = false,
                mapToolbarEnabled = false,
                myLocationButtonEnabled = false,
                rotationGesturesEnabled = false,
                scrollGesturesEnabled = false,
                scrollGesturesEnabledDuringRotateOrZoom = false,
                tiltGesturesEnabled = false,
                zoomControlsEnabled = false,
                zoomGesturesEnabled = false,
            ),
            onMapClicked = {
                isDialogOpen = !isDialogOpen
            },
            showLocationButton = false,
            routePolylineSettings = RoutePolylineSettings(10.dp.value),
            walkPolylineSettings = WalkPolylineSettings(10.dp.value),
        )

        // This icon and the next share the bottom-end corner and are drawn on top of each other.
        // One is tinted with the background colour and the other with the foreground colour.
        Icon(
            painter = painterResource(id = R.drawable.ic_enlarge),
            contentDescription = null,
            modifier = Modifier
                .padding(8.dp)
                .size(48.dp)
                .clearAndSetSemantics {}
                .clickable {
                    isDialogOpen = !isDialogOpen
                },
            tint = MaterialTheme.colors.background,
        )
        Icon(
            painter = painterResource(id = R.drawable.ic_enlarge_no_background),
            contentDescription = null,
            modifier = Modifier
                .padding(8.dp)
                .size(48.dp)
                .clearAndSetSemantics {}
                .clickable {
                    isDialogOpen = !isDialogOpen
                },
            tint = MaterialTheme.colors.onBackground,
        )
        // A transparent overlay drawn above the map and icons. It is the only element exposed to
        // accessibility, with a single description, and it catches taps across the whole preview.
        Box(
            modifier = Modifier
                .semantics {
                    this.contentDescription = contentDescription
                }
                .fillMaxWidth()
                .height(200.dp)
                .clickable {
                    isDialogOpen = !isDialogOpen
                }
        )
    }

    if (isDialogOpen) {
        // Disabling the platform default width lets the dialog fill the screen width. A back press
        // or dismissal closes it.
        Dialog(
            onDismissRequest = {
                isDialogOpen = false
            },
            properties = DialogProperties(
                dismissOnBackPress = true,
                usePlatformDefaultWidth = false,
            )
        ) {
            // Receives the same map data as the preview. Marker taps update `selectedStop`, which
            // recomposes both maps. The back action toggles the flag, which closes the dialog
            // while it is open.
            JourneyMap(
                mapData,
                onMarkerClick = {
                    selectedStop.value = it
                },
                onBackClick = {
                    isDialogOpen = !isDialogOpen
                }
            )
        }
    }
}

@Preview(showBackground = true)
@Composable
fun LegItemMapPreview() {
    Surface(
        color = MaterialTheme.colors.background,
    ) {
        // With the Loading state, all lists are empty, so the preview shows a map with no data.
        LegItemMap(uiState = UIState.Loading)
    }
}
