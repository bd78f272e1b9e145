/*
 * Enumerates the four states an order result can report.
 */
package com.sl.slbiljetter.repositories.data.appdomain.mbs.purchase

enum class OrderState {
    CREATED,
    CANCELLED,
    REFUNDED,
    FULFILLED,
}
