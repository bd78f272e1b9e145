/*
 * Keeps the content lambda shown by an AnimatedVisibility near the continue button. The lambda
 * ignores its AnimatedVisibilityScope receiver and only draws the info footer. It is cast to
 * Function3 because the content takes the scope plus a Composer and an Int.
 */
package com.sl.slbiljetter.tickets.ui.fragments.purchase.checkout.payment.composables

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer

object `ComposableSingletons$ContinueButtonAndFooterKt` {
    // Content shown inside AnimatedVisibility: the Swedbank Pay info footer
    @Suppress("UNCHECKED_CAST")
    internal val lambda_1: Function3<AnimatedVisibilityScope, Composer, Int, Unit> = androidx.compose.runtime.internal.composableLambdaInstance(
        key = -173495588,
        tracked = false,
        block = @Composable { _: AnimatedVisibilityScope ->
            com.sl.slbiljetter.tickets.ui.fragments.purchase.checkout.payment.composables.SwedbankPayInfoFooter()
        },
    ) as Function3<AnimatedVisibilityScope, Composer, Int, Unit>
}
