/*
 * Maps one order-creation result to one follow-up result for a Swish purchase. On success, it
 * passes the created orderId and userToken to purchaseRepository.getSwishToken. Each error is
 * emitted again as a new error of the same kind.
 */
package com.sl.slbiljetter.tickets.ui.fragments.travelcard.purchase.receive

import com.sl.slbiljetter.commons.data.appdomain.mbs.purchase.CreateOrderResponse
import com.sl.slbiljetter.commons.network.NetworkResponse

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flowOf

class BuyTicketWithSwishFlatMapLatest(
    private val viewModel: TravelCardOngoingPurchaseViewModel,
    private val userToken: String
) {
    suspend operator fun invoke(
        collector: FlowCollector<NetworkResponse<*>>,
        it: NetworkResponse<*>
    ) {
        val res: NetworkResponse<*> = when (it) {
            is NetworkResponse.Success -> {
                // Throws if the success payload is not a CreateOrderResponse, instead of emitting
                // an error.
                val orderId: String = (it.data as CreateOrderResponse).orderId
                viewModel.purchaseRepository.getSwishToken(orderId, userToken)
            }
            is NetworkResponse.GeneralError -> NetworkResponse.GeneralError(it.errorRes)
            NetworkResponse.NetworkError -> NetworkResponse.NetworkError
            is NetworkResponse.ApiError -> NetworkResponse.ApiError(it.statusCode, it.errorBody)
        }
        collector.emitAll(flowOf(res))
    }
}
