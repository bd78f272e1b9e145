/*
 * Pairs a product code with a quantity in a plain value holder.
 */
package com.sl.slbiljetter.domain.ticket.order

data class ProductBundle(
    val productCode: String,
    val quantity: Int
)
