/*
 * Groups a trip header (departure, destination, optional via station) with trip details (duration,
 * transfer count, cancelled flag) as one Parcelable. The outer writer has Header and then Details
 * write into the same parcel with no separator. The outer CREATOR reads them back through the
 * nested CREATORs in that order, so each part's read must consume exactly what its write produced.
 */
package com.sl.slbiljetter.domain.journey.tripdetails.response

import android.os.Parcel
import android.os.Parcelable
import java.time.Duration

data class GeneralTripInfo(
    val header: Header,
    val details: Details
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        // Header fields must come before Details fields, because createFromParcel reads Header
        // first.
        header.writeToParcel(out, flags)
        details.writeToParcel(out, flags)
    }

    data class Header(
        val departureName: String,
        val destinationName: String,
        val viaStationName: String?
    ) : Parcelable {
        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeString(departureName)
            out.writeString(destinationName)
            // viaStationName may be null, which matches the nullable third read in
            // Header.createFromParcel.
            out.writeString(viaStationName)
        }

        companion object CREATOR : Parcelable.Creator<Header> {
            override fun createFromParcel(parcel: Parcel): Header {
                return Header(
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()
                )
            }

            override fun newArray(size: Int): Array<Header?> {
                return arrayOfNulls(size)
            }
        }
    }

    data class Details(
        val duration: Duration,
        val transferAmount: Int,
        val isCancelled: Boolean = false
    ) : Parcelable {
        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeSerializable(duration)
            out.writeInt(transferAmount)
            // The boolean travels as the int 1 or 0. On read, any nonzero value becomes true, and
            // the constructor default of false never applies to an object rebuilt from a parcel.
            out.writeInt(if (isCancelled) 1 else 0)
        }

        companion object CREATOR : Parcelable.Creator<Details> {
            override fun createFromParcel(parcel: Parcel): Details {
                // Reads duration, transfer count and cancelled flag in write order; the duration
                // cast is non-null, matching the non-null property.
                return Details(
                    parcel.readSerializable() as Duration,
                    parcel.readInt(),
                    parcel.readInt() != 0
                )
            }

            override fun newArray(size: Int): Array<Details?> {
                return arrayOfNulls(size)
            }
        }
    }

    companion object CREATOR : Parcelable.Creator<GeneralTripInfo> {
        override fun createFromParcel(parcel: Parcel): GeneralTripInfo {
            return GeneralTripInfo(Header.createFromParcel(parcel), Details.createFromParcel(parcel))
        }

        override fun newArray(size: Int): Array<GeneralTripInfo?> {
            return arrayOfNulls(size)
        }
    }
}
