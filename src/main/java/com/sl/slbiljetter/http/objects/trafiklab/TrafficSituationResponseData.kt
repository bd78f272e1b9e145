/*
 * Wraps the TrafficTypes list, which stays null when the key is missing.
 */
package com.sl.slbiljetter.http.objects.trafiklab

import com.fasterxml.jackson.annotation.JsonProperty

data class TrafficSituationResponseData (
    @JsonProperty("TrafficTypes") var trafficTypes: List<TrafficType>? = null
)
