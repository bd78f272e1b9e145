/*
 * Jackson body with three string fields (bearerId, bearerName and bearerType), each serialized
 * under its own property name.
 */
package com.sl.slbiljetter.http.objects.mbs.travelcard

import com.fasterxml.jackson.annotation.JsonProperty

data class RegisterBearerRequeste(
    @JsonProperty("bearerId")
    val bearerId: String,
    @JsonProperty("bearerName")
    val bearerName: String,
    @JsonProperty("bearerType")
    val bearerType: String
)
