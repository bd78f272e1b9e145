/*
 * Holds three composable lambdas stored once as fields: two draw an arrow icon beside a label in
 * the accent interaction colour, and the third renders TravelToFrom with placeholder arguments.
 */
package com.sl.slbiljetter.journey.ui.fragments.departure.result.components

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource

import com.sl.slbiljetter.domain.journey.Location
import com.sl.slbiljetter.journey.R
import com.sl.slbiljetter.sharedfeatures.ui.theme.accentColors

// Shared composable lambdas used by TravelToFrom: the two button contents and the preview.
object `ComposableSingletons$TravelToFromKt` {

    /**
     * Down-arrow icon with the travel-to-this-place label; the inner Row places icon and text side
     * by side.
     */
    internal val lambda_1: @Composable RowScope.() -> Unit = {
        Row {
            // A null content description marks the icon as decorative, so accessibility services
            // read only the label.
            Icon(
                painterResource(R.drawable.ic_arrow_down),
                null,
                tint = MaterialTheme.accentColors.interactionPrimary
            )
            // CenterVertically aligns the label with the icon's middle even when their heights
            // differ.
            Text(
                stringResource(R.string.travel_to_this_place),
                modifier = Modifier.align(Alignment.CenterVertically),
                color = MaterialTheme.accentColors.interactionPrimary
            )
        }
    }

    /**
     * Same layout as lambda_1, but with the up-arrow icon and the travel-from-this-place label.
     */
    internal val lambda_2: @Composable RowScope.() -> Unit = {
        Row {
            Icon(
                painterResource(R.drawable.ic_arrow_up),
                null,
                tint = MaterialTheme.accentColors.interactionPrimary
            )
            Text(
                stringResource(R.string.travel_from_this_place),
                modifier = Modifier.align(Alignment.CenterVertically),
                color = MaterialTheme.accentColors.interactionPrimary
            )
        }
    }

    /**
     * An empty Location and two empty lambdas let TravelToFrom render without real data, and any
     * callback it fires does nothing.
     */
    internal val lambda_3: @Composable () -> Unit = {
        TravelToFrom(Location.asEmptyLocation(), {}, {})
    }
}
