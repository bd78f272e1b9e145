/*
 * JSON reply for BankID signing, holding only its order reference.
 */
package com.sl.slbiljetter.http.objects.mbs.login

import com.fasterxml.jackson.annotation.JsonProperty

data class BankIdSignResponse(
        @JsonProperty("orderRef") val orderRef: String)
