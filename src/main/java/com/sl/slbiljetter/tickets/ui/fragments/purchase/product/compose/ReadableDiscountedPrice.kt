package com.sl.slbiljetter.tickets.ui.fragments.purchase.product.compose

/**
 * Formats nothing; returns the raw amount and multiPurchaseAllowed as a Pair.
 */
internal fun readableDiscountedPrice(amount: Int, multiPurchaseAllowed: Boolean) = amount to multiPurchaseAllowed
