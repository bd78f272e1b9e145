/*
 * Lifecycle states of an order, parcelled by name inside OrderResult.
 */
package com.sl.slbiljetter.domain.ticket.travelcard

enum class OrderState {
    NEW,
    FULFILLED,
    CANCELLED
}
