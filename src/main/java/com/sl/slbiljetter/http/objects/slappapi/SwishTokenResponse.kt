/*
 * Serializable response body holding only a payment request token string.
 */
package com.sl.slbiljetter.http.objects.slappapi

import kotlinx.serialization.Serializable

object SwishTokenResponse {
    @Serializable
    data class Root (
        val swishPaymentRequestToken : String
    )
}
