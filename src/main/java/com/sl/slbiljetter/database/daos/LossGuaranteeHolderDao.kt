package com.sl.slbiljetter.database.daos

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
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
     * A bearer already stored gets its row replaced, so a later status overwrites the earlier one.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract suspend fun insert(lossGuaranteeHolder: LossGuaranteeHolder)

    /**
     * The bearerId argument is compared with the productCode column.
     */
    @Query("SELECT * FROM LossGuaranteeHolders WHERE productCode = :bearerId")
    abstract fun getHolder(bearerId: String): Flow<List<LossGuaranteeHolder>>
}
