/*
 * Pairs a display description with a ProductCategory and makes the pair Parcelable. The enum
 * travels as its constant name and is rebuilt by name, so reading and writing must stay in the
 * same order.
 */
package com.sl.slbiljetter.domain.ticket.product

import android.os.Parcel
import android.os.Parcelable

data class ProductCategoryDTO(
    val description: String,
    val productCategory: ProductCategory
) : Parcelable {
    /**
     * valueOf throws IllegalArgumentException if the stored name matches no current constant, so
     * renaming a ProductCategory constant breaks reading names written before.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        ProductCategory.valueOf(parcel.readString()!!)
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(description)
        parcel.writeString(productCategory.name)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ProductCategoryDTO> {
        override fun createFromParcel(parcel: Parcel): ProductCategoryDTO {
            return ProductCategoryDTO(parcel)
        }

        override fun newArray(size: Int): Array<ProductCategoryDTO?> {
            return arrayOfNulls(size)
        }
    }
}
