package com.se.sl.slbiljetter.mqtt.objects

import com.fasterxml.jackson.annotation.JsonFormat
import com.fasterxml.jackson.annotation.JsonProperty
import java.time.Instant

/**
 * Timestamp must be text with exactly six fractional-second digits and an offset such as Z or
 * +01:00. Other shapes fail to parse.
 */
data class GeoPosition(
    @JsonProperty("Source")
    val Source: String,
    @JsonProperty("Quality")
    val Quality: Int,
    @JsonProperty("Latitude")
    val Latitude: Float,
    @JsonProperty("Timestamp")
    @JsonFormat(
        shape = JsonFormat.Shape.STRING,
        pattern = "yyyy-MM-dd'T'HH:mm:ss.SSSSSSXXX")
    val Timestamp: Instant,
    @JsonProperty("Altitude")
    val Altitude: Float,
    @JsonProperty("Speed")
    val Speed: Float,
    @JsonProperty("Heading")
    val Heading: Float,
    @JsonProperty("Longitude")
    val Longitude: Float
)
