/*
 * Top-level response that Jackson fills from JSON; each field stays null when its key is absent.
 */
package com.sl.slbiljetter.http.objects.trafiklab

import com.fasterxml.jackson.annotation.JsonProperty

data class TrafficSituationResponse (
    @JsonProperty("StatusCode") var statusCode : String? = null,
    @JsonProperty("Message") var message : String? = null,
    @JsonProperty("ExecutionTime") var executionTime : String? = null,
    @JsonProperty("ResponseData") var responseData: TrafficSituationResponseData? = null
)
