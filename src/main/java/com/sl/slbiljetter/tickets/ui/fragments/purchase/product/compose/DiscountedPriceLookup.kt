/*
 * Suspends for the first discounted price the view model's flow emits, then returns it.
 */
package com.sl.slbiljetter.tickets.ui.fragments.purchase.product.compose

import kotlinx.coroutines.flow.first

internal class DiscountedPriceLookup(
    private val model: ProductComposeViewModel
) {
    suspend operator fun invoke(): Int = model.ticketOfferingsState.discountedPrice.first()
}
