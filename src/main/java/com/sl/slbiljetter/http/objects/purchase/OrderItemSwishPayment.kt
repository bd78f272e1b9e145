/*
 * One ordered product line: a product code and how many of it.
 */
package com.sl.slbiljetter.http.objects.purchase

import com.fasterxml.jackson.annotation.JsonProperty

data class OrderItemSwishPayment(
        @JsonProperty("orderCode") val orderCode: String,
        @JsonProperty("quantity") val quantity: Int
)
