package com.sl.slbiljetter.repositories.tickets.purchase

/**
 * The outcome of starting a ticket purchase: the Swish token or card payment page to continue
 * with, or why the purchase could not start.
 */
sealed class BuyTicketResponse {
    data class SwishTokenResponse(val token: String, val orderId: String) : BuyTicketResponse()

    data class CardPaymentResponse(
        val redirectUrl: String,
        val orderId: String,
        val userToken: String? = null,
    ) : BuyTicketResponse()

    data class TicketPurchaseFailed(
        val statusCode: Int? = null,
        val errorBody: String? = null,
        val message: String? = null,
    ) : BuyTicketResponse() {
        constructor(message: String?) : this(null, null, message)
    }

    object NoInternetConnection : BuyTicketResponse()
    object UserTokenNotAvailable : BuyTicketResponse()
    object InvalidCard : BuyTicketResponse()
    object CardRetrievalErrorResponse : BuyTicketResponse()
    object SwishTokenRetrievalErrorResponse : BuyTicketResponse()
}
