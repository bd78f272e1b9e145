/*
 * For each token, stores it in the shared Ref and then emits the single result of looking up the
 * order by orderId. The view model reads the Ref once the order is fulfilled, so the write must
 * happen before the lookup result is emitted.
 */
package com.sl.slbiljetter.tickets.ui.fragments.travelcard.purchase.receive

import com.sl.slbiljetter.repositories.data.appdomain.mbs.purchase.OrderResult
import com.sl.slbiljetter.repositories.network.NetworkResponse
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flowOf
import kotlin.jvm.internal.Ref

internal class GetOrderFlowFlatMapLatest(
    private val token: Ref.ObjectRef<String>,
    private val model: TravelCardOngoingPurchaseViewModel,
    private val orderId: String,
) : suspend (FlowCollector<NetworkResponse<OrderResult>>, String) -> Unit {
    override suspend fun invoke(collector: FlowCollector<NetworkResponse<OrderResult>>, input: String) {
        // Remembers the token used for the latest order lookup.
        token.element = input
        collector.emitAll(flowOf(model.purchaseRepository.getOrder(orderId)))
    }
}
