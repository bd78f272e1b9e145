/*
 * Request body that turns a placed order, named by its integer orderId, into a ticket. Here
 * receipt is an optional Email object, not a plain string.
 */
package com.sl.slbiljetter.http.objects.purchase

import com.fasterxml.jackson.annotation.JsonProperty

data class GeneratePurchasedTicketRequest(
        @JsonProperty("activation") val activation: ActivationState,
        @JsonProperty("userToken") val userToken: String,
        @JsonProperty("orderId") val orderId: Int,
        @JsonProperty("uuid") val uuid: String,
        @JsonProperty("receipt") val receipt: Email?,
        @JsonProperty("appId") val appId: String = "com.sl.SLBiljetter"
)
