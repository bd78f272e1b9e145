/*
 * Saves favourite locations and reads them back joined, through locationDboId, with their row in
 * SearchableLocations.
 */
package com.sl.slbiljetter.database.daos

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.sl.slbiljetter.database.entities.FavouriteLocation
import com.sl.slbiljetter.database.entities.FavouriteLocationMapper

@Dao
abstract class FavouriteLocationDAO {

    /**
     * Replacing on conflict makes a favourite with an existing key overwrite the stored row
     * instead of failing.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract fun insertAll(favouriteLocation: List<FavouriteLocation>)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract fun insert(favouriteLocation: FavouriteLocation)

    @Query("DELETE FROM FavouriteLocationDbo")
    abstract fun removeAll()

    /**
     * The LEFT JOIN keeps a favourite even when no location row matches its locationDboId; its
     * location columns then come back null.
     */
    @Query("SELECT * FROM FavouriteLocationDbo f LEFT JOIN SearchableLocations l on l.id = f.locationDboId")
    abstract fun getFavouriteLocations(): List<FavouriteLocationMapper>

    @Query("SELECT * FROM FavouriteLocationDbo f LEFT JOIN SearchableLocations l on l.id = f.locationDboId where dbId = :dbId")
    abstract fun getFavouriteById(dbId: Long): FavouriteLocationMapper
}
