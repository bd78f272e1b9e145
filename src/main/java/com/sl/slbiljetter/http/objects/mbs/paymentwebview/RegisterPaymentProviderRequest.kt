/*
 * Request body that starts a provider registration, carrying the user token, client IP and client
 * language as JSON.
 */
package com.sl.slbiljetter.http.objects.mbs.paymentwebview

import com.fasterxml.jackson.annotation.JsonProperty

data class RegisterPaymentProviderRequest(
    @param:JsonProperty("userToken")
    val userToken: String,

    @param:JsonProperty("clientIp")
    val clientIp: String,

    @param:JsonProperty("clientLanguage")
    val clientLanguage: String
)
