/*
 * Jackson-mapped reference to a ticket bearer, giving its type, its id and a PAN that may be null.
 */
package com.sl.slbiljetter.http.objects.mbs.purchase

import com.fasterxml.jackson.annotation.JsonProperty

data class BearerReference(
    @JsonProperty("bearerType") val bearerType: BearerType,
    @JsonProperty("bearerId") val bearerId: String,
    @JsonProperty("bearerPan") val bearerPan: String?
)
