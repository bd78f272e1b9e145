/*
 * Turns each upstream tuple into a flag telling whether the traveller count has hit the purchase
 * limit, taking that limit from the model for its current traveller category.
 */
package com.sl.slbiljetter.tickets.ui.fragments.purchase.product.compose

import com.sl.slbiljetter.domain.ticket.TravellerCategory
import com.sl.slbiljetter.domain.ticket.product.TicketOfferingsGroup
import com.sl.slbiljetter.repositories.util.Quintuple
import com.sl.slbiljetter.tickets.ui.util.TicketLimitHelper

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class LimitReachedFlow(
    private val upstream: Flow<Quintuple<Boolean, TicketLimitHelper.PurchasedTicketsCounter, TicketOfferingsGroup?, Int, Int>>,
    private val model: ProductComposeViewModel
) : Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        // GROUP as current category, or canBuyTicket being false, emits false without asking for a
        // limit.
        upstream.collect { (canBuyTicket, purchasedTicketCounter, offeringsGroup, newTravellers, partnerPass) ->
            val isLimitReached =
                if (model.travellerCategory.value != TravellerCategory.GROUP && canBuyTicket) {
                    // Exact equality: with a limit of 4, three new travellers plus one partner
                    // pass give true, while 4 + 1 gives false.
                    newTravellers + partnerPass == model.getTicketLimit(
                        offeringsGroup,
                        model.travellerCategory.value,
                        purchasedTicketCounter
                    )
                } else false

            collector.emit(isLimitReached)
        }
    }
}
