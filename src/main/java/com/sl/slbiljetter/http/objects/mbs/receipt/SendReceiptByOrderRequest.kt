/*
 * Kotlinx-serializable Root carrying an email and a user token, namespaced under an object.
 */
package com.sl.slbiljetter.http.objects.mbs.receipt

import kotlinx.serialization.Serializable

object SendReceiptByOrderRequest {
    @Serializable
    data class Root(
        val email: String,
        val userToken: String
    )
}
