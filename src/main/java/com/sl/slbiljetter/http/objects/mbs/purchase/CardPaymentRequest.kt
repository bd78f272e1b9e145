/*
 * Request for a card payment, pairing an agreement reference with the user token.
 */
package com.sl.slbiljetter.http.objects.mbs.purchase

data class CardPaymentRequest(
    val agreementRef: String,
    val userToken: String
)
