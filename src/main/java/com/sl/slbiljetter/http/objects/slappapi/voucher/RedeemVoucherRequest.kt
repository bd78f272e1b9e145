/*
 * Defines the serializable request body that sends a ticketCode together with a Bearer object.
 */
package com.sl.slbiljetter.http.objects.slappapi.voucher

import kotlinx.serialization.Serializable

object RedeemVoucherRequest {
    @Serializable
    data class Root(
        val ticketCode: String,
        val bearer: Bearer
    )
}
