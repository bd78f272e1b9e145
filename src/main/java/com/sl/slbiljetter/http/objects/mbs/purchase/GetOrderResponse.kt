/*
 * Jackson-mapped result of an order lookup, giving the id, the current OrderState and a receipt
 * that may be null.
 */
package com.sl.slbiljetter.http.objects.mbs.purchase

import com.fasterxml.jackson.annotation.JsonProperty

data class GetOrderResponse(
    @JsonProperty("orderId") val orderId: String,
    @JsonProperty("state") val state: OrderState,
    @JsonProperty("receipt") val receipt: Receipt?
)
