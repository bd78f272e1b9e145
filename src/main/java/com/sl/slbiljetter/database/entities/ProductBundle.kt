/*
 * Room row of a product code and quantity under a ticketBundleId; isAdult reads its productCode.
 */
package com.sl.slbiljetter.database.entities

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "product_bundle")
data class ProductBundle(
    @PrimaryKey(autoGenerate = true)
    val id: Long = 0,
    val productCode: String,
    val quantity: Int,
    val ticketBundleId: Long
)
