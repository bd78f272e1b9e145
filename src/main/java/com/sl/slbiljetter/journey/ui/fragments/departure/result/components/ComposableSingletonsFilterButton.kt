/*
 * Supplies two composable lambdas that show FilterButton for a metro filter built from the string
 * and drawable resources. The second places the first inside a Material Surface, which gives it a
 * background to draw on.
 */
package com.sl.slbiljetter.journey.ui.fragments.departure.result.components

import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import com.sl.slbiljetter.domain.journey.departure.Filter
import com.sl.slbiljetter.domain.journey.shared.TransportType
import com.sl.slbiljetter.journey.R

// Preview content for FilterButton.
object `ComposableSingletons$FilterButtonKt` {

    /**
     * isActive is null rather than true or false, so this sample shows whatever FilterButton draws
     * for the unset state. Taps do nothing.
     */
    internal val `lambda-1`: @Composable () -> Unit = {
        val filter = Filter(
            type = TransportType.METRO,
            title = R.string.metro,
            iconResId = R.drawable.ic_transport_metro
        )
        FilterButton(
            filter = filter,
            isActive = null,
            onToggle = {}
        )
    }

    internal val `lambda-2`: @Composable () -> Unit = {
        Surface(content = `lambda-1`)
    }
}
