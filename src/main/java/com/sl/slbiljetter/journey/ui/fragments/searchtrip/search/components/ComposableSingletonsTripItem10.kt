/*
 * Renders TripItem from previewTripItemModel, copied so that only the arrival time is marked
 * delayed and every other field stays unchanged.
 */
package com.sl.slbiljetter.journey.ui.fragments.searchtrip.search.components

import androidx.compose.runtime.Composable

@JvmField
val delayedArrivalTripItemPreview: @Composable () -> Unit = {
    TripItem(
        tripItem = previewTripItemModel().copy(
            arrivalTime = previewTripItemModel().arrivalTime.copy(isDelayed = true)
        )
    )
}
