package com.sl.slbiljetter.repositories.data.appdomain.map

import com.google.android.gms.maps.model.BitmapDescriptor
import com.sl.slbiljetter.domain.journey.shared.TransportType
import com.sl.slbiljetter.repositories.R

/**
 * Data-class that keeps data about markers for the map
 */
data class MapMarker(
        /**
         * `PointType` describes which site, area or stop the marker represents.
         */
        val pointType: PointType,
        val name: String,
        val long: Float,
        val lat: Float,
        val type: TransportType,
        var bitmapDescriptor: BitmapDescriptor? = null,
) {

    /**
     * `hasDisruption` indicates if there is any disruption on site/area
     */
    var hasDisruption: Boolean = false

    /**
     * Tells usage if this Marker or its underlying data has changed
     */
    var isDirty: Boolean = false

    /**
     * Icon used when no transport-specific icon applies
     */
    val defaultIcon = R.drawable.ic_map_annotation_square

    /**
     * Icon used for markers with a disruption
     */
    val disruptionIcon = R.drawable.ic_vf_symbol_warningactive

    /**
     * Evaluated once at construction. defaultIcon must stay declared above this, or the else
     * branch would read it before it is initialized.
     */
    val iconForTransportType = when (type) {
        TransportType.METRO -> R.drawable.ic_transport_metro
        // Trams use the train icon
        TransportType.TRAM -> R.drawable.ic_transport_train
        TransportType.TRAIN -> R.drawable.ic_transport_train
        TransportType.BUS -> R.drawable.ic_transport_bus
        TransportType.FERRY -> R.drawable.ic_transport_ferry
        else -> defaultIcon
    }

    /**
     * Mutable display state. Every new marker starts as DEFAULT_ICON.
     */
    var iconType = MapMarkerIconType.DEFAULT_ICON

    // Equality ignores the bitmap descriptor and the mutable display state
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false
        other as MapMarker
        if (pointType != other.pointType) return false
        if (name != other.name) return false
        if (long != other.long) return false
        if (lat != other.lat) return false
        return type == other.type
    }

    /**
     * Uses exactly the fields compared in equals, so equal markers always share a hash. Changing
     * hasDisruption, isDirty, iconType or bitmapDescriptor never alters it.
     */
    override fun hashCode(): Int {
        var result = pointType.hashCode()
        result = 31 * result + name.hashCode()
        result = 31 * result + long.hashCode()
        result = 31 * result + lat.hashCode()
        result = 31 * result + type.hashCode()
        return result
    }
}
