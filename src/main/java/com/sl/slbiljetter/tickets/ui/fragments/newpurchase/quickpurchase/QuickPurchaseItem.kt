/*
 * Holds the display texts for one quick-purchase row, with the price kept as text.
 */
package com.sl.slbiljetter.tickets.ui.fragments.newpurchase.quickpurchase

data class QuickPurchaseItem(
        val heading: String,
        val price: String,
        val subHeading: String,
        val contentDescription: String
)
