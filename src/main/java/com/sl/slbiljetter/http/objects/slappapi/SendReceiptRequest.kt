/*
 * Serializable Root holding one required email string; the outer object only groups it.
 */
package com.sl.slbiljetter.http.objects.slappapi

import kotlinx.serialization.Serializable

object SendReceiptRequest {
    @Serializable
    data class Root(
        val email: String
    )
}
