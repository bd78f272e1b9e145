/*
 * Stateless singleton handler taking a PaymentSelectionState; it discards the value and has no
 * side effects.
 */
package com.sl.slbiljetter.tickets.ui.fragments.purchase.checkout.payment.screens

import com.sl.slbiljetter.tickets.ui.fragments.purchase.checkout.payment.models.PaymentSelectionState

internal object CheckoutScreenPreviewCardSelectionChange : (PaymentSelectionState) -> Unit {
    override fun invoke(it: PaymentSelectionState) {}
}
