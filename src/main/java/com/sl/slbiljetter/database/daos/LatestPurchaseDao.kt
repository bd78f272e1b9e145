/*
 * Caches latest purchases, read as a Flow that Room re-emits on each change to latestPurchase,
 * written by a replacing bulk insert and cleared all at once.
 */
package com.sl.slbiljetter.database.daos

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.sl.slbiljetter.database.entities.LatestPurchaseDbo
import kotlinx.coroutines.flow.Flow

@Dao
abstract class LatestPurchaseDao {
    @Query("SELECT * FROM latestPurchase")
    abstract fun latestPurchases(): Flow<List<LatestPurchaseDbo>>

    /**
     * Rows with a key that is already stored are overwritten.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract fun insert(purchases: List<LatestPurchaseDbo>)

    @Query("DELETE FROM latestPurchase")
    abstract fun deleteAll()
}
