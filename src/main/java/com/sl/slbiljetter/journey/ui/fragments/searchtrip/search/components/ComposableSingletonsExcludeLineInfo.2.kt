package com.sl.slbiljetter.journey.ui.fragments.searchtrip.search.components

import androidx.compose.runtime.Composable
import com.sl.slbiljetter.sharedfeatures.ui.theme.SlTheme

object `ComposableSingletons$ExcludeLineInfoKt` {
    internal val lambda_1: @Composable () -> Unit = {
        ExcludeLineInfo(
            "Visa inte linje 4",
            onCloseClicked = { },
            false
        )
    }

    /**
     * Wrapped in SlTheme so the content draws with the app theme.
     */
    internal val lambda_2: @Composable () -> Unit = { SlTheme { lambda_1() } }

    /**
     * Repeated numbers make this text far longer than in lambda_1, and the last argument is true
     * instead of false.
     */
    internal val lambda_3: @Composable () -> Unit = {
        ExcludeLineInfo(
            "Visa inte linje 4,18,23,23,23,23,23,23,23,23",
            onCloseClicked = { },
            true
        )
    }

    internal val lambda_4: @Composable () -> Unit = { SlTheme { lambda_3() } }
}
