/*
 * Serializable response body for sending a receipt, carrying only a status string.
 */
package com.sl.slbiljetter.http.objects.mbs.receipt

import kotlinx.serialization.Serializable

object SendReceiptResponse {
    @Serializable
    data class Root(
        val receiptStatus: String,
    )
}
