/*
 * Immutable snapshot of one vehicle's position, speed, bearing and trip, with equals and copy
 * supplied by the data class.
 */
package com.sl.slbiljetter.grpc.objects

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
