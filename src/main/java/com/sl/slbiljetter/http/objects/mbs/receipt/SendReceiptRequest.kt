/*
 * Kotlinx-serializable Root carrying a ticket ID and an email, namespaced under an object.
 */
package com.sl.slbiljetter.http.objects.mbs.receipt

import kotlinx.serialization.Serializable

object SendReceiptRequest {
    @Serializable
    data class Root(
        val ticketId: String,
        val email: String,
    )
}
