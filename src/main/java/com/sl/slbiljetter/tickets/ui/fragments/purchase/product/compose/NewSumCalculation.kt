/*
 * Totals a purchase as adults times adult price plus discounted times discounted price; for
 * example 2×40 + 1×25 = 105.
 */
package com.sl.slbiljetter.tickets.ui.fragments.purchase.product.compose

internal class NewSumCalculation(
    private val numberOfAdults: Int,
    private val adultPrice: Int,
    private val numberOfDiscounted: Int,
    private val discountedPrice: Int
) {
    fun calculate(): Int =
        numberOfAdults * adultPrice + numberOfDiscounted * discountedPrice
}
