/*
 * Maps a JSON object to a redirect URL plus numeric and string order identifiers.
 */
package com.sl.slbiljetter.http.objects.mbs

import com.fasterxml.jackson.annotation.JsonProperty

data class InitiatePaymentResponse(
    @JsonProperty("redirectUrl") val redirectUrl: String,
    @JsonProperty("orderId") val orderId: Int,
    @JsonProperty("orderRef") val orderRef: String
)
