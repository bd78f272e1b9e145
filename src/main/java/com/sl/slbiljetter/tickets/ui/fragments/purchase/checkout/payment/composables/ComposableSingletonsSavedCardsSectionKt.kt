/*
 * Holds one fixed composable lambda that draws SavedCardsSection with isPreview set, isLoading
 * true and two sample saved cards. Because it is built once in an object, the preview reuses the
 * same instance and needs no real card data or payer.
 */
package com.sl.slbiljetter.tickets.ui.fragments.purchase.checkout.payment.composables

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import com.sl.slbiljetter.tickets.R
import com.sl.slbiljetter.tickets.ui.fragments.purchase.checkout.payment.models.CheckoutItem

object `ComposableSingletons$SavedCardsSectionKt` {
    // Preview content of SavedCardsSection, wrapped in a keyed composable lambda
    @Suppress("UNCHECKED_CAST")
    internal val lambda_1: Function2<Composer, Int, Unit> = androidx.compose.runtime.internal.composableLambdaInstance(
        key = 263284501,
        tracked = false,
        block = @Composable {
            // Both callbacks are empty lambdas, so tapping remove or pay in the preview does
            // nothing. Each sample card has its own orderRef and maskedPan, which keeps the two
            // list entries apart.
            com.sl.slbiljetter.tickets.ui.fragments.purchase.checkout.payment.composables.SavedCardsSection(
                isLoading = true,
                titleStringResource = R.string.saved_cards,
                cards = listOf(
                    CheckoutItem.SavedCard(
                        orderRef = "123",
                        maskedPan = "1234",
                    ),
                    CheckoutItem.SavedCard(
                        orderRef = "234",
                        maskedPan = "2345",
                    ),
                ),
                onRemoveSavedCard = {},
                payerRef = "{}",
                isPreview = true,
                onPayNowWithSavedCardClick = {},
            )
        },
    ) as Function2<Composer, Int, Unit>
}
