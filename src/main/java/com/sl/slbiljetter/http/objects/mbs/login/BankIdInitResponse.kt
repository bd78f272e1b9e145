/*
 * Serializable response pairing an order reference with a token.
 */
package com.sl.slbiljetter.http.objects.mbs.login

import kotlinx.serialization.Serializable

object BankIdInitResponse {
    @Serializable
    data class Root(
        val orderRef: String,
        val token: String,
    )
}
