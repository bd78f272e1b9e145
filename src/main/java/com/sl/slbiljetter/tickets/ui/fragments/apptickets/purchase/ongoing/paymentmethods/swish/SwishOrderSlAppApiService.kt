/*
 * Creates an SL app order through OrderIdManager, then asks PurchaseRepository for a Swish token
 * for that order, and folds both steps into one CreateOrderResponse. The token is requested only
 * after the order succeeds. A failure from either call goes through the same mapping.
 */
package com.sl.slbiljetter.tickets.ui.fragments.apptickets.purchase.ongoing.paymentmethods.swish

import com.sl.slbiljetter.repositories.network.NetworkResponse
import com.sl.slbiljetter.repositories.network.onResult
import com.sl.slbiljetter.repositories.tickets.purchase.CreateOrderResponse
import com.sl.slbiljetter.repositories.tickets.purchase.PurchaseRepository
import com.sl.slbiljetter.tickets.ui.fragments.apptickets.purchase.ongoing.OrderIdManager
import com.sl.slbiljetter.tickets.ui.fragments.travelcard.data.Order

class SwishOrderSlAppApiService(
    private val orderIdManager: OrderIdManager,
    private val purchaseRepository: PurchaseRepository,
) : SwishOrderManager {

    override suspend fun createOrder(
        userToken: String,
        order: Order,
        travelCardBearerId: String?,
    ): CreateOrderResponse {
        // Declared outside the when so the success lambda below can pair the token with its order.
        // It stays null only when order creation failed, and in that case the success lambda is
        // not reached.
        var orderId: String? = null

        // A failed order is passed on as is, otherwise the Swish token is fetched for the new order
        val result = when (val response = orderIdManager.createOrder(userToken, order, travelCardBearerId)) {
            is NetworkResponse.Failure -> response
            is NetworkResponse.Success -> {
                orderId = response.data.orderId

                purchaseRepository.getSwishToken(orderId)
            }
        }

        return result.onResult(
            success = { token ->
                CreateOrderResponse.SwishTokenResponse(
                    token = token,
                    orderId = orderId,
                )
            },
            failure = {
                when {
                    // Checked first, so a failure flagged as both an API error and a network error
                    // keeps its status code and error body. Only pure network failures become
                    // NoInternetConnection, and anything else is a TicketPurchaseFailed with
                    // default values.
                    it.isApiError -> {
                        CreateOrderResponse.TicketPurchaseFailed(
                            statusCode = it.responseCode,
                            message = it.errorBody
                        )
                    }
                    it.isNetworkRelated -> CreateOrderResponse.NoInternetConnection
                    else -> CreateOrderResponse.TicketPurchaseFailed()
                }
            }
        )
    }
}
