/*
 * Opens the receipt for the stored order id and does nothing when that id is null.
 */
package com.sl.slbiljetter.tickets.ui.fragments.purchase.checkout.confirmation2023

class ReceiptNavigation(private val orderId: String?, private val onNavigateToReceipt: (String) -> Unit) :
    (() -> Unit) {
    override fun invoke() {
        orderId?.let { onNavigateToReceipt(it) }
    }
}
