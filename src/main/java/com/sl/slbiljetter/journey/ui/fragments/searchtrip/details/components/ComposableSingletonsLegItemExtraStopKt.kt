/*
 * Holds two composable lambdas for LegItemExtraStop: the first draws one sample extra stop, and
 * the second draws that same stop inside SlTheme.
 */
package com.sl.slbiljetter.journey.ui.fragments.searchtrip.details.components

import androidx.compose.runtime.Composable
import com.sl.slbiljetter.domain.journey.tripdetails.response.TripLegExtraStop
import com.sl.slbiljetter.domain.journey.tripdetails.response.TripLegType
import com.sl.slbiljetter.sharedfeatures.ui.theme.SlTheme
import java.time.Duration

object `ComposableSingletons$LegItemExtraStopKt` {

    /**
     * The stop's duration is parsed from ISO-8601 text "PT5M" (five minutes), and it has type
     * UNKNOWN and modifierWidth 1.
     */
    internal val lambda_1: @Composable () -> Unit = {
        LegItemExtraStop(
            extraStop = TripLegExtraStop(
                "Brommaplan",
                Duration.parse("PT5M"),
                "",
                type = TripLegType.UNKNOWN
            ),
            modifierWidth = 1
        )
    }

    /**
     * Calls lambda_1 instead of repeating it, so both lambdas draw the same stop.
     */
    internal val lambda_2: @Composable () -> Unit = {
        SlTheme { lambda_1() }
    }
}
