/*
 * Forwards all values of one purchase flow into the collector, choosing Swish or card from the
 * current request's payment flag.
 */
package com.sl.slbiljetter.tickets.ui.fragments.apptickets.purchase.ongoing

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll

internal class BuyTicketFlow(private val model: OngoingPurchaseViewModel) {
    suspend operator fun invoke(
        flowCollector: FlowCollector<Any?>,
        userToken: String,
    ) =
        flowCollector.emitAll(if (model.currentTicketRequest.isSwishPayment) {
            model.buyTicketWithSwish(userToken)
        } else {
            // A null agreementRef reaches the card flow as an empty string.
            model.buyTicketWithCard(
                userToken,
                model.currentTicketRequest.agreementRef.orEmpty()
            )
        })

}
