/*
 * Holds one deviation notice with its text, scope and validity window, and passes it between
 * Android components as a Parcelable. writeToParcel stores the four strings and then the two
 * Instants as Serializable, and CREATOR reads them back in that same order.
 */
package com.sl.slbiljetter.commons.data.appdomain.trafficinfo

import android.os.Parcel
import android.os.Parcelable

import java.time.Instant

data class DeviationInfo(
    val id: String,
    val header: String,
    val details: String,
    val scope: String,
    val validFrom: Instant,
    val validTo: Instant
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(id)
        out.writeString(header)
        out.writeString(details)
        out.writeString(scope)
        out.writeSerializable(validFrom)
        out.writeSerializable(validTo)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<DeviationInfo> = object : Parcelable.Creator<DeviationInfo> {
            override fun createFromParcel(parcel: Parcel): DeviationInfo {
                // The reads must follow writeToParcel's order exactly, and a null string fails the
                // non-null assertion and throws.
                return DeviationInfo(
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readSerializable() as Instant,
                    parcel.readSerializable() as Instant
                )
            }

            override fun newArray(size: Int): Array<DeviationInfo?> = arrayOfNulls(size)
        }
    }
}
