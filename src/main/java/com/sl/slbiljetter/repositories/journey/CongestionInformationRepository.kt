/*
 * Fetches congestion periods for one Stockholm calendar day from the congestion client and
 * converts them to Congestion values. populateCongestionCache fills an in-memory map with one
 * entry per day, and isCongested reads only that map, so a day must be populated before
 * isCongested can report on it. getCongestionsFlow skips the map and fetches on every collection.
 */
package com.sl.slbiljetter.repositories.journey

import com.sl.slbiljetter.commons.data.appdomain.Congestion
import com.sl.slbiljetter.commons.data.appdomain.isCongested
import com.sl.slbiljetter.commons.util.extensions.onApiRelatedFailure
import com.sl.slbiljetter.commons.util.toLocalDateForStockholmZone
import com.sl.slbiljetter.http.SLCongestionClient
import com.sl.slbiljetter.http.objects.congestion.CongestionResponse.asCongestion
import java.time.Instant
import java.time.ZoneId
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import timber.log.Timber

class CongestionInformationRepository(
    private val congestionClient: SLCongestionClient
) {

    // Cached congestion periods, keyed by the start of each Stockholm day
    private val dailyCongestionPeriods = mutableMapOf<Instant, Set<Congestion>>()

    suspend fun populateCongestionCache(instant: Instant) {
        // If the fetch throws, no entry is stored for that day, so a later call fetches it again.
        runCatching {
            // The cache key is the start of the Stockholm local date, which the request also
            // uses.
            val date = instant.atZone(ZoneId.of("Europe/Stockholm")).toLocalDate()
            val dayKey = date.atStartOfDay(ZoneId.of("Europe/Stockholm")).toInstant()
            // A day that is already cached is not fetched again.
            if (!dailyCongestionPeriods.keys.any { key -> key == dayKey }) {
                val response = congestionClient.getCongestions(date.toString())
                dailyCongestionPeriods[dayKey] =
                    response.congestionPeriods.map {congestionPeriod ->  congestionPeriod.asCongestion() }.toHashSet()
            }

            dailyCongestionPeriods
        }.onApiRelatedFailure { e -> Timber.e(e)}
    }

    fun getCongestionsFlow(instant: Instant): Flow<List<Congestion>> =
        flow {
            val date = instant.toLocalDateForStockholmZone()
            // Any failure becomes an empty list, so collectors see one emission either way.
            runCatching {
                congestionClient.getCongestions(date.toString())
                    .congestionPeriods.map { it.asCongestion() }
            }.fold(onSuccess = { congestions -> emit(congestions) }, onFailure = { emit(listOf()) })
        }

    fun isCongested(instant: Instant): Boolean {
        // Checks the periods of every cached day together and returns false while the cache is
        // empty.
        return dailyCongestionPeriods.values.flatten().any { it.isCongested(instant) }
    }
}
