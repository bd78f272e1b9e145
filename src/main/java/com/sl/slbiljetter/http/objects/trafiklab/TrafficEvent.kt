/*
 * Holds one traffic event as Jackson binds it from JSON, each property mapped to its capitalized
 * key. Every field is nullable and defaults to null, so a key missing from the payload leaves that
 * field null.
 */
package com.sl.slbiljetter.http.objects.trafiklab

import com.fasterxml.jackson.annotation.JsonProperty

/**
 * The handler reads only trafficLine, message, statusIcon and lineNumbers.text, and it drops
 * events whose trafficLine is null.
 */
data class TrafficEvent (
    @JsonProperty("EventId") var eventId : String? = null,
    @JsonProperty("Message") var message : String? = null,
    @JsonProperty("Expanded") var expanded : String? = null,
    @JsonProperty("Planned") var planned : String? = null,
    @JsonProperty("SortIndex") var sortIndex : String? = null,
    @JsonProperty("StatusIcon") var statusIcon : String? = null,
    @JsonProperty("LineNumbers") var lineNumbers : LineNumbers? = null,
    @JsonProperty("LineNumbers/InputDataIsOptional") var lineNumbersOrInputDataIsOptional : String? = null,
    @JsonProperty("TrafficLine") var trafficLine : String? = null,
    @JsonProperty("EventInfoUrl") var eventInfoUrl : String? = null,
    @JsonProperty("Status") var status : String? = null
)
