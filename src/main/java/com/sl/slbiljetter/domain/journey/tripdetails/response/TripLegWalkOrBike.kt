/*
 * Describes a walking or cycling trip leg: endpoints and times, optional distance and route id,
 * map polyline, duration, current-location flags, intermediate stops and leg type. It extends
 * TripData and is Parcelable. The Parcel constructor reads values in the same order writeToParcel
 * writes them, so both sides must change together. Each list is written as its size followed by
 * its elements.
 */
package com.sl.slbiljetter.domain.journey.tripdetails.response

import android.os.Parcel
import android.os.Parcelable
import com.google.android.gms.maps.model.LatLng
import java.time.Duration

data class TripLegWalkOrBike(
    val departureName: String,
    val departureTime: String,
    val destinationName: String,
    val destinationTime: String,
    val distance: String? = null,
    val isWalk: Boolean,
    var polyLineCoordinates: List<LatLng>,
    val gisRouteId: String? = null,
    val duration: Duration?,
    val departureIsCurrentLocation: Boolean = false,
    val destinationIsCurrentLocation: Boolean = false,
    val stops: List<TripLegStop> = listOf(),
    override val type: TripLegType
): TripData(), Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString(),
        parcel.readInt() != 0,
        mutableListOf<LatLng>().apply {
            repeat(parcel.readInt()) {
                // Each coordinate is read as a nullable Parcelable and forced non-null, so a null
                // at this position would throw.
                add(parcel.readParcelable(TripLegWalkOrBike::class.java.classLoader)!!)
            }
        },
        parcel.readString(),
        parcel.readSerializable() as Duration?,
        parcel.readInt() != 0,
        parcel.readInt() != 0,
        mutableListOf<TripLegStop>().apply {
            repeat(parcel.readInt()) {
                // Stops are written through TripLegStop.writeToParcel without a class-name header,
                // so they are read back directly through its CREATOR.
                add(TripLegStop.CREATOR.createFromParcel(parcel))
            }
        },
        TripLegType.valueOf(parcel.readString()!!)
    )

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(departureName)
        dest.writeString(departureTime)
        dest.writeString(destinationName)
        dest.writeString(destinationTime)
        dest.writeString(distance)
        dest.writeInt(if (isWalk) 1 else 0)
        dest.writeInt(polyLineCoordinates.size)
        polyLineCoordinates.forEach { dest.writeParcelable(it, flags) }
        dest.writeString(gisRouteId)
        dest.writeSerializable(duration)
        dest.writeInt(if (departureIsCurrentLocation) 1 else 0)
        dest.writeInt(if (destinationIsCurrentLocation) 1 else 0)
        dest.writeInt(stops.size)
        stops.forEach { it.writeToParcel(dest, flags) }
        dest.writeString(type.name)
    }

    companion object CREATOR : Parcelable.Creator<TripLegWalkOrBike> {
        override fun createFromParcel(parcel: Parcel): TripLegWalkOrBike {
            return TripLegWalkOrBike(parcel)
        }

        override fun newArray(size: Int): Array<TripLegWalkOrBike?> {
            return arrayOfNulls(size)
        }
    }
}
