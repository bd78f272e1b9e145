/*
 * Keeps five composable lambdas that render TripInfoHeader from previewTripInfoHeaderModel, each
 * changing at most one field through copy. One passes the model unchanged and one clears
 * viaStationName to null. The other three append a long repeated suffix to departureName,
 * viaStationName or destinationName, so each name is shown at extra length.
 */
package com.sl.slbiljetter.journey.ui.fragments.searchtrip.details.components

import androidx.compose.runtime.Composable

object ComposableSingletonsTripInfoHeaderKt {

    internal val lambda1: @Composable () -> Unit = {
        TripInfoHeader(
            previewTripInfoHeaderModel
        )
    }

    internal val lambda2: @Composable () -> Unit = {
        TripInfoHeader(
            previewTripInfoHeaderModel
                .copy(
                    viaStationName = null
                )
        )
    }

    internal val lambda3: @Composable () -> Unit = {
        TripInfoHeader(
            previewTripInfoHeaderModel
                .copy(
                    departureName = "${previewTripInfoHeaderModel.departureName}EXTRA EXTRA EXTRA EXTRA EXTRA"
                )
        )
    }

    /**
     * The suffix is appended to the string form of viaStationName, so if that field were null the
     * text would begin with "null".
     */
    internal val lambda4: @Composable () -> Unit = {
        TripInfoHeader(
            previewTripInfoHeaderModel
                .copy(
                    viaStationName = "${previewTripInfoHeaderModel.viaStationName}EXTRA EXTRA EXTRA EXTRA EXTRA"
                )
        )
    }

    internal val lambda5: @Composable () -> Unit = {
        TripInfoHeader(
            previewTripInfoHeaderModel
                .copy(
                    destinationName = "${previewTripInfoHeaderModel.destinationName}EXTRA EXTRA EXTRA EXTRA EXTRA"
                )
        )
    }
}
