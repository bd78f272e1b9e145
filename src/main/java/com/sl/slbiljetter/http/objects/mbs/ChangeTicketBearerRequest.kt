/*
 * Pairs an order reference and language code with source and target bearer ids, each under its
 * annotated JSON key.
 */
package com.sl.slbiljetter.http.objects.mbs

import com.fasterxml.jackson.annotation.JsonProperty

data class ChangeTicketBearerRequest(
    @JsonProperty("fromBearerId") val fromBearerId: String,
    @JsonProperty("languageCode") val languageCode: String,
    @JsonProperty("orderRef") val orderRef: String,
    @JsonProperty("toBearerId") val toBearerId: String
)
