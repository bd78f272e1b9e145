/*
 * Holds a named stop and its map position so it can pass between Android components in a Parcel.
 * writeToParcel writes the name and then the LatLng, and CREATOR reads them back in that order.
 * equals and hashCode use both fields.
 */
package com.sl.slbiljetter.commons.data.appdomain

import android.os.Parcel
import android.os.Parcelable
import com.google.android.gms.maps.model.LatLng

data class RouteStop(
        val name: String,
        val latLng: LatLng
) : Parcelable {

    override fun equals(other: Any?): Boolean {
        if (this === other)
            return true
        if (other !is RouteStop)
            return false
        if (name != other.name) return false
        return latLng == other.latLng
    }

    override fun hashCode(): Int {
        var result = name.hashCode()
        result = 31 * result + latLng.hashCode()
        return result
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<RouteStop> = object : Parcelable.Creator<RouteStop> {
            // The class's own loader is passed so the nested LatLng can be rebuilt. A missing name
            // or position fails at !!.
            override fun createFromParcel(source: Parcel): RouteStop = RouteStop(source.readString()!!, source.readParcelable<LatLng>(RouteStop::class.java.classLoader)!!)

            override fun newArray(size: Int): Array<RouteStop?> = arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(name)
        dest.writeParcelable(latLng, flags)
    }
}
