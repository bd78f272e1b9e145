/*
 * Holds a route drawn on a map as a polyline of coordinates plus the stops along it, and writes it
 * to and reads it from a Parcel. Both collections go out with their size first, so
 * createFromParcel knows how many items to read; Kotlin evaluates the constructor arguments left
 * to right, which keeps the read order in step with writeToParcel. equals, hashCode and toString
 * are written by hand so the polyline array is compared, hashed and printed by content rather than
 * by reference.
 */
package com.sl.slbiljetter.domain.journey.tripdetails.response

import android.os.Parcel
import android.os.Parcelable

import com.google.android.gms.maps.model.LatLng

data class MapRoute(
    val polyline: Array<LatLng>,
    val stops: List<RouteStop>,
    val gisRouteId: String?,
    val dotted: Boolean = false
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(polyline.size)
        polyline.forEach {
            parcel.writeParcelable(it, flags)
        }
        parcel.writeInt(stops.size)
        // Stops are written inline without a class name, so reading must call RouteStop.CREATOR
        // directly, as createFromParcel does.
        stops.forEach {
            it.writeToParcel(parcel, flags)
        }
        parcel.writeString(gisRouteId)
        parcel.writeInt(if (dotted) 1 else 0)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as MapRoute

        if (!polyline.contentEquals(other.polyline)) return false
        if (stops != other.stops) return false
        if (gisRouteId != other.gisRouteId) return false
        return dotted == other.dotted
    }

    override fun hashCode(): Int {
        var result = polyline.contentHashCode()
        result = 31 * result + stops.hashCode()
        result = 31 * result + (gisRouteId?.hashCode() ?: 0)
        result = 31 * result + dotted.hashCode()
        return result
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun toString(): String {
        return "MapRoute(polyline=${polyline.contentToString()}, stops=$stops, gisRouteId=$gisRouteId, dotted=$dotted)"
    }

    companion object CREATOR : Parcelable.Creator<MapRoute> {
        override fun createFromParcel(parcel: Parcel): MapRoute {
            return MapRoute(
                Array(parcel.readInt()) { _ ->
                    parcel.readParcelable(MapRoute::class.java.classLoader)!!
                },
                List(parcel.readInt()) {
                    RouteStop.CREATOR.createFromParcel(parcel)
                },
                parcel.readString(),
                parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<MapRoute?> {
            return arrayOfNulls(size)
        }
    }
}
