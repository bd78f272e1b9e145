package com.sl.slbiljetter.journey.ui.fragments.searchtrip.details.components

import androidx.compose.runtime.Composable
import com.sl.slbiljetter.domain.journey.tripdetails.response.TripLegType

// Preview content for LegItemWalkBike, the default model and a walking variant of it.
@Suppress("ktlint:standard:function-naming")
public object `ComposableSingletons$LegItemWalkBikeKt` {
    /**
     * This is the unchanged preview model, the baseline that lambda_2 varies.
     */
    internal val lambda_1: @Composable () -> Unit = {
        LegItemWalkBike(previewLegItemWalkBikeModel, 1)
    }

    /**
     * copy takes positional arguments, with every unchanged field read back through componentN.
     * Adding or reordering fields in the model shifts these slots, so the thirteenth must stay the
     * leg type.
     */
    internal val lambda_2: @Composable () -> Unit = {
        val model = previewLegItemWalkBikeModel
        // Same as the preview model, but with the sixth field set and the leg type WALK
        LegItemWalkBike(
            model.copy(
                model.component1(),
                model.component2(),
                model.component3(),
                model.component4(),
                model.component5(),
                true,
                model.component7(),
                model.component8(),
                model.component9(),
                model.component10(),
                model.component11(),
                model.component12(),
                TripLegType.WALK
            ),
            1
        )
    }
}
