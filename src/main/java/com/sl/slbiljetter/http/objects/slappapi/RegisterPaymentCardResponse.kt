/*
 * kotlinx serialization payload with two required strings: a card reference and a redirect URL.
 */
package com.sl.slbiljetter.http.objects.slappapi

import kotlinx.serialization.Serializable

object RegisterPaymentCardResponse {
    @Serializable
    data class Root(
        val paymentCardRef: String,
        val redirectUrl: String
    )
}
