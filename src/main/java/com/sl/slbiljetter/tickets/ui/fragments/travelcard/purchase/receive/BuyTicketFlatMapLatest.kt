/*
 * For each user token, creates an order through the view model and forwards its responses.
 * model.paymentType picks card or Swish, and the card branch also passes the card's agreement
 * reference. It is used with transformLatest, so a newer token cancels an unfinished order
 * creation.
 */
package com.sl.slbiljetter.tickets.ui.fragments.travelcard.purchase.receive

import com.sl.slbiljetter.commons.data.appdomain.travelcard.PaymentType
import com.sl.slbiljetter.repositories.tickets.purchase.CreateOrderResponse
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll

internal class BuyTicketFlatMapLatest(private val model: TravelCardOngoingPurchaseViewModel) :
    suspend (FlowCollector<CreateOrderResponse>, String) -> Unit {
    override suspend fun invoke(
        collector: FlowCollector<CreateOrderResponse>,
        input: String,
    ) {
        when (val paymentType = model.paymentType) {
            is PaymentType.Card -> collector.emitAll(model.buyTicketWithCard(input, paymentType.agreementReference))
            PaymentType.Swish -> collector.emitAll(model.buyTicketWithSwish(input))
        }
    }
}
