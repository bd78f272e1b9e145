/*
 * Serializable request body pairing a ticket code with a list of potential Bearer entries.
 */
package com.sl.slbiljetter.http.objects.slappapi.voucher

import kotlinx.serialization.Serializable

object GetVoucherContentRequest {
    @Serializable
    data class Root (
        val ticketCode: String,
        val potentialBearers: List<Bearer>
    )

}
