/*
 * Stateless singleton string callback; the given reference is simply ignored.
 */
package com.sl.slbiljetter.tickets.ui.fragments.purchase.checkout.payment.screens

internal object CheckoutScreenPreviewLoadingReferenceChange : (String) -> Unit {
    override fun invoke(it: String) {}
}
