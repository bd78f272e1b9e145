/*
 * Jackson-mapped request item that pairs a product code with how many of that product to order.
 */
package com.sl.slbiljetter.http.objects.mbs.purchase.travelcard

import com.fasterxml.jackson.annotation.JsonProperty

data class OrderProduct(
    @JsonProperty("productCode") val productCode: String,
    @JsonProperty("quantity")    val quantity: Int
)
