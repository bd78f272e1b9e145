/*
 * JSON body sending a language code and user id for BankID signing.
 */
package com.sl.slbiljetter.http.objects.mbs.login

import com.fasterxml.jackson.annotation.JsonProperty

data class BankIdSignRequest(
        @JsonProperty("languageCode") val languageCode: String,
        @JsonProperty("userId") val userId: String)
