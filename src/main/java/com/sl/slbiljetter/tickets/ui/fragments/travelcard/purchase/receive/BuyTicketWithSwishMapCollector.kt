/*
 * Converts network results into BuyTicketResponse values for a Swish payment and passes each one
 * downstream, one output per input. GeneralError becomes a TicketPurchaseFailed with no details,
 * while ApiError keeps its statusCode and errorBody.
 */
package com.sl.slbiljetter.tickets.ui.fragments.travelcard.purchase.receive

import com.sl.slbiljetter.commons.data.appdomain.mbs.purchase.SwishPaymentResponse
import com.sl.slbiljetter.commons.network.NetworkResponse
import com.sl.slbiljetter.repositories.tickets.purchase.BuyTicketResponse

import kotlinx.coroutines.flow.FlowCollector

class BuyTicketWithSwishMapCollector(private val downstream: FlowCollector<BuyTicketResponse>) :
    FlowCollector<NetworkResponse<*>> {

    override suspend fun emit(it: NetworkResponse<*>) {
        val res: BuyTicketResponse = when (it) {
            is NetworkResponse.Success -> {
                val data: SwishPaymentResponse = it.data as SwishPaymentResponse
                // Throws if the payload is not a SwishPaymentResponse, and a null orderId is
                // passed on as an empty string.
                BuyTicketResponse.SwishTokenResponse(
                    data.requestToken,
                    data.orderId.orEmpty()
                )
            }
            is NetworkResponse.GeneralError -> BuyTicketResponse.TicketPurchaseFailed()
            NetworkResponse.NetworkError -> BuyTicketResponse.NoInternetConnection
            is NetworkResponse.ApiError -> BuyTicketResponse.TicketPurchaseFailed(it.statusCode, it.errorBody)
        }
        downstream.emit(res)
    }
}
