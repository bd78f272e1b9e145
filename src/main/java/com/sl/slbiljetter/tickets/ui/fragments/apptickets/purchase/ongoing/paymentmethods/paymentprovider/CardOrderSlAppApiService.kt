/*
 * Creates an order through OrderIdManager and, if that succeeds, requests a card payment for the
 * returned order id with the agreement reference. Both steps produce a NetworkResponse, and
 * onResult maps the final one into a CreateOrderResponse. On success that is a CardPaymentResponse
 * holding the payment result as redirect URL, the order id and the user token. A failure from
 * either step goes through getErrorResponse, which separates API errors, network errors and
 * anything else.
 */
package com.sl.slbiljetter.tickets.ui.fragments.apptickets.purchase.ongoing.paymentmethods.paymentprovider

import com.sl.slbiljetter.repositories.network.NetworkResponse
import com.sl.slbiljetter.repositories.network.ResponseErrorDescription
import com.sl.slbiljetter.repositories.network.getSlAppApiTapError
import com.sl.slbiljetter.repositories.network.onResult
import com.sl.slbiljetter.repositories.tickets.purchase.CreateOrderResponse
import com.sl.slbiljetter.repositories.tickets.purchase.PurchaseRepository
import com.sl.slbiljetter.tickets.ui.fragments.apptickets.purchase.ongoing.OrderIdManager
import com.sl.slbiljetter.tickets.ui.fragments.travelcard.data.Order

class CardOrderSlAppApiService(
    private val orderIdManager: OrderIdManager,
    private val purchaseRepository: PurchaseRepository
) : CardOrderManager {

    override suspend fun createOrder(userToken: String, agreementRef: String, order: Order,travelCardBearerId: String?): CreateOrderResponse {
        // Order id returned by the order service, used for the payment response
        var orderId: String? = null
        // A failed order creation is passed on unchanged, so the onResult below handles failures
        // from both steps in one place.
        return when (val response = orderIdManager.createOrder(userToken,order, travelCardBearerId)) {
            is NetworkResponse.Failure -> response
            is NetworkResponse.Success -> {
                // Kept here because the success lambda only receives the payment result; that
                // lambda can run only after this branch, so the orderId!! below is always set.
                orderId = response.data.orderId
                purchaseRepository.createCardPayment(
                    response.data.orderId,
                    agreementRef
                )
            }
        }.onResult(
            success = {
                CreateOrderResponse.CardPaymentResponse(
                    redirectUrl = it,
                    orderId = orderId!!,
                    userToken = userToken
                )
            },
            failure = {
                it.getErrorResponse()
            }
        )
    }

    /**
     * Maps a failure to a response; for example a 500 API error with a body gives
     * TicketPurchaseFailed(500, errorBody).
     */
    private fun ResponseErrorDescription.getErrorResponse() =
        if (isApiError) {
            when {
                // A 422 with a body is parsed for the SL app API error detail; message is null if
                // no such error is found, and if parsing throws, the raw body is used instead.
                responseCode == 422 && errorBody != null -> try {
                    CreateOrderResponse.TicketPurchaseFailed(
                        statusCode = responseCode,
                        message = exception.getSlAppApiTapError()?.detail
                    )
                } catch (e: Exception) {
                    CreateOrderResponse.TicketPurchaseFailed(
                        statusCode = responseCode,
                        message = errorBody
                    )
                }

                else -> CreateOrderResponse.TicketPurchaseFailed(
                    statusCode = responseCode,
                    message = errorBody
                )
            }
        } else {
            // Non-API failures become NoInternetConnection when network related, otherwise a
            // TicketPurchaseFailed built with its default arguments.
            if (isNetworkRelated) {
                CreateOrderResponse.NoInternetConnection
            } else {
                CreateOrderResponse.TicketPurchaseFailed()
            }
        }
}
