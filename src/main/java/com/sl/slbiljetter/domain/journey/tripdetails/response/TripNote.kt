/*
 * Wraps a single trip note text and parcels it as one string.
 */
package com.sl.slbiljetter.domain.journey.tripdetails.response

import android.os.Parcel
import android.os.Parcelable

data class TripNote(
    val text: String
): Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readString()!!
    )

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(text)
    }

    companion object CREATOR : Parcelable.Creator<TripNote> {
        override fun createFromParcel(parcel: Parcel): TripNote {
            return TripNote(parcel)
        }

        override fun newArray(size: Int): Array<TripNote?> {
            return arrayOfNulls(size)
        }
    }
}
