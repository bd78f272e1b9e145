/*
 * Holds one real-time departure from a stop and makes it Parcelable by hand so it can travel
 * between Android components. writeToParcel writes the fields in declaration order and then
 * appends the DepartureInfo, and createFromParcel reads them back in exactly that order. A field
 * added, removed or reordered on one side must be changed on the other too.
 */
package com.sl.slbiljetter.domain.journey.departure

import android.os.Parcel
import android.os.Parcelable
import com.sl.slbiljetter.domain.journey.shared.TransportType
import java.util.Locale

data class RealtimeInfo(
    val type: TransportType,
    val lineNumber: String,
    val lineId: Int,
    val transportAuthority: String,
    val groupOfLines: String,
    val destination: String,
    val directionCode: Int,
    val stopAreaName: String,
    val stopAreaId: Int,
    val stopPointName: String?,
    val stopPointId: Int,
    val departureInfo: DepartureInfo
) : Parcelable {

    /**
     * Lowercases with Locale.ROOT so the substring match does not depend on the device locale, for
     * example "Ersättningsbuss 1" matches.
     */
    val isReplacementBus: Boolean
        get() = groupOfLines.lowercase(Locale.ROOT).contains("ersättningsbuss")

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The enum is stored by name, and the reader's valueOf throws if the name is not a
        // TransportType constant.
        parcel.writeString(type.name)
        parcel.writeString(lineNumber)
        parcel.writeInt(lineId)
        parcel.writeString(transportAuthority)
        parcel.writeString(groupOfLines)
        parcel.writeString(destination)
        parcel.writeInt(directionCode)
        parcel.writeString(stopAreaName)
        parcel.writeInt(stopAreaId)
        // stopPointName is the only nullable field, so the reader takes it without a non-null
        // assertion.
        parcel.writeString(stopPointName)
        parcel.writeInt(stopPointId)
        // DepartureInfo writes itself inline, and the reader reads it back with its parcelize
        // creator, so both must use the same layout.
        departureInfo.writeToParcel(parcel, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<RealtimeInfo> {
        override fun createFromParcel(parcel: Parcel): RealtimeInfo {
            // Reads in exactly the write order; a null in any asserted string throws
            // NullPointerException.
            return RealtimeInfo(
                TransportType.valueOf(parcel.readString()!!),
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readString(),
                parcel.readInt(),
                kotlinx.parcelize.parcelableCreator<DepartureInfo>().createFromParcel(parcel)
            )
        }

        override fun newArray(size: Int): Array<RealtimeInfo?> {
            return arrayOfNulls(size)
        }
    }
}
