/*
 * Pairs a product code with a quantity; no range check is made on the quantity.
 */
package com.sl.slbiljetter.domain.ticket.voucher

data class Product(
    val productCode: String,
    val quantity: Int,
)
