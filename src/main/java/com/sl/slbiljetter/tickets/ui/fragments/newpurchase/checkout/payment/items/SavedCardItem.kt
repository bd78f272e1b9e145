/*
 * Describes one saved card: its number and whether it starts out selected.
 */
package com.sl.slbiljetter.tickets.ui.fragments.newpurchase.checkout.payment.items

data class SavedCardItem(
    val cardNumber: String,
    val isSelected: Boolean
)
