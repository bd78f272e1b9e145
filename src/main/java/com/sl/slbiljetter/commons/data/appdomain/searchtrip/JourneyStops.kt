/*
 * Carries one stop of a journey across Android Parcel boundaries: a sequence number, four optional
 * expected and scheduled times, arrival and departure states, a nested stop area and stop point,
 * and destination and line details. A Parcel holds no field names, so the secondary constructor
 * must read values in exactly the order writeToParcel writes them. CREATOR is the entry point the
 * platform calls to rebuild an instance.
 */
package com.sl.slbiljetter.commons.data.appdomain.searchtrip

import android.os.Parcel
import android.os.Parcelable
import java.time.Instant

data class JourneyStops(
    val sequenceNumber: Int,
    val expectedArrivalDatetime: Instant?,
    val expectedDepartureDatetime: Instant?,
    val scheduledArrivalDatetime: Instant?,
    val scheduledDepartureDatetime: Instant?,
    val arrivalState: ArrivalState,
    val departureState: DepartureState,
    val boarding: String,
    val alighting: String,
    val distanceNextStop: Int,
    val stopArea: StopArea,
    val stopPoint: StopPoint,
    val destinationName: String,
    val destinationDisplayCode: Int,
    val lineDesignation: String

) : Parcelable {
    /**
     * The four times are cast to Instant?, so a null time reads back as null. Each string read
     * uses !!, so a null in any string slot throws NullPointerException. StopArea and StopPoint
     * are rebuilt in place from the same parcel, so each must consume exactly what its own
     * writeToParcel wrote.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readSerializable() as Instant?,
        parcel.readSerializable() as Instant?,
        parcel.readSerializable() as Instant?,
        parcel.readSerializable() as Instant?,
        ArrivalState.valueOf(parcel.readString()!!),
        DepartureState.valueOf(parcel.readString()!!),
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readInt(),
        StopArea.CREATOR.createFromParcel(parcel),
        StopPoint.CREATOR.createFromParcel(parcel),
        parcel.readString()!!,
        parcel.readInt(),
        parcel.readString()!!
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(sequenceNumber)
        parcel.writeSerializable(expectedArrivalDatetime)
        parcel.writeSerializable(expectedDepartureDatetime)
        parcel.writeSerializable(scheduledArrivalDatetime)
        parcel.writeSerializable(scheduledDepartureDatetime)
        // The states are stored as their enum names, and valueOf in the constructor throws
        // IllegalArgumentException if a stored name matches no constant.
        parcel.writeString(arrivalState.name)
        parcel.writeString(departureState.name)
        parcel.writeString(boarding)
        parcel.writeString(alighting)
        parcel.writeInt(distanceNextStop)
        // The nested objects are written inline with no marker, which is what lets the constructor
        // call their CREATORs directly.
        stopArea.writeToParcel(parcel, flags)
        stopPoint.writeToParcel(parcel, flags)
        parcel.writeString(destinationName)
        parcel.writeInt(destinationDisplayCode)
        parcel.writeString(lineDesignation)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<JourneyStops> {
        override fun createFromParcel(parcel: Parcel): JourneyStops {
            return JourneyStops(parcel)
        }

        override fun newArray(size: Int): Array<JourneyStops?> {
            return arrayOfNulls(size)
        }
    }
}
