/*
 * Holds two composable lambdas that render DepartureTransportTypeHeader with a fixed metro header
 * named "Tunnelbana". The second one runs the first inside SlTheme, so the header is drawn with
 * the app's theme.
 */
package com.sl.slbiljetter.journey.ui.fragments.departure.result.components

import androidx.compose.runtime.Composable
import com.sl.slbiljetter.domain.journey.departure.DepartureResultModel
import com.sl.slbiljetter.domain.journey.shared.TransportType
import com.sl.slbiljetter.sharedfeatures.ui.theme.SlTheme

// Preview content for DepartureTransportTypeHeader.
object `ComposableSingletons$DepartureTransportTypeHeaderKt` {

    /**
     * Builds the header model inline, so any change to the TransportTypeHeader constructor must be
     * made here too.
     */
    internal val `lambda-1`: @Composable () -> Unit = {
        DepartureTransportTypeHeader(
            transportTypeHeader = DepartureResultModel.TransportTypeHeader(
                type = TransportType.METRO,
                name = "Tunnelbana"
            )
        )
    }

    internal val `lambda-2`: @Composable () -> Unit = {
        SlTheme { `lambda-1`() }
    }
}
