package com.sl.slbiljetter.tickets.ui.fragments.newpurchase.confirmation.items

/**
 * The info text row of the purchase confirmation list.
 */
data class PurchaseConfirmationInfoItem(val text: String)
