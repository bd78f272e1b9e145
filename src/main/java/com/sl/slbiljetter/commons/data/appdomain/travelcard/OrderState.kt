package com.sl.slbiljetter.commons.data.appdomain.travelcard

/**
 * The various order states
 */
enum class OrderState {
    /** The order is new */
    NEW,

    /** The order has been fulfilled */
    FULFILLED,

    /** The order has been cancelled */
    CANCELLED
}
