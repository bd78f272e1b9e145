/*
 * Stores per-product notification time configurations together with their durations before expiry,
 * which are read back together as NotificationTimeConfigWithDurations through a Flow.
 * insertNotificationAndTimeConfig writes a configuration and its durations in one transaction.
 * Deletes work per product code or on the whole table.
 */
package com.sl.slbiljetter.database.daos

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import com.sl.slbiljetter.database.entities.NotificationDurationBeforeExpiry
import com.sl.slbiljetter.database.entities.NotificationTimeConfig
import com.sl.slbiljetter.database.entities.NotificationTimeConfigWithDurations
import kotlinx.coroutines.flow.Flow

@Dao
interface NotificationTimeConfigurationDao {
    @Query("SELECT * FROM NotificationTimeConfiguration")
    fun getTimeConfigurations(): Flow<List<NotificationTimeConfigWithDurations>>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertNotificationTimeConfiguration(config: NotificationTimeConfig)

    @Query("DELETE FROM NotificationTimeConfiguration WHERE productCode = :productCode")
    suspend fun deleteTimeConfiguration(productCode: String)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertNotificationTime(times: List<NotificationDurationBeforeExpiry>)

    @Transaction
    suspend fun insertNotificationAndTimeConfig(
        config: NotificationTimeConfig,
        times: List<NotificationDurationBeforeExpiry>
    ) {
        // The configuration row is written first, then the list of durations.
        insertNotificationTimeConfiguration(config)
        insertNotificationTime(times)
    }

    @Query("DELETE FROM NotificationTimeConfiguration")
    suspend fun deleteAll()
}
