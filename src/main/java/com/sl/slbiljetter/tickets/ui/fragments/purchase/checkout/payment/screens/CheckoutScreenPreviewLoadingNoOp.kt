/*
 * Stateless singleton no-argument callback that does nothing when called.
 */
package com.sl.slbiljetter.tickets.ui.fragments.purchase.checkout.payment.screens

internal object CheckoutScreenPreviewLoadingNoOp : () -> Unit {
    override fun invoke() {}
}
