/*
 * Request body giving the user token and the agreementRef of the payment provider to delete.
 */
package com.sl.slbiljetter.http.objects.mbs.paymentwebview

import com.fasterxml.jackson.annotation.JsonProperty

data class DeletePaymentProviderRequest(
    @param:JsonProperty("userToken")
    val userToken: String,

    @param:JsonProperty("agreementRef")
    val agreementRef: String
)
