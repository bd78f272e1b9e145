/*
 * Defines a kotlinx-serializable response whose only field is an integer order ID.
 */
package com.sl.slbiljetter.http.objects.slappapi

import kotlinx.serialization.Serializable

object CreateOrderResponse {
    @Serializable
    data class Root(
        val orderId: Int
    )
}
