/*
 * Checks nothing and pairs the offerings group with the selected traveller category, offerings
 * first.
 */
package com.sl.slbiljetter.tickets.ui.fragments.purchase.product.compose

import com.sl.slbiljetter.domain.ticket.TravellerCategory
import com.sl.slbiljetter.domain.ticket.product.TicketOfferingsGroup

internal fun multiPurchaseAllowed(offerings: TicketOfferingsGroup, selectedCategory: TravellerCategory) =
    offerings to selectedCategory
