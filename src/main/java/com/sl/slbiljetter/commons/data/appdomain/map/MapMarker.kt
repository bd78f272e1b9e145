/*
 * Holds a map point's identity, name, coordinates and transport type, picks a transport icon once
 * at construction, and keeps mutable drawing state for the marker.
 */
package com.sl.slbiljetter.commons.data.appdomain.map

import com.sl.slbiljetter.commons.R
import com.sl.slbiljetter.commons.data.appdomain.trafficinfo.TransportType

data class MapMarker(
    val pointType: PointType,
    val name: String,
    val long: Float,
    val lat: Float,
    val type: TransportType
) {

    val defaultIcon = R.drawable.ic_map_annotation_square
    val disruptionIcon = R.drawable.ic_vf_symbol_warningactive
    /**
     * Tram, light rail and train share the train icon, and any other type falls back to
     * defaultIcon, which must be declared above so it is already set here.
     */
    val iconForTransportType =
        when (type) {
            TransportType.METRO -> R.drawable.ic_transport_metro
            TransportType.TRAM,
            TransportType.LIGHT_RAIL,
            TransportType.TRAIN -> R.drawable.ic_transport_train
            TransportType.BUS -> R.drawable.ic_transport_bus
            TransportType.FERRY -> R.drawable.ic_transport_ferry
            else -> defaultIcon
        }

    var iconType: MapMarkerIconType = MapMarkerIconType.DEFAULT_ICON

    var isDirty = false

    var hasDisruption = false
}
