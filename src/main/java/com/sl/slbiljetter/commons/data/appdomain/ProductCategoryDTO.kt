/*
 * Carries a product category and its description between Android components by parcelling both as
 * strings. writeToParcel and CREATOR must keep the same order: the description first, then the
 * category name. equals and hashCode compare the same two fields.
 */
package com.sl.slbiljetter.commons.data.appdomain

import android.os.Parcel
import android.os.Parcelable

data class ProductCategoryDTO(
        val description: String,
        val productCategory: ProductCategory
) : Parcelable {

    override fun equals(other: Any?): Boolean {
        if (this === other)
            return true
        if (other !is ProductCategoryDTO)
            return false
        if (description != other.description) return false
        return productCategory == other.productCategory
    }

    override fun hashCode(): Int {
        var result = description.hashCode()
        result = 31 * result + productCategory.hashCode()
        return result
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ProductCategoryDTO> = object : Parcelable.Creator<ProductCategoryDTO> {
            // Reads the fields in write order. A null string fails at !!, and a name that no
            // longer matches a ProductCategory constant makes valueOf throw.
            override fun createFromParcel(source: Parcel): ProductCategoryDTO = ProductCategoryDTO(source.readString()!!, ProductCategory.valueOf(source.readString()!!))

            override fun newArray(size: Int): Array<ProductCategoryDTO?> = arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(description)
        dest.writeString(productCategory.name)
    }
}
