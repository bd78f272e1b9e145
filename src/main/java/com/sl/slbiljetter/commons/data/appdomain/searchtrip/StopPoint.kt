/*
 * Parcels a stop point: an integer id, three required strings and an optional designation, in
 * declaration order. CREATOR reads them back in the identical order.
 */
package com.sl.slbiljetter.commons.data.appdomain.searchtrip

import android.os.Parcel
import android.os.Parcelable

data class StopPoint(
    val id: Int,
    val href: String,
    val name: String,
    val shortName: String,
    val designation: String?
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
        dest.writeString(designation)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<StopPoint> {
            // Only designation may come back null. The other three strings are asserted non-null,
            // so a missing value there throws instead of being accepted.
            override fun createFromParcel(parcel: Parcel): StopPoint =
                StopPoint(
                    parcel.readInt(),
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()
                )

            override fun newArray(size: Int): Array<StopPoint?> = arrayOfNulls(size)
        }
    }
}
