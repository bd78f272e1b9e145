/*
 * Wire model for a finished provider registration, with Jackson filling agreementRef and
 * cardNumber through the constructor.
 */
package com.sl.slbiljetter.http.objects.mbs.paymentprovider

import com.fasterxml.jackson.annotation.JsonProperty

data class PaymentProviderRegistrationComplete(
    @param:JsonProperty("agreementRef")
    val agreementRef: String,

    @param:JsonProperty("cardNumber")
    val cardNumber: String
)
