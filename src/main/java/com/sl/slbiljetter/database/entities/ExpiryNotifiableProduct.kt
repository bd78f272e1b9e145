/*
 * Room entity holding one product code per row.
 */
package com.sl.slbiljetter.database.entities

import androidx.annotation.Keep
import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * productCode is the primary key with no generation, so each code can be stored at most once.
 */
@Keep
@Entity(tableName = "expiry_notifiable_product")
class ExpiryNotifiableProduct(
    @ColumnInfo("product_code")
    @PrimaryKey(false)
    val productCode: String
)
