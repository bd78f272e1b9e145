/*
 * Starts the card payment activity with a OneClickSign input through a Compose activity result
 * launcher, whose registered callback receives the outcome later.
 */
package com.sl.slbiljetter.tickets.ui.fragments.purchase.checkout.ongoing

import androidx.activity.compose.ManagedActivityResultLauncher

import com.sl.slbiljetter.tickets.ui.fragments.apptickets.purchase.ongoing.paymentmethods.paymentprovider.CardPurchaseResult
import com.sl.slbiljetter.tickets.ui.fragments.apptickets.purchase.ongoing.paymentmethods.paymentprovider.PaymentProviderInput

internal class LaunchCardAction(
    private val cardLauncher: ManagedActivityResultLauncher<PaymentProviderInput, CardPurchaseResult>,
) : (PaymentProviderInput.OneClickSign) -> Unit {
    override fun invoke(oneClickSign: PaymentProviderInput.OneClickSign) {
        // Only OneClickSign is accepted here, though the launcher takes any PaymentProviderInput.
        cardLauncher.launch(oneClickSign)
    }
}
