/*
 * Wraps three repositories so callers get location lookups, recent-location history, favourite
 * management and type-ahead search in terms of Location objects. Recent-location and type-ahead
 * results go through mapToFavourite, so a result comes back as the stored favourite when a
 * favourite with the same name and type exists. Most calls run inside Dispatchers.IO, but the
 * place-id, id and favourite insert, update and remove calls run on the caller's dispatcher.
 */
package com.sl.slbiljetter.repositories

import com.sl.slbiljetter.domain.journey.Location
import com.sl.slbiljetter.domain.journey.SearchableLocation
import com.sl.slbiljetter.domain.journey.favourite.FavouriteLocation
import com.sl.slbiljetter.repositories.trafficinfo.TravelPlannerRepository
import com.sl.slbiljetter.sharedresources.LanguageUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class LocationRepository(
    val searchableLocationRepository: SearchableLocationRepository,
    val favouriteLocationRepository: FavouriteLocationRepository,
    val travelPlannerRepository: TravelPlannerRepository
) {

    /**
     * Each result goes through mapToFavourite, which loads the favourites list again, so 25 recent
     * locations mean 25 favourites loads.
     */
    suspend fun getRecentlyUsedLocation(limit: Int = 25): List<Location> {
        return withContext(Dispatchers.IO) {
            return@withContext searchableLocationRepository.getRecentlyUsedLocation(limit)
                .map { Location.fromSearchableLocation(it).mapToFavourite() }
        }


    }

    suspend fun getLocationByPlaceId(placeId: String): SearchableLocation? {
        return searchableLocationRepository.getLocationByPlaceId(placeId)
    }

    suspend fun getLocationById(dbId: Long): SearchableLocation {
        return searchableLocationRepository.getLocationById(dbId)
    }


    /**
     * Returns the value from the searchable repository's store call, or 0L when nothing is stored.
     */
    suspend fun storeRecentlyUsedSearchLocation(item: Location): Long {
        return withContext(Dispatchers.IO) {
            // make sure we don't store the current location as a recently used location
            if (item.isCurrentLocation()) {
                return@withContext 0L
            }
            searchableLocationRepository.storeRecentlyUsedSearchLocation(item.toSearchableLocation())
        }
    }

    /**
     * Empty-string defaults are passed through unchanged, so a favourite inserted without
     * arguments gets empty priority lines and custom name.
     */
    suspend fun insertFavourite(
        location: Location,
        priorityLines: String = "", customName: String = ""
    ) {
        favouriteLocationRepository.insertFavourite(
            location.toSearchableLocation(),
            priorityLines = priorityLines,
            customName = customName
        )
    }

    /**
     * Every field is overwritten, so omitted arguments reset priority lines and custom name to
     * empty and priority to 0.
     */
    suspend fun updateFavourite(
        location: Location,
        priorityLines: String = "", customName: String = "", priority: Long = 0
    ) {
        favouriteLocationRepository.updateFavourite(
            location.toSearchableLocation(),
            priorityLines = priorityLines,
            customName = customName,
            priority = priority
        )
    }

    suspend fun removeFavourite(location: Location) {
        favouriteLocationRepository.removeFavourite(location.toSearchableLocation())
    }

    suspend fun getFavouriteById(dbId: Long): FavouriteLocation {
        return withContext(Dispatchers.IO) {
            return@withContext favouriteLocationRepository.getFavouriteById(dbId)
        }
    }

    suspend fun getFavouritesLocations(): List<Location> {
        return withContext(Dispatchers.IO) {
            return@withContext favouriteLocationRepository.getFavouritesLocations()
                .map { Location.fromFavouriteLocation(it) }
        }
    }

    /**
     * Each location is converted with toFavouriteLocation before one bulk insert, and nothing is
     * returned.
     */
    suspend fun insertAllFavourites(
        favourites: List<Location>
    ) {
        withContext(Dispatchers.IO) {

            return@withContext favouriteLocationRepository.insertAllFavourites(favourites.map { it.toFavouriteLocation() })
        }
    }

    suspend fun typeAheadSearch(
        query: String,
        stationsOnly: Boolean = false,
        limit: Int = 10,
        type: TravelPlannerRepository.TypeAheadType = TravelPlannerRepository.TypeAheadType.ALL
    ): List<Location> {
        // The current supported language from LanguageUtils is sent with every search, and each
        // hit is swapped for a matching favourite if one exists.
        return withContext(Dispatchers.IO) {
            return@withContext travelPlannerRepository.typeAheadSearch(
                query,
                stationsOnly,
                limit,
                type,
                LanguageUtils.getSupportedLanguage()
            ).map {
                Location.fromSearchableLocation(it).mapToFavourite()
            }
        }
    }

    /**
     * Map a location to a favourite location:
     * if a favourite with the same name and type exists, return that favourite,
     * else return the location itself
     */
    private suspend fun Location.mapToFavourite(): Location {
        val name = this.name
        val type = this.type
        // Goes through getFavouritesLocations, so every call switches to Dispatchers.IO and reads
        // the whole favourites list.
        val allFavourites = this@LocationRepository.getFavouritesLocations()

        // Only name and type are compared, and the first match in list order wins; with two
        // favourites both named "Home" of the same type, the earlier one is returned.
        allFavourites.forEach { location ->
            if (location.name == name && location.type == type) {
                return location
            }
        }

        // No match leaves the original location unchanged.
        return this
    }
}
