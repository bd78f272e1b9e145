/*
 * Wrapper that deserializes an optional StopLocation under the capitalised StopLocation key.
 */
package com.sl.slbiljetter.http.objects.trafiklab

import com.fasterxml.jackson.annotation.JsonProperty

data class StopLocationOrCoordLocation(
    @JsonProperty("StopLocation")
    var stopLocation: StopLocation? = null
)
