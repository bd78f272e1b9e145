/*
 * Stateless singleton action whose invocation does nothing at all.
 */
package com.sl.slbiljetter.tickets.ui.fragments.purchase.checkout.payment.screens

internal object CheckoutScreenPreviewCardItemAction : () -> Unit {
    override fun invoke() {}
}
