/*
 * Vehicle report bound by Jackson from a JSON object with capitalized keys, with the nested
 * GeoPosition object decoded into its own class.
 */
package com.se.sl.slbiljetter.mqtt.objects

import com.fasterxml.jackson.annotation.JsonProperty

/**
 * VehicleJourneyID is a Long while the other numeric IDs are Int; ReportTimestamp stays a raw
 * string, unlike the parsed timestamp in GeoPosition.
 */
data class JsonMessage(
    @JsonProperty("TransportAuthority")
    val TransportAuthority: Int,
    @JsonProperty("Sender")
    val Sender: Int,
    @JsonProperty("VehicleID")
    val vehicleID: Int,
    @JsonProperty("MessageID")
    val MessageID: String,
    @JsonProperty("ReportTimestamp")
    val ReportTimestamp: String,
    @JsonProperty("Line")
    val Line: Int,
    @JsonProperty("VehicleJourneyID")
    val vehicleJourneyID: Long,
    @JsonProperty("GeoPosition")
    val geoPosition: GeoPosition,
    @JsonProperty("OnDuty")
    val OnDuty: Int,
)
