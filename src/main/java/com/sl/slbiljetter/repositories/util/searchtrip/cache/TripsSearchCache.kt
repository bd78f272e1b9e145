/*
 * Caches recent trip search responses in a CacheStorage, keyed by the departure and destination
 * names, and rebuilds them as TripSearchCacheResult when read. Each put first drops entries older
 * than maxAge, then trims the oldest entries to make room, and then stores the response with the
 * current epoch second. get and getAll convert stored responses with asResult and pass along the
 * via location from the saved TravelFilter. Any exception while purging empties the whole storage.
 */
package com.sl.slbiljetter.repositories.util.searchtrip.cache

import com.sl.slbiljetter.domain.journey.Location
import com.sl.slbiljetter.domain.journey.searchtrip.request.TravelFilter
import com.sl.slbiljetter.http.objects.sltravelplanner.TripSearchResponse
import com.sl.slbiljetter.repositories.trafficinfo.asResult

import java.time.Duration
import java.time.Instant

import timber.log.Timber

class TripsSearchCache(
    private val storage: CacheStorage,
    private val capacity: Int = 10,
    private val maxAge: Long = Duration.ofDays(30).seconds,
) {

    fun put(
        departure: Location,
        destination: Location,
        response: TripSearchResponse.Root,
        travelFilter: TravelFilter,
    ) {
        // Purging before storing leaves at most capacity - 1 entries, so the count stays within
        // capacity once this entry is added.
        purgeCache()

        val key = makeKey(departure, destination)
        storage.put(
            key = key,
            value = CacheStorage.Value(
                timestamp = Instant.now().epochSecond,
                response = response,
                departure = departure,
                destination = destination,
                travelFilter = travelFilter,
            )
        )
    }

    fun get(
        departure: Location,
        destination: Location,
    ): TripSearchCacheResult? {
        val key = makeKey(departure, destination)
        return storage.get(key)?.let { value ->
            TripSearchCacheResult(
                response = value.response.asResult(value.departure, value.destination, value.travelFilter.viaSearchableLocation?.asLocation()),
                departure = value.departure,
                destination = value.destination,
                travelFilter = value.travelFilter,
                timestamp = value.timestamp
            )
        }
    }

    fun getAll(): List<TripSearchCacheResult> = storage.getEntries().map { entry ->
        val value = entry.value
        TripSearchCacheResult(
            response = value.response.asResult(value.departure, value.destination, value.travelFilter.viaSearchableLocation?.asLocation()),
            departure = value.departure,
            destination = value.destination,
            travelFilter = value.travelFilter,
            timestamp = value.timestamp,
        )
    }

    fun clear() = storage.clear()

    /**
     * Null names become empty strings, so two locations that have no name, or that share a name,
     * give the same key.
     */
    private fun makeKey(
        departure: Location,
        destination: Location,
    ): String = "${departure.name ?: ""}|${destination.name ?: ""}"

    private fun purgeCache() {
        try {
            // Remove old entries
            val entriesToRemove = storage.getKeys().filter { key ->
                val entry = storage.get(key)
                // An entry that cannot be read gets Long.MAX_VALUE, so this check never counts it
                // as expired.
                val ts = entry?.timestamp ?: Long.MAX_VALUE
                ts < Instant.now().epochSecond - maxAge
            }
            entriesToRemove.forEach { key ->
                storage.removeAll(key)
            }
            // Chop off old entries if we have too many values
            if (storage.getKeys().size > capacity - 1) {
                // Example: capacity 10 with 12 stored keys removes the 12 - 9 = 3 oldest, which
                // leaves 9, and the following put makes 10.
                val keysToRemove = storage.getEntries().sortedBy { it.value.timestamp }.map { it.key }.take(storage.getKeys().size - (capacity - 1))
                keysToRemove.forEach { key ->
                    storage.removeAll(key)
                }
            }
        } catch (e: Exception) {
            // Any failure here is logged and every entry is dropped, and put then stores into the
            // emptied storage.
            Timber.e(e)
            storage.clear()
        }
    }

    override fun toString(): String = "TripsSearchCache(storage=$storage, capacity=$capacity, maxAge=$maxAge)"
}
