/*
 * Pairs a map route with its leg type and line, and writes all three flat into one Parcel. The
 * nested objects go through their own writeToParcel and CREATOR without a class-name header. Read
 * order must therefore mirror write order exactly: route, type name, line.
 */
package com.sl.slbiljetter.domain.journey.tripdetails.response

import android.os.Parcel
import android.os.Parcelable
import com.sl.slbiljetter.domain.journey.shared.Line

data class TripMapRoute(
    val route: MapRoute,
    val type: TripLegType,
    val line: Line
): Parcelable {
    constructor(parcel: Parcel) : this(
        route = MapRoute.CREATOR.createFromParcel(parcel),
        type = TripLegType.valueOf(parcel.readString()!!),
        line = Line.CREATOR.createFromParcel(parcel)
    )

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        route.writeToParcel(dest, flags)
        dest.writeString(type.name)
        line.writeToParcel(dest, flags)
    }

    companion object CREATOR : Parcelable.Creator<TripMapRoute> {
        override fun createFromParcel(parcel: Parcel): TripMapRoute {
            return TripMapRoute(parcel)
        }

        override fun newArray(size: Int): Array<TripMapRoute?> {
            return arrayOfNulls(size)
        }
    }
}
