/*
 * Jackson-mapped pair of optional strings; since every parameter defaults to null, Kotlin also
 * generates a no-argument constructor.
 */
package com.sl.slbiljetter.http.objects.trafiklab

import com.fasterxml.jackson.annotation.JsonProperty

data class LineNumbers(
    @JsonProperty("InputDataIsOptional") var inputDataIsOptional: String? = null,
    @JsonProperty("Text") var text: String? = null
)
