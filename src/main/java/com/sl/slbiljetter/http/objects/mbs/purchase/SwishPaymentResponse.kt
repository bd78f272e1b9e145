/*
 * Maps the JSON request token; orderId stays null until assigned afterward.
 */
package com.sl.slbiljetter.http.objects.mbs.purchase

import com.fasterxml.jackson.annotation.JsonProperty

data class SwishPaymentResponse (
    @JsonProperty("requestToken") val requestToken: String,
) {
    var orderId: String? = null
}
