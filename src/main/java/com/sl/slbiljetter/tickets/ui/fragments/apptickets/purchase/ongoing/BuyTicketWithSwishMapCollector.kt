/*
 * Maps each NetworkResponse from the Swish chain to one BuyTicketResponse and emits it, in the
 * order received.
 */
package com.sl.slbiljetter.tickets.ui.fragments.apptickets.purchase.ongoing

import com.sl.slbiljetter.commons.data.appdomain.mbs.purchase.SwishPaymentResponse
import com.sl.slbiljetter.commons.network.NetworkResponse
import com.sl.slbiljetter.repositories.tickets.purchase.BuyTicketResponse

import kotlinx.coroutines.flow.FlowCollector

internal class BuyTicketWithSwishMapCollector(
    private val collector: FlowCollector<BuyTicketResponse>
) : FlowCollector<NetworkResponse<*>> {

    /**
     * Success data must be a SwishPaymentResponse, or the cast throws. A null orderId becomes an
     * empty string through orEmpty.
     */
    override suspend fun emit(value: NetworkResponse<*>) {
        // An ApiError keeps its status code and body. A GeneralError loses its errorRes and yields
        // a TicketPurchaseFailed with no arguments.
        collector.emit(
            when (value) {
                is NetworkResponse.ApiError -> BuyTicketResponse.TicketPurchaseFailed(value.statusCode, value.errorBody)
                is NetworkResponse.NetworkError -> BuyTicketResponse.NoInternetConnection
                is NetworkResponse.GeneralError -> BuyTicketResponse.TicketPurchaseFailed()
                is NetworkResponse.Success -> BuyTicketResponse.SwishTokenResponse(
                    (value.data as SwishPaymentResponse).requestToken,
                    (value.data as SwishPaymentResponse).orderId.orEmpty()
                )
            }
        )
    }

}
