package com.sl.slbiljetter.domain.ticket.paymentprovider

/**
 * Response object containing payment card data.
 *
 * @property paymentCardRef Payment card reference
 * @property maskedCardNumber Masked card number
 */
data class GetPaymentCardResponse(val paymentCardRef: String, val maskedCardNumber: String)
