/*
 * Shows a screen where the user picks a maximum bike distance from a list, under an app bar with a
 * back action. The caller builds every row as a DistanceItem holding its label, its selected flag
 * and its own click handler. The screen keeps no state of its own, so the checkmark moves only
 * when the caller passes in a new list. A preview function draws the screen with two sample rows.
 */
package com.sl.slbiljetter.journey.ui.fragments.travelfilter.bikedistance

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Scaffold
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.sl.slbiljetter.domain.journey.searchtrip.request.TravelFilter
import com.sl.slbiljetter.journey.R
import com.sl.slbiljetter.sharedfeatures.ui.composables.DefaultAppBar
import com.sl.slbiljetter.sharedfeatures.ui.composables.LightDarkModePreview
import com.sl.slbiljetter.sharedfeatures.ui.theme.accentColors
import com.sl.slbiljetter.sharedfeatures.ui.theme.typeVariants

/**
 * Draws exactly what items describes and passes each row's click straight to that item's onClick.
 * After a click, the caller must recompose with updated selected flags, or the checkmark stays
 * where it was.
 */
@Composable
fun BikeDistance(
    onNavigateUp: () -> Unit,
    items: List<BikeDistanceViewModel.DistanceItem>,
) {
    // Scaffold's innerPadding is applied before the fixed 16 dp padding, so the content starts
    // below the app bar. No bottom padding is added, so the list can run to the bottom edge.
    Scaffold(
        topBar = {
            DefaultAppBar(
                title = R.string.bike_distance_max,
                onNavigateUp = onNavigateUp,
            )
        },
        content = { innerPadding ->
            Column(
                modifier = Modifier
                    .padding(innerPadding)
                    .padding(start = 16.dp, top = 16.dp, end = 16.dp)
                    .fillMaxSize()
                    .background(MaterialTheme.colors.background),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                // The description sits above the list with a 16 dp gap and stays visible even when
                // items is empty.
                Text(
                    modifier = Modifier.padding(bottom = 16.dp),
                    text = stringResource(id = R.string.bike_distance_max_description),
                )
                LazyColumn {
                    // Rows are built by index from count, and items[index] stays within range
                    // because count is read from the same list. No key is given, so rows are
                    // tracked by their position in the list.
                    items(
                        count = items.count(),
                        itemContent = { index ->
                            val item = items[index]
                            TextButton(
                                modifier = Modifier
                                    .padding(vertical = 8.dp, horizontal = 0.dp),
                                onClick = item.onClick,
                            ) {
                                // The Row fills the button's width at a fixed 32 dp height.
                                // SpaceBetween pushes the label to the left edge and any checkmark
                                // to the right edge.
                                Row(
                                    modifier = Modifier
                                        .fillMaxWidth()
                                        .height(32.dp),
                                    horizontalArrangement = Arrangement.SpaceBetween,
                                    verticalAlignment = Alignment.CenterVertically,
                                ) {
                                    Text(
                                        text = item.leftTitle,
                                        color = MaterialTheme.colors.onPrimary,
                                        style = MaterialTheme.typeVariants.body1Bold,
                                    )
                                    // A checkmark is drawn for each item whose selected flag is
                                    // true. If no item is selected, no row shows a mark, and if
                                    // several are selected, each of them shows one.
                                    if (item.selected) {
                                        Icon(
                                            painter = painterResource(id = R.drawable.ic_simple_checkmark),
                                            contentDescription = "",
                                            tint = MaterialTheme.accentColors.interactionPrimaryActive,
                                        )
                                    }
                                }
                            }
                        },
                    )
                }
            }
        },
    )
}

/**
 * Wraps the screen in a Surface and gives it no-op handlers, so clicking a row in the preview
 * changes nothing.
 */
@LightDarkModePreview
@Composable
fun BikeDistancePreview() {
    Surface {
        BikeDistance(
            onNavigateUp = {},
            items = listOf(
                BikeDistanceViewModel.DistanceItem(
                    distance = TravelFilter.MaxBikeDistance.F3000,
                    selected = true,
                    leftTitle = "500 m",
                    onClick = {},
                ),
                BikeDistanceViewModel.DistanceItem(
                    distance = TravelFilter.MaxBikeDistance.F4000,
                    selected = false,
                    leftTitle = "1 000 m",
                    onClick = {},
                ),
            ),
        )
    }
}
