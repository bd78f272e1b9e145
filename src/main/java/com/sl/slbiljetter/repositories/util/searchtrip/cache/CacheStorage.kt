/*
 * Defines a key-based store for trip search results. Each value bundles the raw travel planner
 * response with its departure, destination, travel filter and a timestamp. The in-memory and
 * database implementations both fulfil this contract.
 */
package com.sl.slbiljetter.repositories.util.searchtrip.cache

import com.sl.slbiljetter.domain.journey.Location
import com.sl.slbiljetter.domain.journey.searchtrip.request.TravelFilter
import com.sl.slbiljetter.http.objects.sltravelplanner.TripSearchResponse

interface CacheStorage {
    fun put(key: String, value: Value)
    fun get(key: String): Value?
    fun getKeys(): Set<String>
    fun getEntries(): Set<Entry>
    fun removeAll(key: String)
    fun clear()

    data class Entry(
        val key: String,
        val value: Value
    )
    data class Value(
        val timestamp: Long,
        val response: TripSearchResponse.Root,
        val departure: Location,
        val destination: Location,
        val travelFilter: TravelFilter
    )
}
