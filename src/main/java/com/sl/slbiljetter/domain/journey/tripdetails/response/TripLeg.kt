/*
 * Describes one leg of a trip: where it starts and ends, its type and line, its stops, the route
 * as map coordinates, an optional booking, a duration and cancelled, warning and info flags. It is
 * passed through Android Parcels. writeToParcel and Creator.createFromParcel must handle the same
 * fields in the same order. Each nullable nested object is preceded by a 0/1 presence int, and the
 * stop and coordinate lists are preceded by their size. asEmptyTripLeg builds a placeholder leg
 * with UNKNOWN type and empty collections.
 */
package com.sl.slbiljetter.domain.journey.tripdetails.response

import android.os.Parcel
import android.os.Parcelable
import com.google.android.gms.maps.model.LatLng
import com.sl.slbiljetter.domain.journey.shared.Line
import com.sl.slbiljetter.domain.journey.shared.TransportType
import java.time.Duration

data class TripLeg(
       val departure: Juncture?,
       val destination: Juncture?,
       val type: TripLegType,
       val distM: String?,
       val line: Line,
       val stops: List<Stop>,
       val direction: String?,
       val messages: List<String>,
       val notes: List<String>,
       var polyLineCoordinates: List<LatLng>,
       val gisRouteId: String?,
       val booking: Booking?,
       val duration: Duration?,
       val realProductName: String?,
       val isCancelled: Boolean = false,
       val hasWarning: Boolean = false,
       val hasInfo: Boolean = false
) : Parcelable {

    /**
     * True only when realProductName is non-null and contains "Ersättningsbuss"; a null name gives
     * null == true, which is false.
     */
    val isReplacementBus: Boolean
        get() = realProductName?.contains("Ersättningsbuss") == true

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Presence marker: 0 means null and nothing follows, 1 means the Juncture's own fields
        // follow; createFromParcel reads this int before deciding whether to build a Juncture.
        if (departure == null) parcel.writeInt(0) else { parcel.writeInt(1); departure.writeToParcel(parcel, flags) }
        if (destination == null) parcel.writeInt(0) else { parcel.writeInt(1); destination.writeToParcel(parcel, flags) }
        // The enum is stored by its name so valueOf can rebuild it, so constant names must stay
        // the same on both sides.
        parcel.writeString(type.name)
        parcel.writeString(distM)
        line.writeToParcel(parcel, flags)
        // The size is written first so the reader knows how many Stop records to create; for 3
        // stops this writes 3 and then three Stop entries.
        parcel.writeInt(stops.size)
        stops.forEach {it.writeToParcel(parcel, flags)}
        parcel.writeString(direction)
        parcel.writeStringList(messages)
        parcel.writeStringList(notes)
        parcel.writeInt(polyLineCoordinates.size)
        // Each LatLng is written as a Parcelable with its class name, to match readParcelable on
        // the reading side.
        polyLineCoordinates.forEach { parcel.writeParcelable(it, flags) }
        parcel.writeString(gisRouteId)
        if (booking == null) parcel.writeInt(0) else { parcel.writeInt(1); booking.writeToParcel(parcel, flags) }
        parcel.writeSerializable(duration)
        parcel.writeString(realProductName)
        // Booleans are stored as 1 or 0, and the reader treats any non-zero value as true.
        parcel.writeInt(if(isCancelled) 1 else 0)
        parcel.writeInt(if(hasWarning) 1 else 0)
        parcel.writeInt(if(hasInfo) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<TripLeg> {
        override fun createFromParcel(parcel: Parcel): TripLeg {
            // Named arguments are evaluated in the order written, so this sequence is the read
            // order; it must follow writeToParcel exactly, or every later field is read from the
            // wrong position.
            return TripLeg(
                departure = parcel.readInt().takeIf { it != 0 }?.run { Juncture.CREATOR.createFromParcel(parcel) },
                destination = parcel.readInt().takeIf { it != 0 }?.run { Juncture.CREATOR.createFromParcel(parcel) },
                type = TripLegType.valueOf(parcel.readString()!!),
                distM = parcel.readString(),
                line = Line.CREATOR.createFromParcel(parcel),
                stops = parcel.run { List(readInt()) { Stop.CREATOR.createFromParcel(parcel) } },
                direction = parcel.readString(),
                messages = parcel.createStringArrayList()!!,
                notes = parcel.createStringArrayList()!!,
                polyLineCoordinates = parcel.run { (0 until readInt()).map { readParcelable<LatLng>(TripLeg::class.java.classLoader)!! } },
                gisRouteId = parcel.readString(),
                booking = parcel.readInt().takeIf { it != 0 }?.run { Booking.CREATOR.createFromParcel(parcel) },
                duration = parcel.readSerializable() as Duration?,
                realProductName = parcel.readString(),
                isCancelled = parcel.readInt() != 0,
                hasWarning = parcel.readInt() != 0,
                hasInfo = parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<TripLeg?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<TripLeg> = Creator()

        /**
         * Departure, destination, booking and duration are null, the line uses
         * TransportType.UNKNOWN with an empty string, and all three flags take their false
         * defaults.
         */
        fun asEmptyTripLeg(): TripLeg {
            return TripLeg(
                departure = null,
                destination = null,
                type = TripLegType.UNKNOWN,
                distM = null,
                line = Line(TransportType.UNKNOWN, ""),
                stops = emptyList(),
                direction = null,
                messages = emptyList(),
                notes = emptyList(),
                polyLineCoordinates = emptyList(),
                gisRouteId = null,
                booking = null,
                duration = null,
                realProductName = null
            )
        }
    }
}
