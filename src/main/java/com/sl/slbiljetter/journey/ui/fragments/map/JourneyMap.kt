/*
 * Lays a round back button over a full-screen DefaultMap. The map gets the data and the stop
 * callback unchanged, and the button only forwards taps to onBackClick.
 */
package com.sl.slbiljetter.journey.ui.fragments.map

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.sl.slbiljetter.journey.R
import com.sl.slbiljetter.journey.ui.components.DefaultMap
import com.sl.slbiljetter.journey.ui.components.MapData
import com.sl.slbiljetter.journey.ui.fragments.map.components.CircleIconButton

/**
 * The trip's map in full screen: its routes, stops and vehicles, with a back button over the map.
 * A tap on a stop hands that stop to onMarkerClick.
 */
@Composable
fun JourneyMap(
    mapData: List<MapData>,
    onMarkerClick: (MapData.Stop) -> Unit,
    onBackClick: () -> Unit,
) {
    // Box draws its children in order, so the button, drawn after the map, sits on top of it.
    Box(Modifier.fillMaxSize()) {
        DefaultMap(modifier = Modifier.fillMaxSize(), mapData = mapData, onStopClicked = onMarkerClick)
        // The button is aligned to the top start corner first, and padding is applied after that,
        // so it is inset 16dp from that corner.
        CircleIconButton(
            modifier = Modifier.align(Alignment.TopStart).padding(16.dp),
            onClick = onBackClick,
        ) {
            // The description comes from string resources, so screen readers can announce the
            // button. The tint follows the theme's onPrimary colour.
            Icon(
                painter = painterResource(R.drawable.ic_arrow_left),
                contentDescription = stringResource(R.string.back),
                tint = MaterialTheme.colors.onPrimary,
            )
        }
    }
}
