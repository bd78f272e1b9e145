/*
 * Keeps a history of recently used journey locations in the local database and converts between
 * the domain location and the app-domain location used by the screens. Reads run on the IO
 * dispatcher, map rows to the domain type and drop repeated names. Writes upsert a row and return
 * its id. When a location has no placeId, a one-result station type-ahead search through
 * TravelPlannerRepository supplies one before the row is written. The app-domain methods wrap the
 * domain ones, so both share the same limit and storage rules.
 */
package com.sl.slbiljetter.repositories

import androidx.lifecycle.LiveData
import androidx.lifecycle.liveData
import com.sl.slbiljetter.database.daos.SearchableLocationDao
import com.sl.slbiljetter.domain.journey.SearchableLocation
import com.sl.slbiljetter.repositories.journey.location.asDatabaseInstance
import com.sl.slbiljetter.repositories.journey.location.toAppDomain
import com.sl.slbiljetter.repositories.journey.location.toDomain
import com.sl.slbiljetter.repositories.network.NetworkResponse
import com.sl.slbiljetter.repositories.trafficinfo.TravelPlannerRepository
import com.sl.slbiljetter.sharedresources.LanguageUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import com.sl.slbiljetter.commons.data.appdomain.SearchableLocation as AppSearchableLocation

class SearchableLocationRepository(private val dao: SearchableLocationDao,
                                   private val travelPlannerRepository: TravelPlannerRepository) {

    /**
     * get recently used locations
     */
    suspend fun getRecentlyUsedLocation(limit: Int = SEARCH_HISTORY_LIMIT): List<SearchableLocation> =
        withContext(Dispatchers.IO) {
            // distinctBy keeps the first row for each name in the order the DAO returns them, so
            // the list can be shorter than limit: 25 rows holding 3 repeated names give 22
            // locations.
            dao.selectRecentlyUsed(limit).map { it.toDomain() }
                .distinctBy { it.name }
        }

    /**
     * store recently used location
     */
    suspend fun storeRecentlyUsedSearchLocation(item: SearchableLocation): Long =
        withContext(Dispatchers.IO) {
            // Stays -1 when nothing is stored: GPS positions, missing coordinates, or a missing
            // placeId whose lookup gives no name, no success or no station.
            var id = -1L
            // Only non-GPS locations with both coordinates set are stored.
            if (
                item.type != SearchableLocation.Type.GPS_POSITION &&
                item.latitude != null && item.longitude != null
            ) {
                if (item.placeId.isNullOrEmpty()) {
                    // look up the placeId with a type-ahead search on the name
                    item.name?.let { searchFor ->
                        travelPlannerRepository.typeAheadSearchFlow(
                            searchFor,
                            true,
                            1,
                            TravelPlannerRepository.TypeAheadType.STATIONS,
                            LanguageUtils.getSupportedLanguage()
                        ).collect { resp ->
                            if (resp is NetworkResponse.Success) {
                                // Only the first hit is used. Its placeId replaces the missing
                                // one, and every other field comes from item. Each Success the
                                // flow emits with data upserts again, and id keeps the last
                                // result.
                                resp.data.firstOrNull()?.let {
                                    id = dao.upsert(item.copy(placeId = it.placeId).asDatabaseInstance())
                                }
                            }
                        }
                    }
                } else {
                    id = dao.upsert(item.asDatabaseInstance())
                }
            }

            id
        }

    companion object {
        /**
         * The number of rows asked of the DAO before duplicates are removed.
         */
        private const val SEARCH_HISTORY_LIMIT = 25
    }

    /**
     * Unlike the history calls, these lookups do not switch dispatcher and run in the caller's
     * context.
     */
    suspend fun getLocationByPlaceId(placeId: String): SearchableLocation {
        return dao.selectByPlaceId(placeId).toDomain()
    }
    suspend fun getLocationById(dbId: Long): SearchableLocation {
        return dao.loadLocationById(dbId).toDomain()
    }

    // The calls of the data-binding journey screens, which hold the app-domain location.
    fun getRecentlyUsedSearchLocations(limit: Int = SEARCH_HISTORY_LIMIT): LiveData<List<AppSearchableLocation>> =
        liveData { emit(getRecentlyUsedLocation(limit).map { it.toAppDomain() }) }

    /**
     * Each type-ahead result is mapped straight to the app-domain type. Nothing is stored here.
     */
    suspend fun getLocationsByTypeAhead(
        searchString: String, limit: Int, type: TravelPlannerRepository.TypeAheadType,
    ): List<AppSearchableLocation> = travelPlannerRepository
        .typeAheadSearch(searchString, false, limit, type, LanguageUtils.getSupportedLanguage())
        .map { it.toAppDomain() }

    /**
     * Converts to the domain type and reuses the store path above, so the same skip rules and the
     * -1 result apply.
     */
    suspend fun storeRecentlyUsedSearchLocation(item: AppSearchableLocation): Long =
        storeRecentlyUsedSearchLocation(item.toDomain())
}
