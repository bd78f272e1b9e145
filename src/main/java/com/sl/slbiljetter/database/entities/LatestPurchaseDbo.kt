/*
 * Room entity recording a purchase by product code and passenger counts.
 */
package com.sl.slbiljetter.database.entities

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "latest_purchase")
data class LatestPurchaseDbo(
    @PrimaryKey(autoGenerate = true)
    val id: Long = 0,
    @ColumnInfo(name = "product_code")
    val productCode: String,
    @ColumnInfo(name = "no_of_adults")
    val noOfAdults: Int = 0,
    @ColumnInfo(name = "no_of_reduced")
    val noOfReduced: Int = 0,
    @ColumnInfo(name = "is_reduced")
    val isReduced: Boolean
)
