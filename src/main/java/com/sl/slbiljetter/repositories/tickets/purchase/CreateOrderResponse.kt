/*
 * Sealed set of outcomes for creating an order: no connection, a Swish token, a card-payment
 * redirect with its order id, or a failure with optional status code and message.
 */
package com.sl.slbiljetter.repositories.tickets.purchase

sealed class CreateOrderResponse {
    object NoInternetConnection: CreateOrderResponse()
    data class SwishTokenResponse(
        val token: String,
        val orderId: String? = null
    ): CreateOrderResponse()
    data class CardPaymentResponse(
        val redirectUrl: String,
        val orderId: String,
        val userToken: String? = null
    ): CreateOrderResponse()
    data class TicketPurchaseFailed(val statusCode: Int? = null, val message: String? = null): CreateOrderResponse()
}
