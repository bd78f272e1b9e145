package com.sl.slbiljetter.tickets.ui.fragments.purchase.product.compose

import com.sl.slbiljetter.domain.ticket.TravellerCategory
import com.sl.slbiljetter.domain.ticket.isGroup
import com.sl.slbiljetter.domain.ticket.isReduced
import com.sl.slbiljetter.domain.ticket.product.TicketOfferingsGroup
import com.sl.slbiljetter.domain.ticket.product.containsArlandaProduct
import com.sl.slbiljetter.domain.ticket.product.containsUlProduct
import com.sl.slbiljetter.domain.ticket.product.containsWaabProduct

import kotlinx.coroutines.flow.FlowCollector

/**
 * Maps the ticket offerings group and traveller category to the web link to show:
 *
 * [ProductScreen.WebLinkType.SCHOOL] for [TravellerCategory.SCHOOL], [ProductScreen.WebLinkType.REDUCED] for reduced
 * categories without Arlanda or UL products or for groups, [ProductScreen.WebLinkType.WAAB_REDUCED] for reduced
 * categories when [TicketOfferingsGroup.containsWaabProduct] is true. Otherwise NONE will be returned.
 */
internal class WebLinkTypeCollector<T>(
    private val downstream: FlowCollector<ProductScreen.WebLinkType>,
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        return downstream.emit((value as Pair<TicketOfferingsGroup?, TravellerCategory>).let { (ticketOfferingsGroup, travellerCategory) ->
            when {
                travellerCategory == TravellerCategory.SCHOOL -> ProductScreen.WebLinkType.SCHOOL
                (ticketOfferingsGroup?.let { g -> !g.containsArlandaProduct() && !g.containsUlProduct() && travellerCategory.isReduced } == true) || travellerCategory.isGroup -> ProductScreen.WebLinkType.REDUCED
                (ticketOfferingsGroup?.containsWaabProduct() == true) && (travellerCategory.isReduced) -> ProductScreen.WebLinkType.WAAB_REDUCED
                else -> ProductScreen.WebLinkType.NONE
            }
        })
    }
}
