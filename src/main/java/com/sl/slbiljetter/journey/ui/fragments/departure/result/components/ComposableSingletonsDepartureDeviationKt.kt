/*
 * Holds two composable lambdas that render DepartureDeviation with the same fixed metro deviation:
 * a warning icon, a title and a one-entry list of Swedish notice text. Only the second draws
 * inside SlTheme, and the first relies on whatever theme its caller provides.
 */
package com.sl.slbiljetter.journey.ui.fragments.departure.result.components

import androidx.compose.runtime.Composable
import com.sl.slbiljetter.domain.journey.departure.DepartureResultModel
import com.sl.slbiljetter.domain.journey.shared.TransportType
import com.sl.slbiljetter.journey.R
import com.sl.slbiljetter.sharedfeatures.ui.theme.SlTheme
import kotlin.collections.listOf

object `ComposableSingletons$DepartureDeviationKt` {

    internal val lambda_1: @Composable () -> Unit = {
        DepartureDeviation(
            deviation = DepartureResultModel.Deviation(
                title = "Tunnelbanans gröna linje 19",
                transportType = TransportType.METRO,
                icon = R.drawable.ic_warning,
                deviationText = listOf("Tekniska högskolan: Hissen mot Odengatan är avstängd. Hänvisning till den andra utgången.")
            )
        )
    }

    /**
     * The data is identical to lambda_1 and only the SlTheme wrapper differs, so a change to the
     * sample text must be made in both places.
     */
    internal val lambda_2: @Composable () -> Unit = {
        SlTheme {
            DepartureDeviation(
                deviation = DepartureResultModel.Deviation(
                    title = "Tunnelbanans gröna linje 19",
                    transportType = TransportType.METRO,
                    icon = R.drawable.ic_warning,
                    deviationText = listOf("Tekniska högskolan: Hissen mot Odengatan är avstängd. Hänvisning till den andra utgången.")
                )
            )
        }
    }
}
