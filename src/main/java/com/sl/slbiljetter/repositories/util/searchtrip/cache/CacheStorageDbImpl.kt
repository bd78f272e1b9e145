package com.sl.slbiljetter.repositories.util.searchtrip.cache

import com.sl.slbiljetter.database.daos.TripsSearchCacheDao
import com.sl.slbiljetter.database.entities.TripSearchCacheMapper
import com.sl.slbiljetter.database.entities.TripsSearchCacheEntry
import com.sl.slbiljetter.domain.journey.searchtrip.request.TravelFilter
import com.sl.slbiljetter.http.objects.sltravelplanner.TripSearchResponse
import com.sl.slbiljetter.repositories.journey.location.toDomain as searchableToDomain
import java.time.Instant
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json
import timber.log.Timber

class CacheStorageDbImpl(
    private val dao: TripsSearchCacheDao,
    private val jsonMapper: Json,
) : CacheStorage {

    override fun put(key: String, value: CacheStorage.Value) {
        try {
            // The stored timestamp is the current epoch second rather than value.timestamp. A
            // location with no dbId is saved with id 0.
            val dto = TripsSearchCacheEntry(
                key = key,
                data = jsonMapper.encodeToString(value.response),
                timestamp = Instant.now().epochSecond,
                departureId = value.departure.dbId ?: 0L,
                destinationId = value.destination.dbId ?: 0L,
                travelFilter = jsonMapper.encodeToString(value.travelFilter)
            )

            dao.insert(dto)

        } catch (exception: Exception) {
            // Encoding or insert failures are only logged at debug level, so put never throws and
            // the entry is simply not cached.
            Timber.d(exception)
        }
    }

    override fun get(key: String): CacheStorage.Value? {
        return dao.get(key)?.toDomain(
            jsonMapper = jsonMapper
        )
    }

    override fun removeAll(key: String) {
        dao.deleteByKey(key = key)
    }

    override fun clear() {
        dao.clear()
    }

    override fun getKeys(): Set<String> {
        return dao.keys().toSet()
    }

    override fun getEntries(): Set<CacheStorage.Entry> {
        return dao.list().map {
            CacheStorage.Entry(
                key = it.tripsSearchCacheEntry.key,
                value = it.toDomain(jsonMapper)
            )
        }.toSet()
    }

    /**
     * Building this string reads the table twice and decodes every row.
     */
    override fun toString() = "CacheStorageDbImpl(keys=${getKeys()}, entries=${getEntries()})"
}

// Entries stored without a travel filter fall back to the default filter.
fun TripSearchCacheMapper.toDomain(
    jsonMapper: Json
) = CacheStorage.Value(
    timestamp = tripsSearchCacheEntry.timestamp,
    response = jsonMapper.decodeFromString<TripSearchResponse.Root>(tripsSearchCacheEntry.data),
    departure = departure.searchableToDomain().asLocation(),
    destination = destination.searchableToDomain().asLocation(),
    travelFilter = tripsSearchCacheEntry.travelFilter?.let {
        jsonMapper.decodeFromString<TravelFilter>(it)
    } ?: TravelFilter()
)
