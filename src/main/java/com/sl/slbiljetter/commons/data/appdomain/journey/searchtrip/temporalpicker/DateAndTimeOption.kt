/*
 * Pairs a picker choice with an instant and makes it Parcelable by hand, writing the option as its
 * enum name and the instant as a Serializable.
 */
package com.sl.slbiljetter.commons.data.appdomain.journey.searchtrip.temporalpicker

import android.os.Parcel
import android.os.Parcelable
import java.time.Instant

data class DateAndTimeOption(val option: Option, val dateAndTime: Instant): Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(option.name)
        parcel.writeSerializable(dateAndTime)
    }

    companion object CREATOR : Parcelable.Creator<DateAndTimeOption> {
        /**
         * Must read in the same order as writeToParcel; an unknown option name makes valueOf
         * throw.
         */
        override fun createFromParcel(parcel: Parcel): DateAndTimeOption =
            DateAndTimeOption(
                Option.valueOf(parcel.readString()!!),
                parcel.readSerializable() as Instant
            )
        override fun newArray(size: Int): Array<DateAndTimeOption?> = arrayOfNulls(size)
    }
}
