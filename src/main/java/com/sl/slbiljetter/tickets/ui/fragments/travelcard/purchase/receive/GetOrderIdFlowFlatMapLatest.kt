/*
 * Given the public keys, emits the single result of asking the purchase repository for an order
 * id. It passes the order sum, user token, keys, bearer id and payment method, and always marks
 * the bearer as an SL card. It is meant for transformLatest, so new keys replace an unfinished
 * request.
 */
package com.sl.slbiljetter.tickets.ui.fragments.travelcard.purchase.receive

import com.sl.slbiljetter.commons.data.appdomain.mbs.purchase.PaymentMethod
import com.sl.slbiljetter.commons.data.appdomain.travelcard.OrderResult
import com.sl.slbiljetter.commons.network.NetworkResponse
import com.sl.slbiljetter.http.objects.mbs.purchase.BearerType
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flowOf

class GetOrderIdFlowFlatMapLatest(
    private val model: TravelCardOngoingPurchaseViewModel,
    private val userToken: String,
    private val paymentMethod: PaymentMethod,
) : suspend (FlowCollector<NetworkResponse<OrderResult>>, List<RsaPublicKey>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<NetworkResponse<OrderResult>>, keys: List<RsaPublicKey>) {
        collector.emitAll(flowOf(model.purchaseRepository.getOrderId(model.order.sum, userToken, keys, model.bearerId, BearerType.SL_CARD, paymentMethod)))
    }
}
