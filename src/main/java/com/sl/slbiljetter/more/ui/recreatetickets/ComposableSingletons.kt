/*
 * Holds two stored composable lambdas for the recreate-tickets screen. The first fills a RowScope
 * slot, so it must be called inside a Row-like content block such as a button's, and draws a white
 * icon and label from the theme's accent colours. The second renders RecreateTicketScreen in the
 * Result state with a fixed value, a do-nothing tracker and an empty navigate-up callback, so it
 * needs no view model or injection.
 */
package com.sl.slbiljetter.more.ui.recreatetickets

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource

import com.sl.slbiljetter.more.R
import com.sl.slbiljetter.sharedfeatures.ui.theme.accentColors
import com.sl.slbiljetter.sharedfeatures.util.tracking.InteractionEvent
import com.sl.slbiljetter.sharedfeatures.util.tracking.Tracking
import com.sl.slbiljetter.sharedfeatures.util.tracking.TrackingBaseData
import com.sl.slbiljetter.sharedfeatures.util.tracking.ViewEvent

@Suppress("ClassName")
internal object ComposableSingletons {
    // Content of the customer service button
    internal val `lambda-1`: @Composable (RowScope.() -> Unit) = {
        Icon(
            painter = painterResource(id = R.drawable.ic_mobile),
            tint = MaterialTheme.accentColors.textWhite,
            contentDescription = ""
        )
        Text(
            text = stringResource(R.string.recreate_tickets_customer_service),
            color = MaterialTheme.accentColors.textWhite,
            style = MaterialTheme.typography.subtitle1
        )
    }

    // Preview content with a tracker that ignores all events
    internal val `lambda-2`: @Composable () -> Unit = {
        RecreateTicketScreen(
            uiState = UIState.Result("2584382-319964bbcb"),
            tracker = object : Tracking {
                // A fresh default instance on each call keeps callers that read base data working.
                override fun getBaseData(): TrackingBaseData {
                    return TrackingBaseData()
                }

                override fun onEvent(category: String, action: String, name: String) {

                }

                override fun onException(
                    throwable: Throwable, fatal: Boolean, description: String
                ) {

                }

                override fun onInteraction(event: InteractionEvent) {

                }

                override fun onView(event: ViewEvent) {

                }

            },
            onNavigateUp = {}
        )
    }
}
