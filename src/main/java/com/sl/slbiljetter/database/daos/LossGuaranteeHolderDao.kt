package com.sl.slbiljetter.database.daos

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import com.sl.slbiljetter.database.entities.LossGuaranteeHolder
import kotlinx.coroutines.flow.Flow

@Dao
abstract class LossGuaranteeHolderDao {

    /**
     * Not suspend, so it must be called off the main thread.
     */
    @Suppress("FunctionName")
    @Query("DELETE FROM LossGuaranteeHolders")
    abstract fun deleteAll()

    /**
     * No conflict strategy, so a duplicate primary key aborts the insert with an exception.
     */
    @Insert
    abstract suspend fun insert(lossGuaranteeHolder: LossGuaranteeHolder)

    /**
     * The bearerId argument is compared with the productCode column.
     */
    @Query("SELECT * FROM LossGuaranteeHolders WHERE productCode = :bearerId")
    abstract fun getHolder(bearerId: String): Flow<List<LossGuaranteeHolder>>
}
