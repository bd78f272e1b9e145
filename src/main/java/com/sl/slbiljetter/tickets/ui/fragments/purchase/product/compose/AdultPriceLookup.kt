/*
 * Suspends for the first adult price the view model's flow emits, then returns it.
 */
package com.sl.slbiljetter.tickets.ui.fragments.purchase.product.compose

import kotlinx.coroutines.flow.first

internal class AdultPriceLookup(
    private val model: ProductComposeViewModel
) {
    suspend operator fun invoke(): Int = model.ticketOfferingsState.adultPrice.first()
}
