/*
 * Room access to the travel filter options, which are kept as a single row with id 1. Writes
 * replace that row whole, and reads return it either plain or with its related data, once or as a
 * Flow.
 */
package com.sl.slbiljetter.database.daos

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction

import com.sl.slbiljetter.database.entities.TravelFilter
import com.sl.slbiljetter.database.entities.TravelFilterMapper

import kotlinx.coroutines.flow.Flow

@Dao
abstract class TravelFilterDao {
    /**
     * Returns null if no row has this id. It is a blocking call on the caller's thread.
     */
    @Query("SELECT * FROM filter_options WHERE id = :id")
    abstract fun travelFilterById(id: Int): TravelFilter?

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract fun insert(travelFilter: TravelFilter)

    /**
     * Hard-wired to row 1. Returns null until insert has stored a filter with that id.
     */
    @Transaction
    @Query("SELECT * FROM filter_options WHERE id = 1")
    abstract fun travelFilterOptions(): TravelFilterMapper?

    @Transaction
    @Query("SELECT * FROM filter_options WHERE id = 1")
    abstract fun travelFilterOptionsAsFlow(): Flow<TravelFilterMapper?>
}
