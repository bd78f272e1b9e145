/*
 * Room access to a cache of trip search results keyed by a string id. Entries are read with their
 * related data through the mapper type. Entries can be inserted without overwriting, updated in
 * place, or removed one at a time or all at once. None of the methods suspend, so each one blocks
 * its calling thread.
 */
package com.sl.slbiljetter.database.daos

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import androidx.room.Update

import com.sl.slbiljetter.database.entities.TripSearchCacheMapper
import com.sl.slbiljetter.database.entities.TripsSearchCacheEntry

@Dao
interface TripsSearchCacheDao {
    /**
     * The transaction loads each entry and its related rows together. Sorting is on the string id,
     * so ordering is lexicographic.
     */
    @Transaction
    @Query("SELECT * FROM trips_search_cache ORDER BY id")
    fun list(): List<TripSearchCacheMapper>

    @Transaction
    @Query("SELECT * FROM trips_search_cache WHERE id = :key")
    fun get(key: String): TripSearchCacheMapper?

    @Query("SELECT id FROM trips_search_cache")
    fun keys(): List<String>

    /**
     * IGNORE leaves an existing entry untouched. Room then returns -1 instead of a row id, which
     * lets the caller detect the clash and call update.
     */
    @Insert(onConflict = OnConflictStrategy.IGNORE)
    fun insert(tripsSearchCache: TripsSearchCacheEntry): Long

    /**
     * Matches the stored row by the entity's primary key; with no match, nothing changes.
     */
    @Update
    fun update(tripsSearchCache: TripsSearchCacheEntry)

    @Delete
    fun delete(tripsSearchCache: TripsSearchCacheEntry)

    @Query("DELETE FROM trips_search_cache WHERE id = :key")
    fun deleteByKey(key: String)

    @Query("DELETE FROM trips_search_cache")
    fun clear()
}
