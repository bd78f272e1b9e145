/*
 * Stores favourite locations on the IO dispatcher, tying each favourite to a searchable-location
 * row. Each write first inserts the location through searchableLocationDao, then reads it back by
 * name to get its database id, and only then inserts the favourite row through dao. Removal and
 * bulk replacement clear the favourite table and re-insert the rows that should remain. The
 * top-level mappers convert between the joined database mapper and the domain FavouriteLocation.
 */
package com.sl.slbiljetter.repositories

import com.sl.slbiljetter.database.daos.FavouriteLocationDAO
import com.sl.slbiljetter.database.daos.SearchableLocationDao
import com.sl.slbiljetter.database.entities.FavouriteLocationMapper
import com.sl.slbiljetter.domain.journey.SearchableLocation
import com.sl.slbiljetter.domain.journey.favourite.FavouriteLocation
import com.sl.slbiljetter.repositories.journey.location.asDatabaseInstance
import com.sl.slbiljetter.repositories.journey.location.toDomain
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import com.sl.slbiljetter.database.entities.FavouriteLocation as DatabaseFavouriteLocation

class FavouriteLocationRepository(
    val dao: FavouriteLocationDAO,
    val searchableLocationDao: SearchableLocationDao
) {
    suspend fun insertFavourite(
        location: SearchableLocation,
        priorityLines: String = "",
        customName: String = ""
    ) = withContext(Dispatchers.IO) {
        searchableLocationDao.insert(location.asDatabaseInstance())
        // The location is matched by name, with a null name searched as an empty string; if no row
        // matches, no favourite is inserted.
        val locationDbo = searchableLocationDao.selectByName(location.name ?: "")
            .firstOrNull()?.toDomain()
        locationDbo?.let {
            // The priority is one past the current count, so with three favourites stored the new
            // one gets priority 4.
            dao.insert(
                FavouriteLocation(
                    id = it.dbId,
                    location = it,
                    priorityLines = priorityLines,
                    priority = dao.getFavouriteLocations().count().plus(1).toLong(),
                    customName = customName
                ).toDatabase()
            )
        }
    }

    suspend fun updateFavourite(
        location: SearchableLocation,
        priorityLines: String = "",
        customName: String = "",
        priority: Long = 0
    ) = withContext(Dispatchers.IO) {
        // Removing first means a favourite with this location name is replaced rather than
        // duplicated.
        removeFavourite(location)
        searchableLocationDao.insert(location.asDatabaseInstance())
        val locationDbo =
            searchableLocationDao.selectByName(location.name ?: "").first().toDomain()
        dao.insert(
            FavouriteLocation(
                id = locationDbo.dbId,
                location = locationDbo,
                priorityLines = priorityLines,
                priority = priority,
                customName = customName
            ).toDatabase()
        )
    }

    // Rewrites the whole table without the favourites whose location has the same name.
    suspend fun removeFavourite(location: SearchableLocation) = withContext(Dispatchers.IO) {
        val allFavourites =
            dao.getFavouriteLocations().filter { it.location?.name != location.name }.map {
                it.toDomain()
            }
        // The table is cleared and then refilled with the kept rows.
        dao.removeAll()
        dao.insertAll(allFavourites.map { it.toDatabase() })
    }

    suspend fun getFavouriteById(dbId: Long): FavouriteLocation = withContext(Dispatchers.IO) {
        return@withContext dao.getFavouriteById(dbId).toDomain()
    }

    suspend fun getFavouritesLocations(): List<FavouriteLocation> = withContext(Dispatchers.IO) {
        return@withContext dao.getFavouriteLocations().map { it.toDomain() }
    }

    suspend fun insertAllFavourites(favourites: List<FavouriteLocation>) = withContext(Dispatchers.IO) {
        // Each item goes through insertFavourite after the clear, so stored priorities become 1,
        // 2, 3 in list order and the incoming priority values are not kept.
        dao.removeAll()
        favourites.forEach {
            insertFavourite(it.location!!, it.priorityLines, it.customName)
        }
    }
}

fun FavouriteLocationMapper.toDomain(): FavouriteLocation = FavouriteLocation(
    id = favouriteLocation.id,
    customName = favouriteLocation.customName,
    priorityLines = favouriteLocation.priorityLines,
    priority = favouriteLocation.priority,
    location = location?.toDomain()
)

/**
 * A missing location dbId or favourite id is written as 0.
 */
fun FavouriteLocation.toDatabase(): DatabaseFavouriteLocation =
    DatabaseFavouriteLocation(
        location = location?.dbId ?: 0,
        priority = priority,
        id = id ?: 0,
        priorityLines = priorityLines,
        customName = customName
    )
