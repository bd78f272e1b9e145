/*
 * Pairs a ticket offerings group with a traveller category, group first, so both can pass as one
 * value.
 */
package com.sl.slbiljetter.tickets.ui.fragments.purchase.product.compose

import com.sl.slbiljetter.domain.ticket.TravellerCategory
import com.sl.slbiljetter.domain.ticket.product.TicketOfferingsGroup

internal class GroupCategoryPair {
    fun combine(
        group: TicketOfferingsGroup,
        category: TravellerCategory
    ): Pair<TicketOfferingsGroup, TravellerCategory> =
        group to category
}
