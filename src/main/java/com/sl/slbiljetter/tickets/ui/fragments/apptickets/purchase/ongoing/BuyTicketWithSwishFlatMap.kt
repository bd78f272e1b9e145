/*
 * Handles the Swish step of the purchase chain in the same way as the card step. Each invoke emits
 * exactly one NetworkResponse, and each error variant is rebuilt with its own fields.
 */
package com.sl.slbiljetter.tickets.ui.fragments.apptickets.purchase.ongoing

import com.sl.slbiljetter.commons.data.appdomain.mbs.purchase.CreateOrderResponse
import com.sl.slbiljetter.commons.network.NetworkResponse

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flowOf

// Turns a created order into its Swish token; errors are passed on unchanged.
internal class BuyTicketWithSwishFlatMap(
    private val viewModel: OngoingPurchaseViewModel,
    private val userToken: String
) {

    suspend operator fun invoke(collector: FlowCollector<NetworkResponse<*>>, value: NetworkResponse<*>) {
        // A successful result must carry a CreateOrderResponse, or the cast throws. Only its
        // orderId and the user token go to getSwishToken, with no agreement reference, and the
        // repository's response is emitted as is.
        collector.emitAll(flowOf(when (value) {
            is NetworkResponse.ApiError -> NetworkResponse.ApiError(value.statusCode, value.errorBody)
            is NetworkResponse.NetworkError -> NetworkResponse.NetworkError
            is NetworkResponse.GeneralError -> NetworkResponse.GeneralError(value.errorRes)
            is NetworkResponse.Success -> viewModel.purchaseRepository.getSwishToken(
                (value.data as CreateOrderResponse).orderId, userToken
            )
        }))
    }

}
