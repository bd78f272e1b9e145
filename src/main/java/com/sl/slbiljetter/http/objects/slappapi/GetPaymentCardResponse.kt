/*
 * Serializable payment card reply: the object only namespaces Root, which holds a card reference
 * and masked number.
 */
package com.sl.slbiljetter.http.objects.slappapi

import kotlinx.serialization.Serializable

object GetPaymentCardResponse {
    @Serializable
    data class Root(
        val paymentCardRef: String,
        val maskedCardNumber: String
    )
}
