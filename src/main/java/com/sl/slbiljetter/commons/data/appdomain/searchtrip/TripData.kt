package com.sl.slbiljetter.commons.data.appdomain.searchtrip

import android.os.Parcel
import android.os.Parcelable
import java.time.Duration

/**
 * Data class representing trip data.
 *
 * @property legs The list of trip legs that make up the trip.
 * @property duration The total duration of the trip.
 * @property congested Indicates if the trip is congested.
 */
data class TripData(
    val legs: List<TripLeg>,
    val duration: Duration,
    var congested: Boolean = false
) : Parcelable {

    /**
     * Mirrors writeToParcel: leg count, each leg, duration, then congested as an int flag.
     */
    constructor(parcel: Parcel) : this(
        mutableListOf<TripLeg>().apply {
            repeat(parcel.readInt()) {
                add(TripLeg.CREATOR.createFromParcel(parcel))
            }
        },
        parcel.readSerializable() as Duration,
        parcel.readInt() != 0
    )

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The count prefix tells the reader how many legs to consume; for example, 2 is followed
        // by two TripLeg records.
        parcel.writeInt(legs.size)
        for (tripLeg in legs) {
            tripLeg.writeToParcel(parcel, flags)
        }
        parcel.writeSerializable(duration)
        // Written as 1 or 0; the reader treats any nonzero value as true.
        parcel.writeInt(if (congested) 1 else 0)
    }

    companion object CREATOR : Parcelable.Creator<TripData> {
        override fun createFromParcel(parcel: Parcel): TripData {
            return TripData(parcel)
        }

        override fun newArray(size: Int): Array<TripData?> {
            return arrayOfNulls(size)
        }
    }
}
