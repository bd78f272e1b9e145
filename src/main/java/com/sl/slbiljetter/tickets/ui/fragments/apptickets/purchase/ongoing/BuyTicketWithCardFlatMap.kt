/*
 * Handles the card step of the purchase chain. A created order becomes a request for its card
 * payment URL. Each error result is rebuilt as the same variant with the same fields. Each invoke
 * emits exactly one NetworkResponse into the given collector.
 */
package com.sl.slbiljetter.tickets.ui.fragments.apptickets.purchase.ongoing

import com.sl.slbiljetter.commons.data.appdomain.mbs.purchase.CreateOrderResponse
import com.sl.slbiljetter.commons.network.NetworkResponse

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flowOf

// Turns a created order into its card payment URL; errors are passed on unchanged.
internal class BuyTicketWithCardFlatMap(
    private val viewModel: OngoingPurchaseViewModel,
    private val agreementRef: String,
    private val userToken: String
) {

    suspend operator fun invoke(collector: FlowCollector<NetworkResponse<*>>, value: NetworkResponse<*>) {
        collector.emitAll(flowOf(
            when (value) {
                is NetworkResponse.ApiError -> NetworkResponse.ApiError(value.statusCode, value.errorBody)
                is NetworkResponse.NetworkError -> NetworkResponse.NetworkError
                is NetworkResponse.GeneralError -> NetworkResponse.GeneralError(value.errorRes)
                is NetworkResponse.Success -> {
                    // Success data must be a CreateOrderResponse here, or the cast throws. The
                    // order id, agreementRef and userToken go to getOrderUrl, and the repository's
                    // response is emitted as is.
                    viewModel.purchaseRepository.getOrderUrl(
                        (value.data as CreateOrderResponse).orderId,
                        agreementRef, userToken
                    )
                }
            }
        ))
    }

}
