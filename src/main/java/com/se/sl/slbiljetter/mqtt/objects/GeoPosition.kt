/*
 * Position fix inside a vehicle report, bound by Jackson from JSON with capitalized keys;
 * @JsonProperty maps each key, so property names may differ in case.
 */
package com.se.sl.slbiljetter.mqtt.objects

import com.fasterxml.jackson.annotation.JsonFormat
import com.fasterxml.jackson.annotation.JsonProperty
import java.time.Instant

/**
 * Timestamp is read from a string with six fractional-second digits and a zone offset.
 */
data class GeoPosition(
    @JsonProperty("Source")
    val Source: String,
    @JsonProperty("Quality")
    val Quality: Int,
    @JsonProperty("Latitude")
    val latitude: Float,
    @JsonProperty("Timestamp")
    @JsonFormat(
        shape = JsonFormat.Shape.STRING,
        pattern = "yyyy-MM-dd'T'HH:mm:ss.SSSSSSXXX")
    val timestamp: Instant,
    @JsonProperty("Altitude")
    val Altitude: Float,
    @JsonProperty("Speed")
    val speed: Float,
    @JsonProperty("Heading")
    val heading: Float,
    @JsonProperty("Longitude")
    val longitude: Float
)
