/*
 * Carries a trip product's optional name, its line and a boolean flag through an Android Parcel.
 * writeToParcel and CREATOR must handle the fields in the same order, or reading will misassign
 * them.
 */
package com.sl.slbiljetter.commons.data.appdomain.searchtrip

import android.os.Parcel
import android.os.Parcelable

data class Product(
    val name: String?,
    val line: String,
    val isWaxholmsBolaget: Boolean
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(
        dest: Parcel,
        flags: Int,
    ) {
        dest.writeString(name)
        dest.writeString(line)
        dest.writeInt(if (isWaxholmsBolaget) 1 else 0)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<Product> {
            // Reading reverses writeToParcel: name may come back null, line is asserted non-null,
            // and any nonzero int restores the flag as true.
            override fun createFromParcel(parcel: Parcel): Product =
                Product(
                    parcel.readString(),
                    parcel.readString()!!,
                    parcel.readInt() != 0
                )

            override fun newArray(size: Int): Array<Product?> = arrayOfNulls(size)
        }
    }
}
