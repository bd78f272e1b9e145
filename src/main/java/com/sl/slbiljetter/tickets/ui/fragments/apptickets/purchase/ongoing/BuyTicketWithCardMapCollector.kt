/*
 * Converts each NetworkResponse from the card chain into one BuyTicketResponse and emits it
 * downstream, one output per input.
 */
package com.sl.slbiljetter.tickets.ui.fragments.apptickets.purchase.ongoing

import com.sl.slbiljetter.commons.network.NetworkResponse
import com.sl.slbiljetter.repositories.tickets.purchase.BuyTicketResponse

import kotlinx.coroutines.flow.FlowCollector

internal class BuyTicketWithCardMapCollector(
    private val collector: FlowCollector<BuyTicketResponse>,
    private val userToken: String
) : FlowCollector<NetworkResponse<*>> {

    /**
     * A GeneralError keeps none of its error details and becomes a bare TicketPurchaseFailed. On
     * Success the data must already be a CardPaymentResponse, or the cast throws. Its redirectUrl
     * and orderId are copied, and the token comes from this collector's constructor.
     */
    override suspend fun emit(value: NetworkResponse<*>) {
        collector.emit(
            when (value) {
                is NetworkResponse.ApiError -> BuyTicketResponse.TicketPurchaseFailed(value.statusCode, value.errorBody)
                is NetworkResponse.NetworkError -> BuyTicketResponse.NoInternetConnection
                is NetworkResponse.GeneralError -> BuyTicketResponse.TicketPurchaseFailed()
                is NetworkResponse.Success -> BuyTicketResponse.CardPaymentResponse((value.data as BuyTicketResponse.CardPaymentResponse).redirectUrl,
                    (value.data as BuyTicketResponse.CardPaymentResponse).orderId, userToken)
            }
        )
    }

}
