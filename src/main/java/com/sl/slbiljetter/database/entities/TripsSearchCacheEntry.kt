/*
 * Holds string data under a string key, with departure and destination ids, an optional
 * travelFilter string and a timestamp.
 */
package com.sl.slbiljetter.database.entities

/**
 * id defaults to 0 when not given.
 */
data class TripsSearchCacheEntry(
    val id: Long = 0,
    val key: String,
    val departureId: Long,
    val destinationId: Long,
    val data: String,
    val travelFilter: String?,
    val timestamp: Long
)
