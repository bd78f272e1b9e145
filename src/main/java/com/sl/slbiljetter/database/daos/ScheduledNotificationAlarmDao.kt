/*
 * Tracks scheduled notification alarms. notificationScheduled records one and replaces any row
 * with the same key, getAll streams the rows as a Flow, and rows are removed by alarm request
 * code, by entity or all at once.
 */
package com.sl.slbiljetter.database.daos

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.sl.slbiljetter.database.entities.ScheduledNotificationAlarm
import kotlinx.coroutines.flow.Flow

@Dao
abstract class ScheduledNotificationAlarmDao {

    @Query("SELECT * FROM ScheduledNotificationAlarm")
    abstract fun getAll(): Flow<List<ScheduledNotificationAlarm>>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract suspend fun notificationScheduled(scheduledNotificationAlarm: ScheduledNotificationAlarm)

    /**
     * Removes rows by alarmRequestCode, so a caller holding only the request code does not need
     * the full entity that delete takes.
     */
    @Query("DELETE FROM ScheduledNotificationAlarm WHERE alarmRequestCode = :requestCode")
    abstract suspend fun deleteScheduled(requestCode: Int)

    @Delete
    abstract suspend fun delete(scheduledNotificationAlarm: ScheduledNotificationAlarm)

    @Query("DELETE FROM ScheduledNotificationAlarm")
    abstract suspend fun deleteALl()
}
