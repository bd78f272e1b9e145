/*
 * Request body that completes a registration by orderRef; as a plain class it gets no generated
 * equals or copy.
 */
package com.sl.slbiljetter.http.objects.mbs.paymentwebview

import com.fasterxml.jackson.annotation.JsonProperty

class RegistrationCompleteRequest(
    @param:JsonProperty("userToken")
    val userToken: String,

    @param:JsonProperty("clientIp")
    val clientIp: String,

    @param:JsonProperty("orderRef")
    val orderRef: String
)
