/*
 * Holds one purchasable ticket product, with its price in minor currency units, its traveller
 * category and its flags, and lets it travel between Android components as a Parcelable. The
 * secondary constructor and writeToParcel must keep the same field order, because a Parcel is read
 * back strictly in sequence.
 */
package com.sl.slbiljetter.domain.ticket.product

import android.os.Parcel
import android.os.Parcelable

data class Product(
    val productCode: String,
    val priceInMinorUnit: Int,
    val travellerCategory: String,
    val canBeDormant: Boolean,
    val parentOfferingId: Int,
    val isSlAppProduct : Boolean,
    val isSlCardProduct : Boolean,
    val maxAllowed: Int
): Parcelable {
    /**
     * Reads fields in exactly the order writeToParcel writes them. Booleans arrive as ints, so any
     * nonzero value counts as true. A missing string makes the non-null assertion throw.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readInt() != 0 ,
        parcel.readInt(),
        parcel.readInt() != 0,
        parcel.readInt() != 0,
        parcel.readInt()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(productCode)
        parcel.writeInt(priceInMinorUnit)
        parcel.writeString(travellerCategory)
        // Parcel has no plain boolean writer here, so true is stored as 1 and false as 0.
        parcel.writeInt(if (canBeDormant) 1 else 0)
        parcel.writeInt(parentOfferingId)
        parcel.writeInt(if (isSlAppProduct) 1 else 0)
        parcel.writeInt(if (isSlCardProduct) 1 else 0)
        parcel.writeInt(maxAllowed)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android finds this object by the name CREATOR when it rebuilds a Product or an array of
     * Products from a Parcel.
     */
    companion object CREATOR : Parcelable.Creator<Product> {
        override fun createFromParcel(parcel: Parcel): Product {
            return Product(parcel)
        }

        override fun newArray(size: Int): Array<Product?> {
            return arrayOfNulls(size)
        }
    }
}
