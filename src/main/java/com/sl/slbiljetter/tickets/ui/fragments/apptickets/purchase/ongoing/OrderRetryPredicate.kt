/*
 * Decides from the failure cause and attempt number whether the order flow retries.
 */
package com.sl.slbiljetter.tickets.ui.fragments.apptickets.purchase.ongoing

import com.sl.slbiljetter.tickets.ui.fragments.travelcard.purchase.receive.TravelCardOngoingPurchaseViewModel
import com.sl.slbiljetter.repositories.data.appdomain.mbs.purchase.OrderResult
import com.sl.slbiljetter.repositories.network.NetworkResponse

import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector

// Retries an unfulfilled order up to 10 times, waiting longer after each attempt.
internal class OrderRetryPredicate {

    suspend operator fun invoke(
        it: FlowCollector<NetworkResponse<OrderResult>>,
        cause: Throwable,
        attempt: Long
    ): Boolean {
        // Any other cause, or an attempt number of 10 or more, returns false without waiting.
        return if (cause is TravelCardOngoingPurchaseViewModel.OrderUnfulfilledException && attempt < 10) {
            // Attempt 3 waits 1500 ms; attempt 0, if passed, retries at once.
            delay(500*attempt)
            true
        } else {
            false
        }
    }
}
