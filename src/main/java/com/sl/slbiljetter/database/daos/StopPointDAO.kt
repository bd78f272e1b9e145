/*
 * Writes stop points in bulk, replacing on conflict, and exposes every StopPoint row as LiveData
 * that Room re-delivers whenever the table changes.
 */
package com.sl.slbiljetter.database.daos

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.sl.slbiljetter.database.entities.StopPoint

@Dao
abstract class StopPointDAO {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract fun insert(stopPoints: List<StopPoint>)

    @Query("SELECT * FROM StopPoint")
    abstract fun listStopPoints(): LiveData<List<StopPoint>>
}
