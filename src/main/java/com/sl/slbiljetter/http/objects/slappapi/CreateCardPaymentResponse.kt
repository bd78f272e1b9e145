/*
 * Defines a kotlinx-serializable response whose only field is a redirect URL string.
 */
package com.sl.slbiljetter.http.objects.slappapi

import kotlinx.serialization.Serializable

object CreateCardPaymentResponse {
    @Serializable
    data class Root(
        val redirectUrl: String
    )
}
