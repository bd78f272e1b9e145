/*
 * Stores searchable locations and finds them by id, placeId, address text, type or recent use.
 * upsert runs in a transaction: it matches an incoming location to a stored one by placeId, then
 * either updates that row or inserts a new one. getCurrentLocation makes sure a USER_POSITION row
 * exists before returning it.
 */
package com.sl.slbiljetter.database.daos

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import androidx.room.Update
import com.sl.slbiljetter.database.entities.SearchableLocationDBO
import java.time.Instant

@Dao
abstract class SearchableLocationDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract fun insert(vararg locationDBO: SearchableLocationDBO)

    @Update
    abstract suspend fun update(vararg searchableLocationDBO: SearchableLocationDBO)

    @Delete
    abstract suspend fun delete(vararg searchableLocationDBO: SearchableLocationDBO)

    /**
     * The single-entity insert returns the row id of the written row, and upsert passes that id
     * back to its caller.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract fun insert(locationDBO: SearchableLocationDBO): Long

    @Suppress("UNCHECKED_CAST")
    @Transaction
    open suspend fun upsert(searchableLocationDBO: SearchableLocationDBO): Long {
        // Lookup matches placeId exactly.
        val existingItem = selectByPlaceId(searchableLocationDBO.placeId)
        // The incoming location takes the stored row's id, or null when no row has this placeId,
        // and the next steps use that id to choose between update and insert.
        val newItem = searchableLocationDBO.copy(id = existingItem?.id)
        // A row stored with id -1 is replaced by a freshly inserted one
        val id = if (newItem.id?.equals(-1L) == true) {
            delete(newItem)
            insert(newItem.copy(id = null))
        } else newItem.id
        // id is null only when no row had this placeId; then the location is inserted and its new
        // row id returned. Otherwise update runs and the id is returned, e.g. a stored placeId at
        // id 7 is updated and 7 comes back.
        return if (id == null) {
            insert(newItem)
        } else {
            update(newItem)
            id
        }
    }

    @Query("SELECT * FROM SearchableLocations WHERE placeId = :placeId")
    abstract suspend fun selectByPlaceId(placeId: String): SearchableLocationDBO?

    @Query("SELECT * FROM SearchableLocations WHERE id = :dbId")
    abstract suspend fun loadLocationById(dbId: Long): SearchableLocationDBO?

    @Query("SELECT * FROM SearchableLocations WHERE placeId = :placeId")
    abstract suspend fun loadLocationByPlaceId(placeId: String): SearchableLocationDBO?

    @Query("SELECT * FROM SearchableLocations WHERE address LIKE '%' || :name || '%'")
    abstract fun selectByName(name: String): Array<SearchableLocationDBO>

    /**
     * Several rows can match; Room returns the first one, which has the latest lastUsedTime, or
     * null when none match.
     */
    @Query("SELECT * FROM SearchableLocations WHERE searchableType == :type ORDER BY lastUsedTime DESC")
    abstract fun selectByType(type: SearchableLocationDBO.Type): SearchableLocationDBO?

    @Query("SELECT * FROM SearchableLocations WHERE searchableType != 'USER_POSITION' ORDER BY lastUsedTime DESC LIMIT :maxResult")
    abstract fun selectRecentlyUsed(maxResult: Int): Array<SearchableLocationDBO>

    /**
     * The type defaults to USER_POSITION, so a call with no argument looks up the current-location
     * row.
     */
    @Query("SELECT * FROM SearchableLocations WHERE searchableType = :type")
    abstract fun currentLocationLocal(type: SearchableLocationDBO.Type = SearchableLocationDBO.Type.USER_POSITION): SearchableLocationDBO?

    fun getCurrentLocation(): SearchableLocationDBO {
        // When no USER_POSITION row exists, one is seeded with fixed values and stamped with
        // Instant.now() in epoch milliseconds, so the lookup below finds a row.
        if (selectByType(SearchableLocationDBO.Type.USER_POSITION) == null) {
            insert(
                SearchableLocationDBO(
                    null, "-1", -1, "Current location", "0.0", "0.0",
                    SearchableLocationDBO.Type.USER_POSITION, null, Instant.now().toEpochMilli()
                )
            )
        }
        // The non-null assertion relies on the row written above; if the lookup still finds none,
        // it throws NullPointerException.
        return selectByType(SearchableLocationDBO.Type.USER_POSITION)!!
    }
}
