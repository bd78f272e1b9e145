/*
 * Jackson-mapped reply to creating an order, carrying only the new order id.
 */
package com.sl.slbiljetter.http.objects.mbs.purchase

import com.fasterxml.jackson.annotation.JsonProperty

data class CreateOrderResponse(
    @JsonProperty("orderId") val orderId: String
)
