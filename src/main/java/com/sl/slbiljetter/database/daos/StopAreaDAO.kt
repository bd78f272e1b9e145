/*
 * Stores stop areas and reads them as StopAreaFull. The reads use @Transaction so that each row
 * and its related data load consistently, and typeAhead ranks name matches for a search pattern.
 */
package com.sl.slbiljetter.database.daos

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import com.sl.slbiljetter.database.entities.StopArea
import com.sl.slbiljetter.database.entities.StopAreaFull

@Dao
abstract class StopAreaDAO {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract fun insert(stopAreas: List<StopArea>)

    @Query("SELECT COUNT(*) from StopArea")
    abstract fun count(): Int

    /**
     * Names containing the upper-cased pattern are returned, ranked exact match 0, ending with it
     * 1, starting with it 2, containing it 3: for pattern "sol", SOL ranks 0, ASOL 1, SOLNA 2 and
     * ASOLNA 3. LIKE ignores ASCII case, so only the exact = rank depends on UPPER, and ties have
     * no fixed order.
     */
    @Transaction
    @Query(
        "SELECT * FROM StopArea WHERE " +
                "name like '%' || UPPER(:pattern) || '%' " +
                "OR name like '%' || UPPER(:pattern)\n" +
                " ORDER BY CASE \n" +
                " WHEN name = UPPER(:pattern) THEN 0\n" +
                " WHEN name like '%' || UPPER(:pattern) THEN 1\n" +
                " WHEN name like UPPER(:pattern) || '%' THEN 2\n" +
                " WHEN name like '%' || UPPER(:pattern) || '%' THEN 3\n" +
                " ELSE 4\n" +
                "END;"
    )
    abstract fun typeAhead(pattern: String): List<StopAreaFull>

    @Transaction
    @Query("SELECT * FROM StopArea")
    abstract fun listStopAreas(): List<StopAreaFull>
}
