/*
 * Pairs a product code with how many of it a ticket holds.
 */
package com.sl.slbiljetter.domain.ticket.travelcard

data class ProductBundle(val productCode: String, val quantity: Int)
