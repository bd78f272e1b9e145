/*
 * Converts network results into BuyTicketResponse values for a card payment and passes each one to
 * the downstream collector, one output per input. The errors keep different amounts of detail:
 * GeneralError drops its errorRes, while ApiError keeps its statusCode and errorBody.
 */
package com.sl.slbiljetter.tickets.ui.fragments.travelcard.purchase.receive

import com.sl.slbiljetter.commons.network.NetworkResponse
import com.sl.slbiljetter.repositories.tickets.purchase.BuyTicketResponse

import kotlinx.coroutines.flow.FlowCollector

class BuyTicketWithCardMapCollector(private val downstream: FlowCollector<BuyTicketResponse>, private val userToken: String) :
    FlowCollector<NetworkResponse<*>> {

    override suspend fun emit(it: NetworkResponse<*>) {
        val res: BuyTicketResponse = when (it) {
            is NetworkResponse.Success -> {
                // Throws if the payload is not a CardPaymentResponse, and the rebuilt response
                // takes this collector's userToken as its third argument.
                val data: BuyTicketResponse.CardPaymentResponse = it.data as BuyTicketResponse.CardPaymentResponse
                BuyTicketResponse.CardPaymentResponse(
                    data.redirectUrl,
                    data.orderId,
                    userToken
                )
            }
            is NetworkResponse.GeneralError -> BuyTicketResponse.TicketPurchaseFailed()
            NetworkResponse.NetworkError -> BuyTicketResponse.NoInternetConnection
            is NetworkResponse.ApiError -> BuyTicketResponse.TicketPurchaseFailed(it.statusCode, it.errorBody)
        }
        downstream.emit(res)
    }
}
