/*
 * Request body with a bearer's id, name and type, which Jackson writes under exactly these JSON
 * keys.
 */
package com.sl.slbiljetter.commons.data.http.objects.mbs.lossguarantee

import com.fasterxml.jackson.annotation.JsonProperty

data class RegisterBearerRequest(
    @JsonProperty("bearerId") val bearerId: String,
    @JsonProperty("bearerName") val bearerName: String,
    @JsonProperty("bearerType") val bearerType: String
)
