/*
 * Parcelable point of a trip that supplies TripTime with a scheduled time and a real-time value,
 * along with a name, an exit-or-entrance flag, a track and an id. The constructor reads these six
 * values in the order writeToParcel writes them.
 */
package com.sl.slbiljetter.commons.data.appdomain.searchtrip

import android.os.Parcel
import android.os.Parcelable
import java.time.Instant

data class Juncture(
    val name: String?,
    val isExitOrEntrance: Boolean,
    override val time: Instant?,
    override val realTime: Instant?,
    val track: String,
    val id: String?
) : Parcelable, TripTime {
    /**
     * name and id may come back null, but track is read with !!, so a null track throws
     * NullPointerException.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readInt() != 0,
        parcel.readSerializable() as Instant?,
        parcel.readSerializable() as Instant?,
        parcel.readString()!!,
        parcel.readString()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
        // The flag is stored as 1 or 0, and the constructor treats any nonzero int as true.
        parcel.writeInt(if (isExitOrEntrance) 1 else 0)
        parcel.writeSerializable(time)
        parcel.writeSerializable(realTime)
        parcel.writeString(track)
        parcel.writeString(id)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Juncture> {
        override fun createFromParcel(parcel: Parcel): Juncture {
            return Juncture(parcel)
        }

        override fun newArray(size: Int): Array<Juncture?> {
            return arrayOfNulls(size)
        }
    }

}
