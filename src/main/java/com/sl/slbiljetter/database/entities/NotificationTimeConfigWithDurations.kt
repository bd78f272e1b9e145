/*
 * Room query result joining one NotificationTimeConfig to its NotificationDurationBeforeExpiry
 * rows.
 */
package com.sl.slbiljetter.database.entities

import androidx.room.Embedded
import androidx.room.Relation

/**
 * Room loads durations in a second lookup, matching parentProductCode to productCode; a config
 * with no durations gets an empty list.
 */
data class NotificationTimeConfigWithDurations(@Embedded
                                               val notificationTimeConfig: NotificationTimeConfig,
                                               @Relation(
                                                       parentColumn = "productCode",
                                                       entityColumn = "parentProductCode"
                                               )
                                               val durations: List<NotificationDurationBeforeExpiry>)
