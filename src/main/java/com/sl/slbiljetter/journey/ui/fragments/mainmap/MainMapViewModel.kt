package com.sl.slbiljetter.journey.ui.fragments.mainmap

import android.app.Application
import android.content.Context
import androidx.core.content.ContextCompat
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import com.google.android.gms.maps.model.BitmapDescriptor
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.sl.slbiljetter.domain.journey.shared.TransportType
import com.sl.slbiljetter.journey.R
import com.sl.slbiljetter.journey.ui.components.MapData
import com.sl.slbiljetter.journey.ui.gfx.MapIcon
import com.sl.slbiljetter.journey.ui.location.GPSProvider
import com.sl.slbiljetter.journey.util.constants.ZoomLevel
import com.sl.slbiljetter.repositories.data.appdomain.map.MapMarker
import com.sl.slbiljetter.repositories.data.appdomain.map.MapMarkerIconType
import com.sl.slbiljetter.repositories.data.appdomain.map.PointType
import com.sl.slbiljetter.repositories.data.appdomain.map.isRailTransport
import com.sl.slbiljetter.repositories.trafficinfo.StopAreasRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class MainMapViewModel(
    val app: Application,
    private val gpsProvider: GPSProvider,
    stopAreasRepository: StopAreasRepository,
) : AndroidViewModel(app) {

    private val _uiState = MutableStateFlow(UIState(listOf()))
    val uiState: StateFlow<UIState> = _uiState.asStateFlow()

    private val allMarkers = mutableListOf<MapMarker>()

    /**
     * Loaded on the IO dispatcher. Until this finishes, allMarkers is empty, so camera updates
     * show no markers. The list is cleared before refilling, so a reload replaces it rather than
     * appending.
     */
    init {
        viewModelScope.launch {
            coroutineScope {
                launch(Dispatchers.IO) {
                    val markers = stopAreasRepository.getStopAreas()
                    allMarkers.clear()
                    allMarkers.addAll(markers)
                }
            }
        }
    }

    var currentTarget: LatLng? = null

    fun onCameraIdle(
        zoom: Float?,
        visibleBounds: LatLngBounds?,
        target: LatLng?,
        context: Context
    ) {
        // Repeated calls with the same non-null target are ignored, even if zoom or bounds
        // changed. A null target never matches on the first call.
        if (currentTarget != null && target == currentTarget) return
        currentTarget = target

        viewModelScope.launch {
            // The target is already recorded above, so a call dropped here still blocks a retry at
            // the same target.
            if (zoom == null || visibleBounds == null) return@launch
            _uiState.update {
                // The onEach steps change the shared MapMarker objects in allMarkers, not copies.
                // The next filter pass sees the new iconType and isDirty.
                val newMarkers = filterMarkers(
                    zoom = zoom,
                    visibleBounds = visibleBounds
                ).onEach {
                    // Must run before getIconForMarker, because the chosen bitmap depends on the
                    // updated iconType.
                    updateIconType(it, zoom)
                    it.bitmapDescriptor = getIconForMarker(it, context)
                }.map { MapData.DefaultMarker(it) }

                // Builds a whole new state rather than copying the old one, so moveToMyLocation
                // goes back to its default of false.
                UIState(
                    isMyLocationEnabled = gpsProvider.isLocationUpdateAllowed(),
                    markers = newMarkers,
                    currentLocation = gpsProvider.getCurrentLocation()
                )
            }
        }
    }

    /**
     * Get icon for the map marker based on the iconType
     */
    private fun getIconForMarker(
        marker: MapMarker,
        context: Context
    ): BitmapDescriptor? {
        // Both drawables are required even for icon types that don't draw them. If either resource
        // fails to load, the marker gets a null descriptor.
        val transportIcon = ContextCompat.getDrawable(context, marker.iconForTransportType) ?: return null
        val disruptionLinesIcon = ContextCompat.getDrawable(context, marker.disruptionIcon) ?: return null

        val icon = when (marker.iconType) {
            MapMarkerIconType.DEFAULT_ICON -> {
                val defaultIcon = ContextCompat.getDrawable(context, marker.defaultIcon) ?: return null
                MapIcon.drawIcon(defaultIcon, true)
            }
            MapMarkerIconType.ICON -> {
                MapIcon.drawIcon(transportIcon, false)
            }
            MapMarkerIconType.DOUBLE_ICON -> {
                MapIcon.drawDoubleIcon(disruptionLinesIcon, transportIcon)
            }
            MapMarkerIconType.ICON_TEXT -> {
                MapIcon.drawIconWithText(
                    vectorDrawable = transportIcon,
                    titleText = marker.name,
                    textColor = app.getColor(R.color.neutral_800),
                    backgroundColor = app.getColor(R.color.neutral_100)
                )
            }
            MapMarkerIconType.DOUBLE_ICON_TEXT -> {
                MapIcon.drawDoubleIconWithText(
                    firstVectorDrawable = disruptionLinesIcon,
                    secondVectorDrawable = transportIcon,
                    titleText = marker.name,
                    textColor = app.getColor(R.color.neutral_800),
                    backgroundColor = app.getColor(R.color.neutral_100)
                )
            }
        }

        return icon
    }

    /**
     * Filters markers to only show the ones that are within the visible bounds
     * and that should be shown on the current map zoom level
     * @param zoom The current zoom level
     * @param visibleBounds The current visible bounds
     */
    private fun filterMarkers(
        zoom: Float,
        visibleBounds: LatLngBounds
    ) = allMarkers.filter {
        visibleBounds.contains(LatLng(it.lat.toDouble(), it.long.toDouble()))
                && filterMapMarkerByZoomLevel(marker = it, zoomLevel = zoom)
    }

    // Rules for deciding which markers to show based on the zoom level
    private fun filterMapMarkerByZoomLevel(marker: MapMarker, zoomLevel: Float): Boolean {
        // Show everything except sites above a certain zoom level
        if (zoomLevel > ZoomLevel.TMNT.threshold) {
            return marker.pointType !is PointType.Site
        } else if (zoomLevel > ZoomLevel.GIRAFFE.threshold) {
            return marker.pointType is PointType.Area
        } else if (zoomLevel > ZoomLevel.BIRD.threshold) {
            return marker.pointType is PointType.Area
        } else if (zoomLevel > ZoomLevel.PLANE.threshold) {
            // At this tier, only rail areas pass the filter.
            return marker.pointType is PointType.Area && marker.isRailTransport()
        } else if (zoomLevel > ZoomLevel.SATELLITE.threshold) {
            return marker.pointType is PointType.Area && marker.type == TransportType.TRAIN
        }

        // At or below the SATELLITE threshold, no marker passes the filter.
        return false
    }

    /**
     * Updates the [MapMarkerIconType] of the marker based on the zoom level
     * @param marker The marker to update
     * @param zoom The current zoom level
     */
    private fun updateIconType(marker: MapMarker, zoom: Float) {
        // If the icon type is different than the current one, mark it as dirty
        val currentIconType = marker.iconType

        // Above GIRAFFE, markers get text labels. Above BIRD, only rail markers get a transport
        // icon. Everything else keeps the default icon.
        marker.iconType = when {
            zoom > ZoomLevel.GIRAFFE.threshold -> {
                if (marker.hasDisruption) {
                    MapMarkerIconType.DOUBLE_ICON_TEXT
                } else {
                    MapMarkerIconType.ICON_TEXT
                }
            }
            zoom > ZoomLevel.BIRD.threshold -> {
                if (marker.isRailTransport()) {
                    MapMarkerIconType.ICON
                } else {
                    MapMarkerIconType.DEFAULT_ICON
                }
            }
            else -> {
                MapMarkerIconType.DEFAULT_ICON
            }
        }
        // isDirty is only ever set here, never cleared, and only when the type actually changes.
        if (marker.iconType != currentIconType) {
            marker.isDirty = true
        }
    }
}
