/*
 * Immutable snapshot of one vehicle's reported position, speed, bearing and time, tied to a trip.
 */
package com.sl.slbiljetter.domain.journey.realtime

import java.time.Instant

data class VehiclePosition(
    val vehicleId: String,
    val vehicleLabel: String,
    val tripId: String,
    val lat: Double,
    val long: Double,
    val speed: Float,
    val bearing: Float,
    val timestamp: Instant,
    val startDate: String
)
