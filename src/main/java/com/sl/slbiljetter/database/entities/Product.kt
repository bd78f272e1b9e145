/*
 * Room-stored product row that is also Parcelable, so it can be passed between Android components.
 */
package com.sl.slbiljetter.database.entities

import android.os.Parcelable
import androidx.room.Entity
import androidx.room.PrimaryKey
import kotlinx.parcelize.Parcelize

@Parcelize
@Entity(tableName = "products")
data class Product(@PrimaryKey(autoGenerate = true) val id: Int = 0,
                   val productCode: String,
                   val priceInMinorUnit: Int,
                   val travellerCategory: String,
                   val canBeDormant: Boolean,
                   val parentOfferingId: Int,
                   val isSlAppProduct: Boolean,
                   val isSlCardProduct: Boolean,
                   val maxAllowed:Int) : Parcelable
