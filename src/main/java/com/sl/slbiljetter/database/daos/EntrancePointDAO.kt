/*
 * Stores entrance points in bulk and exposes the whole table as LiveData that Room re-delivers
 * whenever the table changes.
 */
package com.sl.slbiljetter.database.daos

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.sl.slbiljetter.database.entities.EntrancePoint

@Dao
abstract class EntrancePointDAO {

    /**
     * Rows whose primary key is already stored are replaced, so inserting the same list again
     * refreshes those rows instead of failing.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract fun insert(entrances: List<EntrancePoint>)

    @Query("SELECT * FROM EntrancePoint")
    abstract fun listEntrancePoints(): LiveData<List<EntrancePoint>>
}
