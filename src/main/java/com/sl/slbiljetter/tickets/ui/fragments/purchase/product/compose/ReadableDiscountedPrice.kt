package com.sl.slbiljetter.tickets.ui.fragments.purchase.product.compose

/**
 * Formats nothing; returns the raw amount and labelMoms as a Pair.
 */
internal fun readableDiscountedPrice(amount: Int, labelMoms: Boolean) = amount to labelMoms
