/*
 * Holds one vehicle's reported position, speed, bearing and report time, built from either payload
 * format the client parses.
 */
package com.se.sl.slbiljetter.mqtt.appdomain

import java.time.Instant

data class VehiclePosition(
    val vehicleId: String,
    val vehicleLabel: String,
    val tripId: String,
    val lat: Float,
    val long: Float,
    val speed: Float,
    val bearing: Float,
    val timestamp: Instant,
)
