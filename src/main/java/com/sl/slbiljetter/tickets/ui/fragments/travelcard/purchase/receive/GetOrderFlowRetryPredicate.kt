/*
 * Decides whether getOrderFlow polls the order again, and waits before answering yes.
 */
package com.sl.slbiljetter.tickets.ui.fragments.travelcard.purchase.receive

import com.sl.slbiljetter.repositories.data.appdomain.mbs.purchase.OrderResult
import com.sl.slbiljetter.repositories.network.NetworkResponse
import com.sl.slbiljetter.tickets.ui.fragments.travelcard.purchase.receive.TravelCardOngoingPurchaseViewModel.OrderUnfulfilledException
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector

// Retries while the order is still unfulfilled, up to 10 attempts, waiting 500 ms longer before each one.
internal class GetOrderFlowRetryPredicate: suspend (FlowCollector<NetworkResponse<OrderResult>>, Throwable, Long) -> Boolean {
    override suspend fun invoke(
        collector: FlowCollector<NetworkResponse<OrderResult>>,
        cause: Throwable,
        attempt: Long,
    ): Boolean = if (cause is OrderUnfulfilledException && attempt < 10L) {
        // attempt counts from 0, so the ten retries wait 0, 500, 1000 … 4500 ms. At attempt 10, or
        // for any other exception, it returns false and the error passes on to catch.
        val delayMillis = 500 * attempt
        delay(delayMillis)
        true
    } else false
}
