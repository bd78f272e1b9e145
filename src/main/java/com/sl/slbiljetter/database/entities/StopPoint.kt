/*
 * Immutable stop point record with designation, coordinates and validity window; validTo and
 * areaId may both be null.
 */
package com.sl.slbiljetter.database.entities

import java.time.Instant

data class StopPoint(
        val id: Int,
        val name: String,
        val designation: String,
        val type: String,
        val latitude: Float,
        val longitude: Float,
        val validFrom: Instant,
        val validTo: Instant?,
        val areaId: Int?
)
