/*
 * Picks a limit message string and its optional count for each pair of purchased-ticket counts and
 * offerings group. With a travel card bearer it checks three caps in order (24 total, 20 single, 4
 * period) and reports the first one the current traveller total would reach. Without a bearer it
 * only reports earlier purchases.
 */
package com.sl.slbiljetter.tickets.ui.fragments.purchase.product.compose

import com.sl.slbiljetter.domain.ticket.product.TicketOfferingsGroup
import com.sl.slbiljetter.domain.ticket.product.validityType
import com.sl.slbiljetter.repositories.data.appdomain.ValidityType
import com.sl.slbiljetter.tickets.R
import com.sl.slbiljetter.tickets.ui.util.TicketLimitHelper

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class TicketLimitMessageFlow(
    private val upstream: Flow<Pair<TicketLimitHelper.PurchasedTicketsCounter, TicketOfferingsGroup?>>,
    private val model: ProductComposeViewModel
) : Flow<Pair<Int, Int?>> {
    override suspend fun collect(collector: FlowCollector<Pair<Int, Int?>>) {
        upstream.collect { (purchasedTicketsCounter, offeringsGroup) ->
            val resourceId = if (model.travelCardBearerId != null) {
                when {
                    // The total cap is tested first: with 3 purchased and 21 travellers, 21 >= 24
                    // - 3 holds, so the 24 message shows even for single tickets.
                    model.counterState.totalNumberOfTravellers() >= 24 - purchasedTicketsCounter.total ->
                        R.string.you_have_x_out_of_24_travel_card_tickets to purchasedTicketsCounter.total
                    // The 20 cap is tested only for SINGLE validity groups; a null group skips it.
                    offeringsGroup?.validityType == ValidityType.SINGLE && model.counterState.totalNumberOfTravellers() >= 20 - purchasedTicketsCounter.singleTickets ->
                        R.string.you_have_x_out_of_20_travel_card_single_tickets to purchasedTicketsCounter.singleTickets
                    model.counterState.totalNumberOfTravellers() >= 4 - purchasedTicketsCounter.periodTickets ->
                        R.string.you_have_x_out_of_4_travel_card_period_tickets to purchasedTicketsCounter.periodTickets
                    else -> R.string.you_cant_buy_more_tickets to null
                }
            } else {
                // Without a bearer, the count shown is all purchased tickets, or none when nothing
                // has been bought.
                if (purchasedTicketsCounter.total > 0) {
                    R.string.you_cant_buy_more_tickets_and_you_already_have to purchasedTicketsCounter.total
                } else R.string.you_cant_buy_more_tickets to null
            }

            collector.emit(resourceId)
        }
    }
}
