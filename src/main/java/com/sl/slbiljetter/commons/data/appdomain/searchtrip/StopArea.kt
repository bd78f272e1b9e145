/*
 * Parcels a stop area's integer id followed by four required strings. They are written in
 * declaration order and read back in that same order by CREATOR.
 */
package com.sl.slbiljetter.commons.data.appdomain.searchtrip

import android.os.Parcel
import android.os.Parcelable

data class StopArea(
    val id: Int,
    val href: String,
    val name: String,
    val shortName: String,
    val type: String,
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(
        dest: Parcel,
        flags: Int,
    ) {
        dest.writeInt(id)
        dest.writeString(href)
        dest.writeString(name)
        dest.writeString(shortName)
        dest.writeString(type)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<StopArea> {
            // Every string is asserted non-null on read, so a malformed parcel fails here with a
            // NullPointerException instead of yielding a partly empty object.
            override fun createFromParcel(parcel: Parcel): StopArea =
                StopArea(
                    parcel.readInt(),
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!
                )

            override fun newArray(size: Int): Array<StopArea?> = arrayOfNulls(size)
        }
    }
}
