/*
 * Stateless singleton callback that accepts a PaymentSelectionState and ignores it, so invoking it
 * changes nothing.
 */
package com.sl.slbiljetter.tickets.ui.fragments.purchase.checkout.payment.screens

import com.sl.slbiljetter.tickets.ui.fragments.purchase.checkout.payment.models.PaymentSelectionState

internal object CheckoutScreenPreviewCardItemSelect : (PaymentSelectionState) -> Unit {
    override fun invoke(it: PaymentSelectionState) {}
}
