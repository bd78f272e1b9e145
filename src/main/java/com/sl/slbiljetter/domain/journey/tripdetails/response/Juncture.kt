/*
 * Describes one point of a trip with its name, planned and real-time instants, local time, track,
 * id and coordinates, and lets it travel through an Android Parcel. writeToParcel and
 * CREATOR.createFromParcel must keep the same field order, since a Parcel carries no field names.
 * usableTime picks the best known instant, and asEmptyJuncture builds a placeholder with every
 * field null or false.
 */
package com.sl.slbiljetter.domain.journey.tripdetails.response

import android.os.Parcel
import android.os.Parcelable

import com.google.android.gms.maps.model.LatLng

import java.time.Instant
import java.time.LocalDateTime

data class Juncture(
    val name: String?,
    val isExitOrEntrance: Boolean,
    override val time: Instant?,
    override val realTime: Instant?,
    val localTime: LocalDateTime?,
    val track: String?,
    val id: String?,
    val coordinates: LatLng?
) : Parcelable, TripTime {

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Prefers the real-time instant and falls back to the planned one; with realTime null and time
     * 10:00 it gives 10:00, and it gives null when both are null.
     */
    val usableTime: Instant?
        get() = realTime ?: time

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
        // The Boolean is stored as an Int and read back as true for any non-zero value.
        parcel.writeInt(if (isExitOrEntrance) 1 else 0)
        parcel.writeSerializable(time)
        parcel.writeSerializable(realTime)
        parcel.writeSerializable(localTime)
        parcel.writeString(track)
        parcel.writeString(id)
        parcel.writeParcelable(coordinates, flags)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Juncture> = object : Parcelable.Creator<Juncture> {
            override fun createFromParcel(parcel: Parcel): Juncture {
                val name = parcel.readString()
                val isExitOrEntrance = parcel.readInt() != 0
                val time = parcel.readSerializable() as Instant?
                val realTime = parcel.readSerializable() as Instant?
                val localTime = parcel.readSerializable() as LocalDateTime?
                val track = parcel.readString()
                val id = parcel.readString()
                val coordinates: LatLng? = parcel.readParcelable(Juncture::class.java.classLoader)
                return Juncture(
                    name, isExitOrEntrance, time, realTime, localTime, track, id, coordinates
                )
            }

            override fun newArray(size: Int): Array<Juncture?> {
                return arrayOfNulls(size)
            }
        }

        fun asEmptyJuncture(): Juncture {
            return Juncture(null, false, null, null, null, null, null, null)
        }
    }
}
