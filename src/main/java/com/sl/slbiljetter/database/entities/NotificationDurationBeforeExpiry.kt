package com.sl.slbiljetter.database.entities

import androidx.room.Entity
import androidx.room.ForeignKey
import androidx.room.PrimaryKey

/**
 * This entity has a many-to-one relationship with
 * [NotificationTimeConfig.productCode] and [Product.parentOfferingId] keys of the immediate parent product,
 * as multiple time durations can be set for a parent product
 */
@Entity(tableName = "notification_duration_before_expiry",
        foreignKeys = [ForeignKey(entity = NotificationTimeConfig::class,
                parentColumns = arrayOf("productCode"),
                childColumns = arrayOf("parentProductCode")
        ),
            ForeignKey(entity = Product::class,
                    parentColumns = arrayOf("parentOfferingId"),
                    childColumns = arrayOf("parentProductCode")
            )
        ]
)
/**
 * Each row must match both a NotificationTimeConfig.productCode and a Product.parentOfferingId
 * through the same parentProductCode column. A purchasedItemId of 0 makes Room generate the key on
 * insert.
 */
data class NotificationDurationBeforeExpiry(@PrimaryKey(autoGenerate = true) val purchasedItemId: Long = 0,
                                            val parentProductCode: String,
                                            val durationToExpiry: String)
