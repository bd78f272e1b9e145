/*
 * Keeps two composable lambdas that render TripInfoDetails from previewTripInfoDetailsModel(). The
 * first uses the model as returned; the second copies it with showCountOfStops set to true.
 */
package com.sl.slbiljetter.journey.ui.fragments.searchtrip.details.components

import androidx.compose.runtime.Composable

object ComposableSingletonsTripInfoDetailsKt {

    internal val lambda1: @Composable () -> Unit = {
        TripInfoDetails(
            previewTripInfoDetailsModel()
        )
    }

    internal val lambda2: @Composable () -> Unit = {
        TripInfoDetails(
            previewTripInfoDetailsModel()
                .copy(
                    showCountOfStops = true
                )
        )
    }
}
