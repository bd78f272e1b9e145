/*
 * Holds a stop's name, coordinates and planned and real-time departure and arrival instants, and
 * parcels them field by field. departure() chooses one instant from the four, and createFromParcel
 * reads back in the same order writeToParcel writes: name, LatLng, then the four instants.
 */
package com.sl.slbiljetter.domain.journey.tripdetails.response

import android.os.Parcel
import android.os.Parcelable

import com.google.android.gms.maps.model.LatLng

import java.time.Instant

data class Stop(
    val name: String,
    val latLng: LatLng,
    val timeDeparture: Instant?,
    val timeArrival: Instant?,
    val realTimeDeparture: Instant?,
    val realTimeArrival: Instant?
) : Parcelable {

    /**
     * Returns the first non-null of realTimeDeparture, timeDeparture, timeArrival and
     * realTimeArrival, and null when all four are null.
     */
    fun departure(): Instant? = realTimeDeparture ?: timeDeparture ?: timeArrival ?: realTimeArrival

        override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
        parcel.writeParcelable(latLng, flags)
        // The four instants are written in constructor order, which lets createFromParcel pass
        // each read straight into the matching parameter.
        parcel.writeSerializable(timeDeparture)
        parcel.writeSerializable(timeArrival)
        parcel.writeSerializable(realTimeDeparture)
        parcel.writeSerializable(realTimeArrival)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Stop> {
        override fun createFromParcel(parcel: Parcel): Stop {
            return Stop(
                parcel.readString()!!,
                parcel.readParcelable(Stop::class.java.classLoader)!!,
                parcel.readSerializable() as Instant?,
                parcel.readSerializable() as Instant?,
                parcel.readSerializable() as Instant?,
                parcel.readSerializable() as Instant?
            )
        }

        override fun newArray(size: Int): Array<Stop?> {
            return arrayOfNulls(size)
        }
    }
}
