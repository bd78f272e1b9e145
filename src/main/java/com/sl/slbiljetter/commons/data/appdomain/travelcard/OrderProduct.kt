package com.sl.slbiljetter.commons.data.appdomain.travelcard

/**
 * Represents a product to order
 *
 * @property productCode Unique product identifier
 * @property quantity Order quantity per product.
 * @property canBeDormant True if the product can be ordered as a dormant ticket.
 */
data class OrderProduct(
    val productCode: String,
    val quantity: Int,
    val canBeDormant: Boolean
)
