/*
 * Backs the main map screen. It loads all stop areas once, and on each camera rest filters them by
 * visible bounds and zoom, picks and draws an icon for each, and publishes them in uiState, which
 * the collector started by onMapReady turns into map markers. It also holds the search box state:
 * a trip or departure tab and the stop the search starts from, set by tapping a marker, by the
 * stop nearest the user or by a favourite. Clicks become navigation commands. The camera, marker
 * and my-location calls only reach the map between onMapReady and tearDownGoogleMap.
 */
package com.sl.slbiljetter.journey.ui.fragments.mainmap

import android.annotation.SuppressLint
import android.app.Application
import android.content.Context
import android.location.Location
import androidx.core.content.ContextCompat
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.liveData
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.BitmapDescriptor
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions
import com.sl.slbiljetter.commons.data.appdomain.SearchableLocation
import com.sl.slbiljetter.commons.ui.recycler.RecyclerItem
import com.sl.slbiljetter.commons.ui.recycler.items.TitleIconItem
import com.sl.slbiljetter.commons.ui.recycler.items.TitleIconItemViewModel
import com.sl.slbiljetter.commons.util.extensions.asNavigationCommandFlow
import com.sl.slbiljetter.domain.journey.trafficinfo.TrafficInformationItems
import com.sl.slbiljetter.domain.journey.trafficinfo.TrafficSituationImpact
import com.sl.slbiljetter.domain.journey.shared.TransportType
import com.sl.slbiljetter.journey.R
import com.sl.slbiljetter.journey.ui.components.MapData
import com.sl.slbiljetter.journey.ui.gfx.MapIcon
import com.sl.slbiljetter.journey.ui.location.GPSProvider
import com.sl.slbiljetter.journey.util.constants.ZoomLevel
import com.sl.slbiljetter.repositories.FavouriteLocationRepository
import com.sl.slbiljetter.repositories.PublicServiceAnnouncementRepository
import com.sl.slbiljetter.repositories.data.appdomain.psa.PublicServiceAnnouncementV2
import com.sl.slbiljetter.repositories.data.appdomain.map.MapMarker
import com.sl.slbiljetter.repositories.data.appdomain.map.MapMarkerIconType
import com.sl.slbiljetter.repositories.data.appdomain.map.PointType
import com.sl.slbiljetter.repositories.data.appdomain.map.isRailTransport
import com.sl.slbiljetter.repositories.data.appdomain.map.latLong
import com.sl.slbiljetter.repositories.data.appdomain.map.toLocation
import com.sl.slbiljetter.repositories.journey.location.toAppDomain
import com.sl.slbiljetter.repositories.network.NetworkResponse
import com.sl.slbiljetter.repositories.trafficinfo.StopAreasRepository
import com.sl.slbiljetter.repositories.trafficinfo.TrafficInformationRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class MainMapViewModel(
    val app: Application,
    private val gpsProvider: GPSProvider,
    stopAreasRepository: StopAreasRepository,
    private val favouriteLocationRepository: FavouriteLocationRepository,
    private val publicServiceAnnouncementRepository: PublicServiceAnnouncementRepository,
    private val trafficInformationRepository: TrafficInformationRepository,
) : AndroidViewModel(app) {

    /**
     * Starts with no markers and is replaced whole by onCameraIdle, the only place it is updated.
     */
    private val _uiState = MutableStateFlow(UIState(listOf()))
    val uiState: StateFlow<UIState> = _uiState.asStateFlow()

    /**
     * Every stop area from the repository, loaded once in init and empty until that load finishes,
     * so filtering and nearest-stop lookups before then find nothing; the MapMarker objects
     * themselves are later mutated with their icon type, dirty flag and bitmap.
     */
    private val allMarkers = mutableListOf<MapMarker>()

    init {
        viewModelScope.launch {
            coroutineScope {
                launch {
                    // The fetch runs on the IO dispatcher, but clear and addAll run back on
                    // viewModelScope's dispatcher, so the list is replaced in one step there.
                    val markers = withContext(Dispatchers.IO) { stopAreasRepository.getStopAreas() }
                    allMarkers.clear()
                    allMarkers.addAll(markers)
                }
            }
        }
    }

    /**
     * Centre of the last camera rest handled, used to skip repeated idle events at the same spot.
     */
    var currentTarget: LatLng? = null

    fun onCameraIdle(
        zoom: Float?,
        visibleBounds: LatLngBounds?,
        target: LatLng?,
        context: Context
    ) {
        // Only a new centre refilters: an idle event with the same non-null target as the last
        // returns here, while a null target always goes on. The target is stored before the zoom
        // and bounds check, so a rest with missing zoom or bounds still counts as handled.
        if (currentTarget != null && target == currentTarget) return
        currentTarget = target

        viewModelScope.launch {
            if (zoom == null || visibleBounds == null) return@launch
            // Builds a fresh state from the filtered markers; each kept marker gets its icon type
            // for this zoom and a new bitmap before being wrapped, and the location flag and
            // position are read from gpsProvider at this moment.
            _uiState.update {
                val newMarkers = filterMarkers(
                    zoom = zoom,
                    visibleBounds = visibleBounds
                ).onEach {
                    updateIconType(it, zoom)
                    it.bitmapDescriptor = getIconForMarker(it, context)
                }.map { MapData.DefaultMarker(it) }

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
        // Both the transport and disruption drawables must load, whatever the icon type, or the
        // marker gets no bitmap at all.
        val transportIcon = ContextCompat.getDrawable(context, marker.iconForTransportType) ?: return null
        val disruptionLinesIcon = ContextCompat.getDrawable(context, marker.disruptionIcon) ?: return null

        // Example: a marker set to DOUBLE_ICON_TEXT is drawn with the disruption icon, then the
        // transport icon, then its name in neutral_800 on a neutral_100 background.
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
        // Coordinates are widened to Double for the bounds test; a marker must be both on screen
        // and allowed at this zoom.
        visibleBounds.contains(LatLng(it.lat.toDouble(), it.long.toDouble()))
                && filterMapMarkerByZoomLevel(marker = it, zoomLevel = zoom)
    }

    // Rules for deciding which markers to show based on the zoom level
    private fun filterMapMarkerByZoomLevel(marker: MapMarker, zoomLevel: Float): Boolean {
        // Show everything except sites above a certain zoom level
        if (zoomLevel > ZoomLevel.TMNT.threshold) {
            // The first threshold the zoom exceeds picks the rule, tested in order from TMNT down
            // to SATELLITE.
            return marker.pointType !is PointType.Site
        } else if (zoomLevel > ZoomLevel.GIRAFFE.threshold) {
            return marker.pointType is PointType.Area
        } else if (zoomLevel > ZoomLevel.BIRD.threshold) {
            return marker.pointType is PointType.Area
        } else if (zoomLevel > ZoomLevel.PLANE.threshold) {
            // Here areas must also be rail transport, and the next rule keeps only train areas.
            return marker.pointType is PointType.Area && marker.isRailTransport()
        } else if (zoomLevel > ZoomLevel.SATELLITE.threshold) {
            return marker.pointType is PointType.Area && marker.type == TransportType.TRAIN
        }

        // A zoom that exceeds none of the five thresholds shows no markers.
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

        // Example: at a zoom above GIRAFFE's threshold a marker with a disruption becomes
        // DOUBLE_ICON_TEXT and one without becomes ICON_TEXT; a zoom that fails that test but
        // exceeds BIRD's gives a rail marker ICON and any other DEFAULT_ICON.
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
        // In this class the flag is only set, not cleared.
        if (marker.iconType != currentIconType) {
            marker.isDirty = true
        }
    }

    // What the data-binding MainMapFragment and its search_fragment_map binding use: the GoogleMap
    // the fragment hands in, the stop the search starts from, the trip/departure tabs, favourites,
    // the announcement and the disturbance icon.

    enum class SearchType { TRIP, DEPARTURE }

    /**
     * Each user action that leaves the map screen becomes one of these, emitted through
     * navigationCommands.
     */
    sealed class NavigationCommand {
        data class LaunchIntent(val url: String) : NavigationCommand()
        object NavigateToAddNewFavorite : NavigationCommand()
        data class NavigateToDepartures(val searchableLocation: SearchableLocation?, val editLocation: Boolean) : NavigationCommand()
        data class NavigateToSearchTrip(val searchableLocation: SearchableLocation?) : NavigationCommand()
        object NavigateToDisturbances : NavigationCommand()
    }

    /** Where the map was last centred: a pin is a stop the user tapped, not the user's position. */
    data class MapFocusPosition(val latLng: LatLng, val isPinPosition: Boolean)

    /**
     * The current search tab and the stop it starts from; a null location means no stop is chosen
     * yet.
     */
    private data class Search(val type: SearchType, val location: SearchableLocation?)

    private val _navigationCommands = MutableSharedFlow<NavigationCommand>()
    val navigationCommands: SharedFlow<NavigationCommand> = _navigationCommands.asNavigationCommandFlow(viewModelScope)

    private val _mapFocusPosition = MutableLiveData<MapFocusPosition?>()
    val mapFocusPosition: LiveData<MapFocusPosition?> = _mapFocusPosition

    /** While a tapped stop holds the map, the user's moves don't take the camera away from it. */
    val ignorePositionUpdates: Boolean get() = _mapFocusPosition.value?.isPinPosition == true

    /**
     * True after the camera was moved to the user by moveCameraToUserAndNearestLocation or
     * moveToMyLocation, false after a marker tap.
     */
    val isMapFocusedOnUserLocation = MutableLiveData(false)
    /**
     * The user position those moves aimed at, compared in isMapFocusedOnThisLocation.
     */
    private var focusedUserLocation: LatLng? = null

    /**
     * Holds a value from the start, which the !! reads below rely on; each write copies it,
     * changing only the type or the location.
     */
    private val searchSelection = MutableLiveData(Search(SearchType.TRIP, null))
    /**
     * Starts on the trip tab, matching the initial searchSelection.
     */
    val searchTabsViewModel = SearchTabsViewModel().apply { setSearchType(app, SearchType.TRIP) }
    val selectedLocationIsNotEmpty: LiveData<Boolean> = searchSelection.map { it.location != null }
    /**
     * Example: a departure search with no stop shows the search_departures string, a trip search
     * with none shows search_destination, and once a stop is chosen its name shows instead.
     */
    val selectedLocationText: LiveData<String> = searchSelection.map {
        it.location?.name ?: app.getString(if (it.type == SearchType.DEPARTURE) R.string.search_departures else R.string.search_destination)
    }
    val searchPrefix: LiveData<String> = searchSelection.map {
        // Empty until a stop is chosen, then the from string for departures or the to string for
        // trips; searchPrefixIsEmpty follows it.
        if (it.location == null) "" else app.getString(if (it.type == SearchType.DEPARTURE) R.string.from else R.string.to)
    }
    val searchPrefixIsEmpty: LiveData<Boolean> = searchPrefix.map { it.isEmpty() }
    /**
     * Holds a colour resource id, not a resolved colour.
     */
    val textFieldColor: LiveData<Int> = selectedLocationIsNotEmpty.map { if (it) R.color.neutral_100 else R.color.neutral_400 }
    val searchContentDescription: LiveData<String> = searchSelection.map {
        app.getString(if (it.type == SearchType.DEPARTURE) R.string.search_departures else R.string.search_trip)
    }

    /** The first public service announcement, or none when the content server gives none. */
    val psa: LiveData<PublicServiceAnnouncementV2?> = liveData {
        // Runs when first observed; a null list and an empty one both give null.
        emit(publicServiceAnnouncementRepository.getContentfulPSA()?.firstOrNull())
    }

    /** Active while any transport type has a major disturbance. */
    val disturbanceWarningViewModel: LiveData<DisturbanceWarningIconViewModel> = liveData {
        // Any response other than Success counts as no items, so the flag passed is false.
        val items = (trafficInformationRepository.getInformation() as? NetworkResponse.Success)?.data.orEmpty()
        emit(DisturbanceWarningIconViewModel(app, items.any { it is TrafficInformationItems.Header && it.situationImpact == TrafficSituationImpact.MAJOR }))
    }

    /** The favourites, each starting a search from it, then a row that adds one. */
    val favoritesList: LiveData<List<RecyclerItem>> = liveData {
        // Favourites whose location is null are dropped; the rest become locations marked as
        // favourite, carrying their custom name.
        val favourites = favouriteLocationRepository.getFavouritesLocations().mapNotNull { favourite ->
            favourite.location?.toAppDomain(favorite = true, userCustomName = favourite.customName)
        }
        // The title is the custom name unless blank, else the location name, else an empty string;
        // clicking a row makes that favourite the chosen stop and searches at once in the current
        // tab. The add row always comes last, so the list has at least one row.
        emit(favourites.map { location ->
            TitleIconItemViewModel(
                data = TitleIconItem(title = location.userCustomName?.ifBlank { null } ?: location.name.orEmpty(), isIconClickableOnly = false),
                onClick = { searchSelection.value = searchSelection.value!!.copy(location = location); search() }
            ).toRecyclerItem()
        } + TitleIconItemViewModel(
            data = TitleIconItem(title = app.getString(R.string.add_new_favourite), iconEnd = R.drawable.ic_add_white_24dp, isIconClickableOnly = false),
            onClick = { navigateTo(NavigationCommand.NavigateToAddNewFavorite) }
        ).toRecyclerItem())
    }

    fun setSearchTypeToSearchTrip() = setSearchType(SearchType.TRIP)

    fun setSearchTypeToDeparture() = setSearchType(SearchType.DEPARTURE)

    private fun setSearchType(type: SearchType) {
        // Switching tabs keeps the chosen stop, and the tabs view model gets the same type.
        searchSelection.value = searchSelection.value!!.copy(type = type)
        searchTabsViewModel.setSearchType(app, type)
    }

    /** The arrow: searches from the chosen stop at once. */
    fun search() = searchFrom(editLocation = false)

    /** The text field: with no stop chosen, the departure search opens for typing one. */
    fun searchOrEdit() = searchFrom(editLocation = searchSelection.value!!.location == null)

    /**
     * A trip search ignores editLocation, since NavigateToSearchTrip carries only the location.
     */
    private fun searchFrom(editLocation: Boolean) = searchSelection.value!!.let {
        navigateTo(
            if (it.type == SearchType.DEPARTURE) NavigationCommand.NavigateToDepartures(it.location, editLocation)
            else NavigationCommand.NavigateToSearchTrip(it.location)
        )
    }

    /**
     * A null URL sends nothing.
     */
    fun psaClickListener(url: String?) {
        url?.let { navigateTo(NavigationCommand.LaunchIntent(it)) }
    }

    fun onDisturbanceIconClicked() = navigateTo(NavigationCommand.NavigateToDisturbances)

    private fun navigateTo(command: NavigationCommand) {
        // Emitted from a coroutine so that click handlers need not suspend.
        viewModelScope.launch { _navigationCommands.emit(command) }
    }

    /**
     * Set only between onMapReady and tearDownGoogleMap; the camera calls below are skipped while
     * it is null.
     */
    private var googleMap: GoogleMap? = null
    private var markersJob: Job? = null
    /**
     * The markers now on the map, kept so the next state can remove them before drawing its own.
     */
    private val shownMarkers = mutableListOf<Marker>()

    /** The map shows the stops of [uiState]; a tapped stop becomes the one the search starts from. */
    fun onMapReady(map: GoogleMap) {
        googleMap = map
        // Every camera rest sends the new zoom, visible bounds and centre to onCameraIdle, with
        // the application as context for the drawables.
        map.setOnCameraIdleListener {
            onCameraIdle(map.cameraPosition.zoom, map.projection.visibleRegion.latLngBounds, map.cameraPosition.target, app)
        }
        // Only markers tagged with a MapMarker react, which every marker drawn below is; the stop
        // becomes the chosen stop and pins the focus, so ignorePositionUpdates turns true.
        // Returning true consumes the tap, so the map's own default tap handling does not run.
        map.setOnMarkerClickListener { marker ->
            (marker.tag as? MapMarker)?.let { stop ->
                selectStop(stop)
                _mapFocusPosition.value = MapFocusPosition(stop.latLong(), isPinPosition = true)
                isMapFocusedOnUserLocation.value = false
                map.animateCamera(CameraUpdateFactory.newLatLng(stop.latLong()))
            }
            true
        }
        markersJob = viewModelScope.launch {
            // A StateFlow hands over its current value at once and then each new one; each state
            // wipes the shown markers and draws its list, tagging each marker with its MapMarker
            // for the click listener. A null from addMarker is not tracked.
            uiState.collect { state ->
                clearMarkers()
                state.markers.forEach { shown ->
                    map.addMarker(MarkerOptions().position(shown.data.latLong()).title(shown.data.name).icon(shown.data.bitmapDescriptor))
                        ?.let { it.tag = shown.data; shownMarkers += it }
                }
            }
        }
    }

    fun clearMarkers() {
        // Removes them from the map as well as from the list.
        shownMarkers.forEach { it.remove() }
        shownMarkers.clear()
    }

    fun tearDownGoogleMap() {
        // The collector is cancelled first so no further state adds markers to the map being
        // released.
        markersJob?.cancel()
        googleMap?.setOnCameraIdleListener(null)
        googleMap?.setOnMarkerClickListener(null)
        googleMap = null
    }

    @SuppressLint("MissingPermission")
    fun enableMyLocation() {
        // The flag follows gpsProvider.isLocationUpdateAllowed; the lint warning about a missing
        // permission check is suppressed for this method.
        googleMap?.isMyLocationEnabled = gpsProvider.isLocationUpdateAllowed()
    }

    /** Null while no map is shown. */
    fun isMapFocusedOnThisLocation(location: LatLng): Boolean? =
        googleMap?.let { isMapFocusedOnUserLocation.value == true && location == focusedUserLocation }

    /** The stop area nearest to the position among the loaded stops; null before they are loaded. */
    fun getNearestStopPosition(lat: String, lng: String): MapMarker? {
        // distanceBetween writes the metres into this array, reused for each stop.
        val distance = FloatArray(1)
        // Only area points count, taken from a copy of the list, and an empty list gives null. lat
        // and lng are parsed again for each stop, and text that is not a number throws
        // NumberFormatException.
        return allMarkers.toList().filter { it.pointType is PointType.Area }.minByOrNull {
            Location.distanceBetween(lat.toDouble(), lng.toDouble(), it.lat.toDouble(), it.long.toDouble(), distance)
            distance[0]
        }
    }

    /** Shows the user and the nearest stop together, and makes that stop the one searched from. */
    fun moveCameraToUserAndNearestLocation(lat: String, lng: String, nearestStop: MapMarker) {
        // Remembers the user position and marks the focus as not pinned, so ignorePositionUpdates
        // turns false.
        val user = LatLng(lat.toDouble(), lng.toDouble())
        focusedUserLocation = user
        _mapFocusPosition.value = MapFocusPosition(user, isPinPosition = false)
        isMapFocusedOnUserLocation.value = true
        selectStop(nearestStop)
        // Bounds spanning the two points, framed with NEAREST_STOP_PADDING_PX pixels of padding
        // from the map's edges.
        val bounds = LatLngBounds.builder().include(user).include(nearestStop.latLong()).build()
        googleMap?.moveCamera(CameraUpdateFactory.newLatLngBounds(bounds, NEAREST_STOP_PADDING_PX))
    }

    /** Centres the map on the user again, so that position updates move it once more. */
    fun moveToMyLocation() {
        // Cleared before the location read, so even with no location the pin no longer holds the
        // map.
        _mapFocusPosition.value = null
        val location = gpsProvider.getCurrentLocation() ?: return
        focusedUserLocation = location
        isMapFocusedOnUserLocation.value = true
        googleMap?.animateCamera(CameraUpdateFactory.newLatLng(location))
    }

    private fun selectStop(stop: MapMarker) {
        // The stop goes through toLocation and toSearchableLocation to the search's location type;
        // the tab is kept.
        searchSelection.value = searchSelection.value!!.copy(location = stop.toLocation().toSearchableLocation().toAppDomain())
    }

    private companion object {
        const val NEAREST_STOP_PADDING_PX = 150
    }
}
