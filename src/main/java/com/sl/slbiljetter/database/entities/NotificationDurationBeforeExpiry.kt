package com.sl.slbiljetter.database.entities

import androidx.room.Entity
import androidx.room.ForeignKey
import androidx.room.PrimaryKey

/**
 * This entity has a many-to-one relationship with
 * [NotificationTimeConfig.productCode] key of the immediate parent product,
 * as multiple time durations can be set for a parent product
 */
@Entity(tableName = "notification_duration_before_expiry",
        foreignKeys = [ForeignKey(entity = NotificationTimeConfig::class,
                parentColumns = arrayOf("productCode"),
                childColumns = arrayOf("parentProductCode"),
                onDelete = ForeignKey.CASCADE
        )
        ]
)
/**
 * Each row must match a NotificationTimeConfig.productCode through its parentProductCode column,
 * and is deleted with that config. A purchasedItemId of 0 makes Room generate the key on insert.
 */
data class NotificationDurationBeforeExpiry(@PrimaryKey(autoGenerate = true) val purchasedItemId: Long = 0,
                                            val parentProductCode: String,
                                            val durationToExpiry: String)
