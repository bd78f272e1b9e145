/*
 * Immutable stop area record with coordinates and a validity window; validTo may be null.
 */
package com.sl.slbiljetter.database.entities

import java.time.Instant

data class StopArea(
        val id: Int,
        val name: String,
        val type: String,
        val latitude: Float,
        val longitude: Float,
        val validFrom: Instant,
        val validTo: Instant?
)
