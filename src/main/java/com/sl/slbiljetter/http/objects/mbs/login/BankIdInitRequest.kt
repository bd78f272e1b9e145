/*
 * Serializable request body carrying a personal number and a language code.
 */
package com.sl.slbiljetter.http.objects.mbs.login

import kotlinx.serialization.Serializable

object BankIdInitRequest {
    @Serializable
    data class Root(
        val personalNumber: String,
        val languageCode: String,
    )
}
