/*
 * Holds one fixed composable lambda that draws CheckoutTicketBody from hard-coded sample values
 * with isPreview set, so a preview can show the ticket body without live order data. Because the
 * lambda sits in a singleton object, the same instance is reused rather than rebuilt on each
 * composition.
 */
package com.sl.slbiljetter.tickets.ui.fragments.purchase.checkout.payment.composables

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import com.sl.slbiljetter.tickets.R

object `ComposableSingletons$CheckoutTicketBodyKt` {
    // Preview content of CheckoutTicketBody, wrapped in a keyed composable lambda
    @Suppress("UNCHECKED_CAST")
    internal val lambda_1: Function2<Composer, Int, Unit> = androidx.compose.runtime.internal.composableLambdaInstance(
        key = -748617613,
        tracked = false,
        block = @Composable {
            // The sample values are two adult tickets with the discounted description, one zone
            // (3), a subtotal of 387, a border shown and paper hidden.
            com.sl.slbiljetter.tickets.ui.fragments.purchase.checkout.payment.composables.CheckoutTicketBody(
                titleStringResource = R.string.price_group,
                fareTypeStringResource = R.string.adult,
                fareTypeCount = "2",
                fareTypeDescriptionStringResource = R.string.discounted,
                zoneNumbers = listOf(
                    3,
                ),
                subtotal = 387,
                showBorder = true,
                showPaper = false,
                isPreview = true,
            )
        },
    ) as Function2<Composer, Int, Unit>
}
