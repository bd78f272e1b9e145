package com.sl.slbiljetter.tickets.ui.fragments.apptickets.purchase.ongoing

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flowOf
import kotlin.jvm.internal.Ref

public class OrderByIdFlow(
    private val tokenRef: Ref.ObjectRef<String>,
    private val model: OngoingPurchaseViewModel,
    private val orderId : String
) {

    public suspend operator fun invoke(
        it: FlowCollector<Any?>,
        userToken: String
    ) {
        // The token goes into the shared ref before the request, so the ref holds it even if
        // getOrder throws.
        tokenRef.element = userToken
        it.emitAll(
            flowOf(
                model.purchaseRepository.getOrder(orderId)
            )
        )
    }
}
