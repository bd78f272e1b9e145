/*
 * Jackson-mapped reply to a card payment, carrying the order id, the payment number and a redirect
 * URL.
 */
package com.sl.slbiljetter.http.objects.mbs.purchase

import com.fasterxml.jackson.annotation.JsonProperty

data class CardPaymentResponse(
    @JsonProperty("orderId") val orderId: String,
    @JsonProperty("paymentNumber") val paymentNumber: String,
    @JsonProperty("redirectUrl") val redirectUrl: String
)
