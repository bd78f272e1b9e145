/*
 * Turns GPS updates and map camera events into commands and a location-button state that the map
 * screen observes. When the camera settles, the view calls onMapCameraIdle, which first posts
 * whether the map is centered on the user and then compares the previous and current zoom against
 * the BIRD threshold. Station markers are added or removed only when that threshold is crossed.
 * The location button posts a centering command only when a last known location exists, and the
 * dismiss button posts DismissMap.
 */
package com.sl.slbiljetter.journey.ui.fragments.map

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.map
import com.google.android.gms.maps.model.LatLng
import com.sl.slbiljetter.commons.util.databinding.SingleLiveData
import com.sl.slbiljetter.journey.ui.location.GPSProvider
import com.sl.slbiljetter.journey.util.constants.ZoomLevel

class JourneyMapViewModel(app: Application, private val gpsProvider: GPSProvider) :
    AndroidViewModel(app) {

    private val _commands = SingleLiveData<Command>()
    private val _isLocationButtonSelected = SingleLiveData<Boolean>()

    val onLocationChanged: LiveData<LatLng> =
            gpsProvider.locationChangedLiveData.map { it.location() }

    val commands: LiveData<Command>
        get() = _commands

    val isLocationButtonSelected: LiveData<Boolean>
        get() = _isLocationButtonSelected

    /**
     * These commands are posted to _commands, and the view reads them from commands.
     */
    sealed class Command {
        data class CenterMapOnLocation(val location: LatLng) : Command()
        object AddStationsToMap : Command()
        object RemoveStationsFromMap : Command()
        object DismissMap : Command()
    }

    fun myLocationButtonClicked() {
        // When getLastKnownLocation returns null, nothing is posted and the camera stays where it
        // is.
        gpsProvider.getLastKnownLocation()?.let { _commands.postValue(Command.CenterMapOnLocation(it)) }
    }

    fun dismissButtonClicked() {
        _commands.postValue(Command.DismissMap)
    }

    fun setLocationButtonState(isSelected: Boolean) {
        _isLocationButtonSelected.postValue(isSelected)
    }

    fun onMapCameraIdle(
        isMapCenteredOnUser: Boolean,
        lastKnownZoomLevel: Float?,
        currentZoomLevel: Float
    ) {
        setLocationButtonState(isMapCenteredOnUser)
        addOrRemoveStationsToMap(lastKnownZoomLevel, currentZoomLevel)
    }

    /**
     * A command is posted only on crossing the threshold. If the threshold were 12, zooming from
     * 14 to 11 posts RemoveStationsFromMap, 11 to 14 posts AddStationsToMap, and 13 to 15 posts
     * nothing, so idle events on the same side of the threshold do not repeat a command.
     */
    private fun addOrRemoveStationsToMap(lastKnownZoomLevel: Float?, currentZoomLevel: Float) {
        if (lastKnownZoomLevel != null) {
            if (lastKnownZoomLevel > ZoomLevel.BIRD.threshold && currentZoomLevel <= ZoomLevel.BIRD.threshold) {
                removeStationsFromMap()
            } else if (currentZoomLevel > ZoomLevel.BIRD.threshold && lastKnownZoomLevel <= ZoomLevel.BIRD.threshold) {
                addStationsToMap()
            }
        } else if (currentZoomLevel > ZoomLevel.BIRD.threshold) {
            addStationsToMap()
        }
    }

    private fun addStationsToMap() {
        _commands.postValue(Command.AddStationsToMap)
    }

    private fun removeStationsFromMap() {
        _commands.postValue(Command.RemoveStationsFromMap)
    }
}
