/*
 * Holds ten preview lambdas that render one fixed LegItemIntermission sample. The odd-numbered
 * lambdas call LegItemIntermission directly. All five of them pass the same TripLegIntermission
 * arguments and the same second argument, 1, so they compose identical content, and the even ones
 * differ only by their background.
 */
package com.sl.slbiljetter.journey.ui.fragments.searchtrip.details.components

import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import com.sl.slbiljetter.domain.journey.tripdetails.response.TripLegIntermission
import com.sl.slbiljetter.domain.journey.tripdetails.response.TripLegType

// Preview content for LegItemIntermission; each even lambda wraps the one before it in a primary-coloured Surface.
@Suppress("ktlint:standard:function-naming")
public object `ComposableSingletons$LegItemIntermissionKt` {
    /**
     * The sample value is built again on every composition, and its arguments are positional, so
     * their meaning follows the order of TripLegIntermission's constructor.
     */
    internal val lambda_1: @Composable () -> Unit = {
        LegItemIntermission(
            TripLegIntermission("Vanadisvägen", false, true, false, null, TripLegType.UNKNOWN),
            1
        )
    }

    /**
     * lambda_1 is read only when this lambda runs, after the object has set every field, so the
     * order of the declarations does not matter here.
     */
    internal val lambda_2: @Composable () -> Unit = {
        Surface(color = MaterialTheme.colors.primary, content = lambda_1)
    }

    internal val lambda_3: @Composable () -> Unit = {
        LegItemIntermission(
            TripLegIntermission("Vanadisvägen", false, true, false, null, TripLegType.UNKNOWN),
            1
        )
    }

    internal val lambda_4: @Composable () -> Unit = {
        Surface(color = MaterialTheme.colors.primary, content = lambda_3)
    }

    internal val lambda_5: @Composable () -> Unit = {
        LegItemIntermission(
            TripLegIntermission("Vanadisvägen", false, true, false, null, TripLegType.UNKNOWN),
            1
        )
    }

    internal val lambda_6: @Composable () -> Unit = {
        Surface(color = MaterialTheme.colors.primary, content = lambda_5)
    }

    internal val lambda_7: @Composable () -> Unit = {
        LegItemIntermission(
            TripLegIntermission("Vanadisvägen", false, true, false, null, TripLegType.UNKNOWN),
            1
        )
    }

    internal val lambda_8: @Composable () -> Unit = {
        Surface(color = MaterialTheme.colors.primary, content = lambda_7)
    }

    internal val lambda_9: @Composable () -> Unit = {
        LegItemIntermission(
            TripLegIntermission("Vanadisvägen", false, true, false, null, TripLegType.UNKNOWN),
            1
        )
    }

    /**
     * Like lambda_2, lambda_4, lambda_6 and lambda_8, this lambda adds no data of its own.
     */
    internal val lambda_10: @Composable () -> Unit = {
        Surface(color = MaterialTheme.colors.primary, content = lambda_9)
    }
}
