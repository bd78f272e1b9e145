/*
 * Models the kinds of item a map can show as one sealed hierarchy: stops, vehicles, coloured route
 * lines, walking lines and wrapped MapMarker values, so a when over MapData can cover every case
 * exhaustively.
 */
package com.sl.slbiljetter.journey.ui.components

import androidx.compose.ui.graphics.Color
import com.google.android.gms.maps.model.LatLng
import com.sl.slbiljetter.domain.journey.shared.TransportType
import com.sl.slbiljetter.repositories.data.appdomain.map.MapMarker

sealed class MapData {
    data class Stop(
        val text: String,
        val designation: String? = null,
        val isSelected : Boolean = false,
        val isStartOrStop : Boolean = false,
        val position : LatLng,
        val color : Color,
        val stopPointId : Int = 0
    ) : MapData()

    data class Vehicle(
        val vehicleId: String,
        val lineNumber: String,
        val transportType : TransportType,
        val isLarge : Boolean = false,
        val position : LatLng,
        val journeyId : String? = null,
        val transportAuthority : String? = null,
        val lineId : Int? = null
    ) : MapData()

    /**
     * One Pair holds a whole line: its points in order and the single colour drawn for all of
     * them.
     */
    data class PolyLine(
        val lines : Pair<List<LatLng>, Color>
    ) : MapData()

    data class WalkPolyLine(
        val lines : List<LatLng>
    ) : MapData()

    data class DefaultMarker(val data : MapMarker) : MapData()
}
