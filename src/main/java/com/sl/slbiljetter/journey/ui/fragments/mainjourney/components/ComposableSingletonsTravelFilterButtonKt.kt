/*
 * Keeps two reusable composable lambdas for the travel filter button: one draws its filter icon
 * inside a Box scope, the other renders TravelFilterButton with an empty click handler.
 */
package com.sl.slbiljetter.journey.ui.fragments.mainjourney.components

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.sl.slbiljetter.journey.R
import com.sl.slbiljetter.sharedfeatures.ui.theme.accentColors

object ComposableSingletonsTravelFilterButtonKt {
    /**
     * The BoxScope receiver lets only Box content call this; the null content description hides
     * the 24dp icon from accessibility services, and the accent colour sets its tint.
     */
    internal val lambda_1: @Composable BoxScope.() -> Unit = {
        Icon(
            painterResource(R.drawable.ic_travelfilter),
            null,
            Modifier.size(24.dp),
            MaterialTheme.accentColors.interactionPrimary,
        )
    }

    /**
     * The empty lambda means clicks do nothing here.
     */
    internal val lambda_2: @Composable () -> Unit = {
        TravelFilterButton(
            {},
        )
    }
}
