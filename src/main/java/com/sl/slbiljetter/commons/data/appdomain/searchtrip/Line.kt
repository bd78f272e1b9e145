/*
 * Parcelable description of a transit line with a numeric id and designation, an href, a transport
 * mode and an optional group. The constructor reads the five values in the order writeToParcel
 * writes them.
 */
package com.sl.slbiljetter.commons.data.appdomain.searchtrip

import android.os.Parcel
import android.os.Parcelable

data class Line(
    val id: Int,
    val href: String,
    val designation: Int,
    val transportMode: String,
    val groupOfLines: String?
) : Parcelable {
    /**
     * href and transportMode are read with !!, so a null in either slot throws
     * NullPointerException, while groupOfLines may come back null.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readString()
    ) {

    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeString(href)
        parcel.writeInt(designation)
        parcel.writeString(transportMode)
        parcel.writeString(groupOfLines)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Line> {
        override fun createFromParcel(parcel: Parcel): Line {
            return Line(parcel)
        }

        override fun newArray(size: Int): Array<Line?> {
            return arrayOfNulls(size)
        }
    }
}
