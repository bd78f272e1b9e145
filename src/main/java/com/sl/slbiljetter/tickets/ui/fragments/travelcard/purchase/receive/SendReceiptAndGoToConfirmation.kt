/*
 * Dismiss callback for the receipt-failure alert. When run, it navigates to confirmation with the
 * captured order result, so the user still finishes the purchase.
 */
package com.sl.slbiljetter.tickets.ui.fragments.travelcard.purchase.receive

import com.sl.slbiljetter.commons.data.appdomain.travelcard.OrderResult

internal class SendReceiptAndGoToConfirmation(
    private val model: TravelCardOngoingPurchaseViewModel,
    private val orderResult: OrderResult,
) : () -> Unit {
    override fun invoke() {
        model.navigateTo(TravelCardOngoingPurchaseViewModel.NavigationCommand.NavigateToConfirmation(orderResult))
    }
}
