/*
 * Keeps one travel filter in TravelFilterDao and creates a default one the first time it is read.
 * Writes go through storeTravelFilter, which saves any via location first so its id can be kept in
 * viaId. Reads come either as a Flow or as a single fetch, and both store a fresh TravelFilter()
 * when nothing is stored yet. Work in the suspend functions runs on Dispatchers.IO.
 */
package com.sl.slbiljetter.repositories.more.travelfilter

import com.sl.slbiljetter.database.daos.SearchableLocationDao
import com.sl.slbiljetter.database.daos.TravelFilterDao
import com.sl.slbiljetter.domain.journey.searchtrip.request.TravelFilter
import com.sl.slbiljetter.repositories.journey.location.asDatabaseInstance
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

class TravelFilterRepository(
    private val travelFilterDao: TravelFilterDao,
    private val searchableLocationDao: SearchableLocationDao
) {

    suspend fun storeTravelFilter(travelFilter: TravelFilter, isDefault: Boolean = true) {
        withContext(Dispatchers.IO) {
            // viaId takes the value the upsert returns, or null when there is no via location.
            travelFilter.viaId = travelFilter.viaSearchableLocation?.let {
                searchableLocationDao.upsert(it.asDatabaseInstance())
            }
            // Every write through this method sets dbId to -1 before inserting.
            travelFilter.dbId = -1
            travelFilter.isDefaultTravelFilter = isDefault
            travelFilterDao.insert(travelFilter.asDatabaseModel())
        }
    }

    fun getTravelFilterFlow(): Flow<TravelFilter> {
        return travelFilterDao.travelFilterOptionsAsFlow().map {
            if(it != null) {
                it.asDomainModel()
            } else {
                // No stored filter yet: store the default one and read it back
                storeTravelFilter(TravelFilter(), false)
                // Reads again after storing the default, and falls back to a plain TravelFilter()
                // if the read is still null.
                travelFilterDao.travelFilterOptions()?.let { travelFilterMapper -> travelFilterMapper.asDomainModel() } ?: TravelFilter()
            }
        }
    }

    suspend fun getTravelFilter(): TravelFilter {
        return withContext(Dispatchers.IO) {
            val travelFilterMapper = if (travelFilterDao.travelFilterOptions() != null) {
                travelFilterDao.travelFilterOptions()!!
            } else {
                storeTravelFilter(TravelFilter(), false)
                // The !! relies on the default stored one line above being readable right away.
                travelFilterDao.travelFilterOptions()!!
            }

            return@withContext travelFilterMapper.asDomainModel()
        }
    }

    suspend fun reset() {
        withContext(Dispatchers.IO) {
            val travelFilter = TravelFilter()
            storeTravelFilter(travelFilter, false)
        }
    }

    /**
     * Drops the via location and restores the default extra via time, then returns the filter it
     * stored.
     */
    suspend fun clearVia(): TravelFilter {
        return withContext(Dispatchers.IO) {
            val travelFilter = getTravelFilter()
            travelFilter.viaId = null
            travelFilter.viaSearchableLocation = null
            travelFilter.extraViaTime = TravelFilter.defaultExtraViaTime
            storeTravelFilter(travelFilter, false)
            travelFilter
        }
    }

    suspend fun clearExcludeLines() {
        withContext(Dispatchers.IO) {
            val travelFilter = getTravelFilter()
            travelFilter.excludedLines = ""
            // Inserts directly, so unlike storeTravelFilter it keeps the dbId, viaId and default
            // flag exactly as they were read.
            travelFilterDao.insert(travelFilter.asDatabaseModel())
        }
    }

}
