/*
 * Holds an order ID, its OrderState and a Receipt that may be null.
 */
package com.sl.slbiljetter.domain.ticket.order

data class GetOrderResponse(
    val orderId: String,
    val state: OrderState,
    val receipt: Receipt?
)
