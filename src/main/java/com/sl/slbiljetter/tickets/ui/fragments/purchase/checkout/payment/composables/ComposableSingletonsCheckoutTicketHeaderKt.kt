/*
 * Holds one fixed composable lambda that draws CheckoutTicketHeader with a green border, the
 * travel card image and isPreview set. Because the lambda is created once in an object, a preview
 * reuses the same instance and needs no real order state.
 */
package com.sl.slbiljetter.tickets.ui.fragments.purchase.checkout.payment.composables

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import com.sl.slbiljetter.tickets.R
import com.sl.slbiljetter.tickets.ui.fragments.purchase.shared.FareTypeColor

object `ComposableSingletons$CheckoutTicketHeaderKt` {
    // Preview content of CheckoutTicketHeader, wrapped in a keyed composable lambda
    @Suppress("UNCHECKED_CAST")
    internal val lambda_1: Function2<Composer, Int, Unit> = androidx.compose.runtime.internal.composableLambdaInstance(
        key = -218979206,
        tracked = false,
        block = @Composable {
            // The error list has one entry, so the preview lays out the header with a single error
            // message under it.
            com.sl.slbiljetter.tickets.ui.fragments.purchase.checkout.payment.composables.CheckoutTicketHeader(
                borderColor = FareTypeColor.GREEN,
                uriImagePatternResource = R.drawable.ic_icon_travel_card,
                stringErrorResources = listOf(
                    R.string.you_cant_buy_more_tickets,
                ),
                isPreview = true,
            )
        },
    ) as Function2<Composer, Int, Unit>
}
