package com.sl.slbiljetter.commons.data.appdomain.travelcard

/**
 * Produktinformation
 */
data class ProductBundle(
    val productCode: String,
    val quantity: Int
)
