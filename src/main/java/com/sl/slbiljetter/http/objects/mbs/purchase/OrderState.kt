/*
 * States of an order's lifecycle, as reported in GetOrderResponse.
 */
package com.sl.slbiljetter.http.objects.mbs.purchase

enum class OrderState {
    NEW,
    FULFILLED,
    CANCELLED
}
