/*
 * Holds one traffic type entry as read by Jackson, with a nested list of TrafficEvent entries
 * under it.
 */
package com.sl.slbiljetter.http.objects.trafiklab

import com.fasterxml.jackson.annotation.JsonProperty

/**
 * Each property maps to a capitalised JSON key and defaults to null, so keys absent from the input
 * stay null and every value except Events is kept as raw text.
 */
data class TrafficType(
    @JsonProperty("Id")
    var id: String? = null,
    @JsonProperty("TrafficStatus")
    var trafficStatus: String? = null,
    @JsonProperty("Name")
    var name: String? = null,
    @JsonProperty("Type")
    var type: String? = null,
    @JsonProperty("StatusIcon")
    var statusIcon: String? = null,
    @JsonProperty("Expanded")
    var expanded: String? = null,
    @JsonProperty("HasPlannedEvent")
    var hasPlannedEvent: String? = null,
    @JsonProperty("Events")
    var events: List<TrafficEvent>? = null
)
