/*
 * Holds one stop of a trip leg (name, scheduled time, optional delayed time, position and a
 * start-or-stop flag) and lets it travel through an Android Parcel. The Parcel constructor reads
 * values in exactly the order writeToParcel writes them, so both sides must change together.
 */
package com.sl.slbiljetter.domain.journey.tripdetails.response

import android.os.Parcel
import android.os.Parcelable
import com.google.android.gms.maps.model.LatLng

data class TripLegStop(
    val name: String,
    val time: String,
    val timeDelayed: String? = null,
    val latLng: LatLng = LatLng(0.0, 0.0),
    val isStartOrStop: Boolean = false
): Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString(),
        parcel.readParcelable(TripLegStop::class.java.classLoader)!!,
        parcel.readInt() != 0
    )

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(name)
        dest.writeString(time)
        dest.writeString(timeDelayed)
        dest.writeParcelable(latLng, flags)
        dest.writeInt(if (isStartOrStop) 1 else 0)
    }

    companion object CREATOR : Parcelable.Creator<TripLegStop> {
        override fun createFromParcel(parcel: Parcel): TripLegStop {
            return TripLegStop(parcel)
        }

        override fun newArray(size: Int): Array<TripLegStop?> {
            return arrayOfNulls(size)
        }
    }
}
