/*
 * Requests an order id for the current ticket request through the purchase repository and emits
 * that one result to the collector.
 */
package com.sl.slbiljetter.tickets.ui.fragments.apptickets.purchase.ongoing

import com.sl.slbiljetter.commons.data.appdomain.mbs.purchase.PaymentMethod
import com.sl.slbiljetter.http.objects.mbs.purchase.BearerType
import com.sl.slbiljetter.util.extensions.convertToCrowns

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flowOf

internal class OrderIdFlow(
    private val model: OngoingPurchaseViewModel,
    private val userToken: String,
    private val paymentMethod: PaymentMethod,
) {
    /**
     * The fourth argument is the token before its first hyphen, so abc-123 gives abc, and a token
     * with no hyphen is passed whole.
     */
    suspend operator fun invoke(flowCollector: FlowCollector<Any?>, product:List<String>) = flowCollector.emitAll(
        flowOf(
            model.purchaseRepository.getOrderId(
                model.currentTicketRequest.priceInCents.convertToCrowns(),
                userToken,
                product,
                userToken.substringBefore("-"),
                BearerType.SL_APP,
                paymentMethod
            )
        )
    )
}
