package com.sl.slbiljetter.domain.ticket.paymentprovider

/**
 * Response object containing payment card reference and redirect url
 *
 * @property paymentCardRef Payment card reference
 * @property redirectUrl URL to redirect to
 */
data class RegisterPaymentCardResponse(val paymentCardRef: String, val redirectUrl: String)
