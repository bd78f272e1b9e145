/*
 * Jackson-mapped time window made of two Instants, read and written under the keys from and to.
 */
package com.sl.slbiljetter.http.objects.mbs.tickets

import com.fasterxml.jackson.annotation.JsonProperty

import java.time.Instant

data class Validity(
    @JsonProperty("from")
    val from: Instant,
    @JsonProperty("to")
    val to: Instant
)
