package com.sl.slbiljetter.tickets.ui.fragments.apptickets.purchase.ongoing

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll

// Buys the ticket for the given order and forwards every emission of the purchase flow.
internal suspend fun OngoingPurchaseViewModel.buyTicketFlow(collector: FlowCollector<Any?>, orderId: String) {
    // Suspends until the purchase flow completes; currentTicketRequest is read once, when this is
    // called.
    collector.emitAll(purchaseRepository.buyTicket(orderId, currentTicketRequest))
}
