/*
 * Holds a gap between trip legs: an optional title, entrance, exit and transfer flags, and an
 * optional duration. It is parcelled with a fixed write order that createFromParcel must mirror.
 */
package com.sl.slbiljetter.domain.journey.tripdetails.response

import android.os.Parcel
import android.os.Parcelable
import java.time.Duration

data class TripLegIntermission(
    val title: String? = null,
    val isEntrance: Boolean = false,
    val isExit: Boolean = false,
    val isTransfer: Boolean = false,
    val duration: Duration? = null,
    override val type: TripLegType
) : TripData(), Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(title)
        // Parcel has no boolean field here, so each flag is written as 1 or 0 and read back as
        // true for any nonzero value.
        parcel.writeInt(if (isEntrance) 1 else 0)
        parcel.writeInt(if (isExit) 1 else 0)
        parcel.writeInt(if (isTransfer) 1 else 0)
        parcel.writeSerializable(duration)
        // The type is stored by its enum name; TripLegType.valueOf throws when reading a name that
        // no constant matches.
        parcel.writeString(type.name)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<TripLegIntermission> {
        override fun createFromParcel(parcel: Parcel) = TripLegIntermission(
            title = parcel.readString(),
            isEntrance = parcel.readInt() != 0,
            isExit = parcel.readInt() != 0,
            isTransfer = parcel.readInt() != 0,
            duration = parcel.readSerializable() as Duration?,
            type = TripLegType.valueOf(parcel.readString()!!)
        )

        override fun newArray(size: Int) = Array<TripLegIntermission?>(size) { null }
    }
}
