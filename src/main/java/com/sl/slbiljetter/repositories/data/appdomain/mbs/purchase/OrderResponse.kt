/*
 * Wraps a single string order identifier in an immutable data class.
 */
package com.sl.slbiljetter.repositories.data.appdomain.mbs.purchase

data class OrderResponse(
    val orderId: String,
)
