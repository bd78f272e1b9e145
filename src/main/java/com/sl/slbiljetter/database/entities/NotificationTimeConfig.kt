/*
 * Room table of product codes; deleting one cascades to its duration rows.
 */
package com.sl.slbiljetter.database.entities

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "notification_time_config")
class NotificationTimeConfig(@PrimaryKey val productCode: String)
