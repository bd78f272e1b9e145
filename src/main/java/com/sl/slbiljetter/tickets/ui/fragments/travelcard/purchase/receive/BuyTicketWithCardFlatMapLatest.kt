/*
 * Maps one order-creation result to one follow-up result for a card purchase. On success, it asks
 * the view model's purchaseRepository.getOrderUrl about the created order. Each error is emitted
 * again as a new error of the same kind.
 */
package com.sl.slbiljetter.tickets.ui.fragments.travelcard.purchase.receive

import com.sl.slbiljetter.commons.data.appdomain.mbs.purchase.CreateOrderResponse
import com.sl.slbiljetter.commons.network.NetworkResponse

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flowOf

class BuyTicketWithCardFlatMapLatest(
    private val viewModel: TravelCardOngoingPurchaseViewModel,
    private val agreementRef: String,
    private val userToken: String
) {
    suspend operator fun invoke(
        collector: FlowCollector<NetworkResponse<*>>,
        it: NetworkResponse<*>
    ) {
        val res: NetworkResponse<*> = when (it) {
            is NetworkResponse.Success -> {
                // Throws if the success payload is not a CreateOrderResponse, and that failure is
                // not turned into an error response.
                val orderId: String = (it.data as CreateOrderResponse).orderId
                viewModel.purchaseRepository.getOrderUrl(orderId, agreementRef, userToken)
            }
            is NetworkResponse.GeneralError -> NetworkResponse.GeneralError(it.errorRes)
            NetworkResponse.NetworkError -> NetworkResponse.NetworkError
            is NetworkResponse.ApiError -> NetworkResponse.ApiError(it.statusCode, it.errorBody)
        }
        collector.emitAll(flowOf(res))
    }
}
