/*
 * Nests a kotlinx-serializable body, holding only a payment card reference string, inside an
 * object namespace.
 */
package com.sl.slbiljetter.http.objects.slappapi

import kotlinx.serialization.Serializable

object CreateCardPaymentRequest {
    @Serializable
    data class Root(
        val paymentCardReference: String
    )
}
