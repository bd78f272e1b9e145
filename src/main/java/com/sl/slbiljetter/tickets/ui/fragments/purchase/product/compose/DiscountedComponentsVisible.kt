package com.sl.slbiljetter.tickets.ui.fragments.purchase.product.compose

import com.sl.slbiljetter.domain.ticket.TravellerCategory

/**
 * Performs no visibility check; returns category and price as a Pair.
 */
internal fun discountedComponentsVisible(category: TravellerCategory, price: Int) = category to price
