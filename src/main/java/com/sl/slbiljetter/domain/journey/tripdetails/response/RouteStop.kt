/*
 * Pairs a stop name with its coordinates and a start-or-stop flag, parcelled in the order name,
 * LatLng, flag. MapRoute also writes and reads these fields inline, so this order is shared with
 * that reader.
 */
package com.sl.slbiljetter.domain.journey.tripdetails.response

import android.os.Parcel
import android.os.Parcelable

import com.google.android.gms.maps.model.LatLng

data class RouteStop(
    val name: String,
    val latLng: LatLng,
    val isStartOrStop: Boolean = false
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
        parcel.writeParcelable(latLng, flags)
        parcel.writeInt(if (isStartOrStop) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<RouteStop> {
        override fun createFromParcel(parcel: Parcel): RouteStop {
            return RouteStop(
                parcel.readString()!!,
                parcel.readParcelable(RouteStop::class.java.classLoader)!!,
                parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<RouteStop?> {
            return arrayOfNulls(size)
        }
    }
}
