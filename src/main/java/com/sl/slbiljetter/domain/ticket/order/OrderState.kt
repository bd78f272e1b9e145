/*
 * Lists the three states that GetOrderResponse.state can take.
 */
package com.sl.slbiljetter.domain.ticket.order

enum class OrderState{
    NEW,
    FULFILLED,
    CANCELLED
}
