/*
 * Jackson-mapped order line, pairing a numeric product id with a quantity.
 */
package com.sl.slbiljetter.http.objects.mbs.purchase

import com.fasterxml.jackson.annotation.JsonProperty

data class OrderProduct(
    @JsonProperty("productId") val productId: Int,
    @JsonProperty("quantity") val quantity: Int
)
