/*
 * Keeps a local history of from/to journey searches and their favourite flags, with all database
 * work running on Dispatchers.IO. Storing a search first saves its named locations, then reads
 * them back to get their database ids. It then swaps any existing row for that location pair for a
 * new one that keeps the earlier favourite flag. Reads turn joined database rows into domain
 * SearchHistory objects, and favourite changes update an existing row. The two extension functions
 * at the end convert between the domain and database forms.
 */
package com.sl.slbiljetter.repositories

import com.sl.slbiljetter.database.daos.SearchHistoryDao
import com.sl.slbiljetter.database.daos.SearchableLocationDao
import com.sl.slbiljetter.domain.journey.Location
import com.sl.slbiljetter.domain.journey.favourite.SearchHistory
import com.sl.slbiljetter.repositories.journey.location.asDatabaseInstance
import com.sl.slbiljetter.repositories.journey.location.toDomain
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import com.sl.slbiljetter.database.entities.SearchHistoryMapper
import com.sl.slbiljetter.database.entities.SearchHistory as DBSearchHistory

class SearchHistoryRepository(
    private val searchHistoryDao: SearchHistoryDao,
    private val searchableLocationDao: SearchableLocationDao,
    private val isMyLocationEnabled: Boolean = true,
) {
    /**
     * Does nothing when my-location is disabled and either end is the current location. Otherwise
     * nothing is written unless both ends resolve to a database id.
     */
    suspend fun insertSearchHistory(from: Location, to: Location) {
        // Skip if the current location is involved but not enabled
        if (!isMyLocationEnabled && (from.isCurrentLocation() || to.isCurrentLocation())) {
            return
        }

        withContext(Dispatchers.IO) {
            // Store both locations first, skipping the current location. A stored row is updated
            // in place: replacing it would give it a new id and cascade-delete its favourite and
            // searches.
            listOf(from, to).filterNot { it.isCurrentLocation() }.map { it.toSearchableLocation().asDatabaseInstance() }.forEach { searchableLocationDao.upsert(it) }

            // Fetch both locations from the database
            val fromLocation = if (from.isCurrentLocation()) {
                // The current location is never upserted above, so it is read through its own
                // query rather than by name.
                searchableLocationDao.getCurrentLocation().toDomain()
            } else {
                // Looks the location up by name, using an empty string when the name is null, and
                // takes the first match. If nothing matches, fromLocation stays null and no
                // history row is written.
                searchableLocationDao.selectByName(from.name ?: "").firstOrNull()?.toDomain()
            }

            val toLocation = if (to.isCurrentLocation()) {
                searchableLocationDao.getCurrentLocation().toDomain()
            } else {
                searchableLocationDao.selectByName(to.name ?: "").firstOrNull()?.toDomain()
            }

            val fromDbId = fromLocation?.dbId
            val toDbId = toLocation?.dbId

            // If we have both IDs, insert search history
            if (fromDbId != null && toDbId != null) {
                // The old row is read before it is deleted so its favourite flag can be carried
                // over. Deleting it first ensures the insert leaves one row for this pair, not
                // two.
                val existingHistory = searchHistoryDao.getByFromAndTo(fromDbId, toDbId)
                searchHistoryDao.delete(fromDbId, toDbId)
                // The new row is a favourite only if an earlier row for the same pair was one; a
                // pair seen for the first time starts as not favourite.
                searchHistoryDao.insert(
                    SearchHistory(
                        fromLocation = fromLocation,
                        toLocation = toLocation,
                        isFavourite = existingHistory?.searchHistory?.isFavourite == true,
                    ).toDatabase(),
                )
            }
        }
    }

    suspend fun getRecentSearches(): List<SearchHistory> = withContext(Dispatchers.IO) {
        searchHistoryDao.getRecentSearches().map { it.toDomain() }
    }

    suspend fun addFavourite(searchHistory: SearchHistory) {
        withContext(Dispatchers.IO) {
            // apply changes the caller's object too, so the passed SearchHistory shows the new
            // flag after this returns.
            searchHistoryDao.update(searchHistory.apply { isFavourite = true }.toDatabase())
        }
    }

    suspend fun removeFavourite(searchHistory: SearchHistory) {
        withContext(Dispatchers.IO) {
            searchHistoryDao.update(searchHistory.apply { isFavourite = false }.toDatabase())
        }
    }
}

fun SearchHistoryMapper.toDomain(): SearchHistory =
    SearchHistory(
        id = searchHistory.id,
        fromLocation = fromLocation.toDomain(),
        toLocation = toLocation.toDomain(),
        isFavourite = searchHistory.isFavourite
    )

/**
 * A missing location, or one without a dbId, is written as location id 0L.
 */
fun SearchHistory.toDatabase(): DBSearchHistory =
    DBSearchHistory(
        id = id,
        fromLocationId = fromLocation?.dbId ?: 0L,
        toLocationId = toLocation?.dbId ?: 0L,
        isFavourite = isFavourite
    )
