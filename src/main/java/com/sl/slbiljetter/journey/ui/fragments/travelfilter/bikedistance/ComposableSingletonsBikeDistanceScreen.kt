/*
 * Holds two composable lambdas: the first builds a list of three bike-distance items (3, 4 and 5
 * km, with only 4 km marked selected and each click handler doing nothing) and passes it, together
 * with an empty callback, to BikeDistance; the second runs the first inside SlTheme so it draws
 * with the app theme.
 */
package com.sl.slbiljetter.journey.ui.fragments.travelfilter.bikedistance

import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.remember

import com.sl.slbiljetter.domain.journey.searchtrip.request.TravelFilter
import com.sl.slbiljetter.sharedfeatures.ui.theme.SlTheme

internal object ComposableSingletonsBikeDistanceScreen {
    internal val lambda1: @Composable () -> Unit = {
        val items = remember {
            mutableStateListOf(
                BikeDistanceViewModel.DistanceItem(
                    TravelFilter.MaxBikeDistance.F3000,
                    "3 km",
                    selected = false,
                    onClick = {}
                ),
                BikeDistanceViewModel.DistanceItem(
                    TravelFilter.MaxBikeDistance.F4000,
                    "4 km",
                    selected = true,
                    onClick = {}
                ),
                BikeDistanceViewModel.DistanceItem(
                    TravelFilter.MaxBikeDistance.F5000,
                    "5 km",
                    selected = false,
                    onClick = {}
                ),
            )
        }
        BikeDistance(
            {},
            items
        )
    }

    internal val lambda2: @Composable () -> Unit = {
        SlTheme {
            lambda1()
        }
    }
}
