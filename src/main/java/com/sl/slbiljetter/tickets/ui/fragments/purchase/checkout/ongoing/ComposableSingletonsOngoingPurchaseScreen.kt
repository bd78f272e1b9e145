/*
 * Supplies the Compose content for the ongoing purchase screen: the icon-and-label rows of the
 * back and try-again buttons, and preview content for three UI states. Each state has a pair of
 * lambdas: an odd one renders OngoingPurchaseScreen with fixed English text and empty callbacks,
 * and the next even one runs it inside SlTheme.
 */
package com.sl.slbiljetter.tickets.ui.fragments.purchase.checkout.ongoing

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.sl.slbiljetter.sharedfeatures.ui.theme.SlTheme
import com.sl.slbiljetter.tickets.R
import com.sl.slbiljetter.tickets.ui.fragments.purchase.checkout.ongoing.OngoingPurchaseViewModel.UIState

/**
 * Holding each lambda as a val of an object means one instance per process, shared by every
 * caller.
 */
object `ComposableSingletons$OngoingPurchaseScreenKt` {

    // Content of the back button
    internal val lambda_1: @Composable RowScope.() -> Unit = {
        Icon(
            painterResource(R.drawable.ic_arrow_left),
            null,
        )
        Text(
            stringResource(R.string.back),
            Modifier.padding(start = 8.dp),
            style = MaterialTheme.typography.body1,
        )
    }

    // Content of the try-again button
    internal val lambda_2: @Composable RowScope.() -> Unit = {
        Icon(
            painterResource(R.drawable.ic_try_again),
            null,
        )
        Text(
            stringResource(R.string.try_again),
            Modifier.padding(start = 8.dp),
            style = MaterialTheme.typography.body1,
        )
    }

    // Preview content: loading state
    internal val lambda_3: @Composable () -> Unit = {
        OngoingPurchaseScreen(
            UIState.Loading, {}, {}
        )
    }

    /**
     * Loading preview, themed; the state content stays separate in lambda_3.
     */
    internal val lambda_4: @Composable () -> Unit = {
        SlTheme {
            // Read when the preview runs, after the object has set up every val, so lambda_3 is
            // never null here.
            lambda_3()
        }
    }

    // Preview content: cancelled state
    internal val lambda_5: @Composable () -> Unit = {
        OngoingPurchaseScreen(
            UIState.Cancelled(
                heading = "Purchase could not be completed",
                message = "The purchase could not be completed. Redo your purchase to try again."
            ), {}, {}
        )
    }

    /**
     * Cancelled preview, themed.
     */
    internal val lambda_6: @Composable () -> Unit = {
        SlTheme {
            // The two empty callbacks passed in lambda_5 make button taps do nothing in this
            // preview.
            lambda_5()
        }
    }

    // Preview content: error state
    internal val lambda_7: @Composable () -> Unit = {
        OngoingPurchaseScreen(
            UIState.Error(
                heading = "Could not retrieve purchase confirmation",
                message = "The purchase was completed but we did not manage to get a confirmation of the purchase. Check your network connection and try again."
            ), {}, {}
        )
    }

    /**
     * Error preview, themed.
     */
    internal val lambda_8: @Composable () -> Unit = {
        SlTheme {
            // Shows the state in which the purchase went through but its confirmation could not be
            // fetched.
            lambda_7()
        }
    }
}
