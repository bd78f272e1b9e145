/*
 * Carries a drawable map route, made of polyline points, stops, a color and a dotted flag, across
 * Parcel boundaries. writeToParcel writes each collection as a count followed by its items. The
 * private constructor reads fields back in exactly that order.
 */
package com.sl.slbiljetter.commons.data.appdomain

import android.os.Parcel
import android.os.Parcelable

import com.google.android.gms.maps.model.LatLng

data class MapRoute(
    val polyline: Array<LatLng>,
    val stops: List<RouteStop>,
    val color: Int,
    val dotted: Boolean = false
) : Parcelable {
    private constructor(parcel: Parcel) : this(
        Array(parcel.readInt()) { parcel.readParcelable<LatLng>(MapRoute::class.java.classLoader)!! },
        mutableListOf<RouteStop>().apply {
            // Stops are written with RouteStop's own writeToParcel, without a class header. They
            // must therefore be read through RouteStop.CREATOR directly, not readParcelable.
            repeat(parcel.readInt()) {
                add(RouteStop.CREATOR.createFromParcel(parcel))
            }
        },
        parcel.readInt(),
        parcel.readInt() != 0
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.run {
            writeInt(polyline.size)
            polyline.forEach { latLng ->
                writeParcelable(latLng, flags)
            }
            writeInt(stops.size)
            stops.forEach { it.writeToParcel(this, flags) }
            writeInt(color)
            writeInt(if (dotted) 1 else 0)
        }
    }

    override fun describeContents(): Int = 0

    /**
     * Naming the companion CREATOR exposes it as the static CREATOR field that Parcelable lookup
     * requires.
     */
    companion object CREATOR : Parcelable.Creator<MapRoute> {
        override fun createFromParcel(parcel: Parcel): MapRoute {
            return MapRoute(parcel)
        }

        override fun newArray(size: Int): Array<MapRoute?> {
            return arrayOfNulls(size)
        }
    }
}
