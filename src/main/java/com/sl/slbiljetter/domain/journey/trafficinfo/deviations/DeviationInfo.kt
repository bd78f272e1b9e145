/*
 * Holds one traffic deviation for a transport type and makes it Parcelable: writeToParcel writes
 * the seven fields in declaration order, and the CREATOR companion reads them back in that same
 * order, so both must change together.
 */
package com.sl.slbiljetter.domain.journey.trafficinfo.deviations

import android.os.Parcel
import android.os.Parcelable
import com.sl.slbiljetter.domain.journey.shared.TransportType
import java.time.Instant

data class DeviationInfo(
    val id: String,
    val type: TransportType,
    val header: String,
    val details: String,
    val scope: String?,
    val validFrom: Instant,
    val validTo: Instant?
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(id)
        // The enum travels as its name, so createFromParcel needs a TransportType constant with
        // exactly that name, or valueOf throws.
        out.writeString(type.name)
        out.writeString(header)
        out.writeString(details)
        out.writeString(scope)
        out.writeSerializable(validFrom)
        // validTo may be absent, and the reader casts it to a nullable Instant.
        out.writeSerializable(validTo)
    }

    companion object CREATOR : Parcelable.Creator<DeviationInfo> {
        override fun createFromParcel(parcel: Parcel): DeviationInfo {
            return DeviationInfo(
                parcel.readString()!!,
                TransportType.valueOf(parcel.readString()!!),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString(),
                parcel.readSerializable() as Instant,
                parcel.readSerializable() as Instant?
            )
        }

        override fun newArray(size: Int): Array<DeviationInfo?> {
            return arrayOfNulls(size)
        }
    }
}
