/*
 * Stores a named stop, its map coordinate and four optional instants (scheduled and real-time
 * departure and arrival), and flattens them into a Parcel for passing between Android components.
 * The coordinate is written as a nested Parcelable. The instants go through Java serialization, so
 * a null instant is written and read back as null.
 */
package com.sl.slbiljetter.commons.data.appdomain.searchtrip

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
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(
        dest: Parcel,
        flags: Int,
    ) {
        dest.writeString(name)
        dest.writeParcelable(latLng, flags)
        dest.writeSerializable(timeDeparture)
        dest.writeSerializable(timeArrival)
        dest.writeSerializable(realTimeDeparture)
        dest.writeSerializable(realTimeArrival)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<Stop> {
            // Fields are read in exactly the write order. The four Instant casts depend on that
            // order, so swapping two serializable writes would silently swap the times instead of
            // failing.
            override fun createFromParcel(parcel: Parcel): Stop =
                Stop(
                    parcel.readString()!!,
                    parcel.readParcelable(Stop::class.java.classLoader)!!,
                    parcel.readSerializable() as Instant?,
                    parcel.readSerializable() as Instant?,
                    parcel.readSerializable() as Instant?,
                    parcel.readSerializable() as Instant?
                )

            override fun newArray(size: Int): Array<Stop?> = arrayOfNulls(size)
        }
    }
}
