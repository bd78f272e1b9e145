/*
 * Holds the orderRef and redirectUrl that Jackson reads from a one-time payment provider response.
 */
package com.sl.slbiljetter.http.objects.mbs.paymentprovider

import com.fasterxml.jackson.annotation.JsonProperty

data class PaymentProviderOneTimeResponse(
    @param:JsonProperty("orderRef")
    val orderRef: String,

    @param:JsonProperty("redirectUrl")
    val redirectUrl: String
)
