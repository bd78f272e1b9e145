/*
 * Carries a booking's href, status and optional book-before time, parcelled as string, enum name
 * and Serializable in that order, and read back by CREATOR in the same order.
 */
package com.sl.slbiljetter.domain.journey.tripdetails.response

import android.os.Parcel
import android.os.Parcelable
import java.time.LocalDateTime

data class Booking(
    val href: String?,
    val status: BookingStatus,
    val bookBefore: LocalDateTime?
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(href)
        // Stored by name: on read, BookingStatus.valueOf throws if no constant has that name, and
        // a missing string fails the !! check first.
        out.writeString(status.name)
        out.writeSerializable(bookBefore)
    }

    companion object CREATOR : Parcelable.Creator<Booking> {
        override fun createFromParcel(parcel: Parcel): Booking {
            return Booking(
                parcel.readString(),
                BookingStatus.valueOf(parcel.readString()!!),
                parcel.readSerializable() as LocalDateTime?,
            )
        }

        override fun newArray(size: Int): Array<Booking?> {
            return arrayOfNulls(size)
        }
    }
}
