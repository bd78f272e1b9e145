/*
 * Serializable status-check request body with an app token, bearer name, order reference and
 * language code.
 */
package com.sl.slbiljetter.http.objects.mbs.login

import kotlinx.serialization.Serializable

object BankIdProcessingStatusRequest {
    @Serializable
    data class Root(
        val appToken: String,
        val bearerName: String,
        val orderRef: String,
        val languageCode: String,
    )
}
