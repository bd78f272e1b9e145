/*
 * Holds one leg of a trip: departure and destination names and times, the line, the stops, an
 * optional booking and status flags. It can be passed between Android components as a Parcel.
 * writeToParcel writes the fields in a fixed order and CREATOR.createFromParcel reads them back in
 * exactly that order, so any added, removed or reordered field must change both together. The
 * nested Line, TripLegStop and Booking objects are written through their own writeToParcel and
 * rebuilt through their own CREATOR, inside the same parcel stream.
 */
package com.sl.slbiljetter.domain.journey.tripdetails.response

import android.os.Parcel
import android.os.Parcelable
import com.sl.slbiljetter.domain.journey.shared.Line
import java.time.Duration

data class TripLegGeneral(
    val departureName: String,
    val departureTime: String,
    val departureDelayedTime: String?,
    val destinationName: String,
    val destinationTime: String,
    val destinationDelayedTime: String? = null,
    val line: Line,
    val direction: String? = null,
    val designation: String? = null,
    val warning: String? = null,
    val info: String? = null,
    val stops: List<TripLegStop>,
    val booking: Booking? = null,
    val duration: Duration? = null,
    val realProductName: String?,
    val isCancelled: Boolean = false,
    val hasLiveData: Boolean = false,
    override val type: TripLegType
) : TripData(), Parcelable {
    /**
     * Lowercases realProductName and checks for the substring, so "Ersättningsbuss 1" gives true;
     * a null name gives false.
     */
    fun isReplacementBus(): Boolean =
        realProductName?.lowercase()?.contains("ersättningsbuss") ?: false

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(departureName)
        parcel.writeString(departureTime)
        parcel.writeString(departureDelayedTime)
        parcel.writeString(destinationName)
        parcel.writeString(destinationTime)
        parcel.writeString(destinationDelayedTime)
        line.writeToParcel(parcel, flags)
        parcel.writeString(direction)
        parcel.writeString(designation)
        parcel.writeString(warning)
        parcel.writeString(info)
        // The stop count goes first so the reader knows how many TripLegStop entries follow; for
        // three stops it writes 3 and then three stop records.
        parcel.writeInt(stops.size)
        stops.forEach { stop -> stop.writeToParcel(parcel, flags) }
        // A 0 or 1 marker goes before the booking, because a null booking writes nothing else; the
        // reader checks this marker before it calls Booking.CREATOR.
        if (booking == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            booking.writeToParcel(parcel, flags)
        }
        parcel.writeSerializable(duration)
        parcel.writeString(realProductName)
        parcel.writeInt(if (isCancelled) 1 else 0)
        parcel.writeInt(if (hasLiveData) 1 else 0)
        // The enum is stored by its constant name, so renaming a TripLegType constant makes
        // valueOf throw for parcels written under the old name.
        parcel.writeString(type.name)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<TripLegGeneral> {
        /**
         * The !! reads match fields that are declared non-null and so were never written as null.
         */
        override fun createFromParcel(parcel: Parcel) = TripLegGeneral(
            departureName = parcel.readString()!!,
            departureTime = parcel.readString()!!,
            departureDelayedTime = parcel.readString(),
            destinationName = parcel.readString()!!,
            destinationTime = parcel.readString()!!,
            destinationDelayedTime = parcel.readString(),
            line = Line.CREATOR.createFromParcel(parcel),
            direction = parcel.readString(),
            designation = parcel.readString(),
            warning = parcel.readString(),
            info = parcel.readString(),
            stops = mutableListOf<TripLegStop>().apply {
                val size = parcel.readInt()
                repeat(size) {
                    add(TripLegStop.CREATOR.createFromParcel(parcel))
                }
            },
            booking = if (parcel.readInt() == 0) null else Booking.CREATOR.createFromParcel(parcel),
            duration = parcel.readSerializable() as Duration?,
            realProductName = parcel.readString(),
            isCancelled = parcel.readInt() != 0,
            hasLiveData = parcel.readInt() != 0,
            type = TripLegType.valueOf(parcel.readString()!!)
        )

        override fun newArray(size: Int) = Array<TripLegGeneral?>(size) { null }
    }
}
