/*
 * Pairs a product code with how many of that product a ticket bundle holds.
 */
package com.sl.slbiljetter.http.objects.mbs.tickets

import com.fasterxml.jackson.annotation.JsonProperty

data class ProductBundle(
    @JsonProperty("productCode")
    val productCode: String,
    @JsonProperty("quantity")
    val quantity: Int
)
