/*
 * Holds four composable lambdas: two render ExcludeLineInfo with fixed text, a no-op close
 * callback and a false or true flag, and two wrap those in SlTheme.
 */
@file:Suppress("ktlint")

package com.sl.slbiljetter.journey.ui.fragments.searchtrip.search.components

import androidx.compose.runtime.Composable
import com.sl.slbiljetter.sharedfeatures.ui.theme.SlTheme

object `ComposableSingletons$ExcludeLineInfoKt` {
    /**
     * The positional false after the named onCloseClicked compiles only because it sits in its own
     * parameter's position.
     */
    internal var lambda_1: @Composable () -> Unit = {
        ExcludeLineInfo(
            "Visa inte linje 4",
            onCloseClicked = { },
            false
        )
    }

    /**
     * Passes lambda_1 itself as content, while lambda_4 calls lambda_3 inside a new lambda.
     */
    internal var lambda_2: @Composable () -> Unit = {
        SlTheme(content = lambda_1)
    }

    /**
     * The repeated entries make the text long, and the last argument is true instead of false.
     */
    internal var lambda_3: @Composable () -> Unit = {
        ExcludeLineInfo(
            "Visa inte linje 4,18,23,23,23,23,23,23,23,23",
            onCloseClicked = { },
            true
        )
    }

    internal var lambda_4: @Composable () -> Unit = { SlTheme { lambda_3() } }
}
