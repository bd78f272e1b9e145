/*
 * Holds four fixed composable lambdas as object fields. One draws a centred "Walk / bike" label;
 * the other three render LegItemWalkBike with legIndex 1 and previewLegItemWalkBikeModel, either
 * as is or copied with a few fields changed.
 */
package com.sl.slbiljetter.journey.ui.fragments.searchtrip.details.components

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.style.TextAlign
import com.sl.slbiljetter.domain.journey.tripdetails.response.TripLegType

object ComposableSingletonsLegItemWalkBikeKt {

    internal val lambda1: @Composable () -> Unit = {
        Text(
            text = "Walk / bike",
            textAlign = TextAlign.Center
        )
    }

    internal val lambda2: @Composable () -> Unit = {
        LegItemWalkBike(
            previewLegItemWalkBikeModel, 1
        )
    }

    /**
     * The copy sets isWalk, isContinuingMode and legType WALK together; every other field keeps
     * its preview value.
     */
    internal val lambda3: @Composable () -> Unit = {
        LegItemWalkBike(
            legItemWalkBikeModel = previewLegItemWalkBikeModel.copy(
                isWalk = true,
                isContinuingMode = true,
                legType = TripLegType.WALK
            ), legIndex = 1
        )
    }

    /**
     * Same as lambda3, except that it sets isLastLeg instead of isContinuingMode.
     */
    internal val lambda4: @Composable () -> Unit = {
        LegItemWalkBike(
            legItemWalkBikeModel = previewLegItemWalkBikeModel.copy(
                isWalk = true,
                isLastLeg = true,
                legType = TripLegType.WALK
            ), legIndex = 1
        )
    }
}
