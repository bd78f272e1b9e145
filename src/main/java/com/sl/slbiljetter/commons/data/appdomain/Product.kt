package com.sl.slbiljetter.commons.data.appdomain

import android.os.Parcel
import android.os.Parcelable

/**
 * priceInMinorUnit is in the currency's smallest unit, so 3900 means 39.00.
 */
data class Product(
    val externalProductBundleId: Int,
    val productCode: String,
    val priceInMinorUnit: Int,
    val travellerCategory: String,
    val canBeDormant: Boolean,
    val parentOfferingId: Int,
    val isSlAppProduct: Boolean,
    val isSlCardProduct: Boolean
) : Parcelable {
    /**
     * Reads must follow writeToParcel order exactly. Strings are asserted non-null, and booleans
     * come back from 1/0 ints.
     */
    private constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readInt() != 0,
        parcel.readInt(),
        parcel.readInt() != 0,
        parcel.readInt() != 0
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(externalProductBundleId)
        parcel.writeString(productCode)
        parcel.writeInt(priceInMinorUnit)
        parcel.writeString(travellerCategory)
        parcel.writeInt(if (canBeDormant) 1 else 0)
        parcel.writeInt(parentOfferingId)
        parcel.writeInt(if (isSlAppProduct) 1 else 0)
        parcel.writeInt(if (isSlCardProduct) 1 else 0)
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Product> = object : Parcelable.Creator<Product> {
            override fun createFromParcel(parcel: Parcel): Product {
                return Product(parcel)
            }

            override fun newArray(size: Int): Array<Product?> {
                return arrayOfNulls(size)
            }
        }
    }
}
