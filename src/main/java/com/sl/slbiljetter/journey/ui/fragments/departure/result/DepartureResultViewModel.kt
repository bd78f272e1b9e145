/*
 * Drives a departures screen for one Location. initialize or initializeWithId sets the location
 * and title, then search records the location as recently used, pushes a launcher shortcut to it
 * and fetches realtime departures by site id. The outcome lands in uiState as Loading, as a
 * DepartureResult with items and one filter per transport type, or as an Error carrying a message,
 * an icon and a correlation id. Favourite toggles are written through the location repository and
 * mirrored in isFavourite, while the chosen filter is held as Compose state for the UI.
 */
package com.sl.slbiljetter.journey.ui.fragments.departure.result

import android.app.Application
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import com.sl.slbiljetter.domain.journey.Location
import com.sl.slbiljetter.domain.journey.departure.Filter
import com.sl.slbiljetter.domain.journey.departure.RealtimeInfo
import com.sl.slbiljetter.journey.R
import com.sl.slbiljetter.journey.ui.fragments.departure.result.events.DepartureResultViewModelEvents
import com.sl.slbiljetter.journey.ui.fragments.departure.result.events.UIState
import com.sl.slbiljetter.journey.ui.fragments.departure.result.util.generateDepartureResultStateItems
import com.sl.slbiljetter.repositories.LocationRepository
import com.sl.slbiljetter.repositories.network.onResult
import com.sl.slbiljetter.repositories.trafficinfo.TrafficInformationRepository
import com.sl.slbiljetter.sharedfeatures.util.extensions.ViewModelExtensions
import com.sl.slbiljetter.sharedfeatures.util.shortcuts.ShortcutManager
import com.sl.slbiljetter.sharedresources.StatusCode
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class DepartureResultViewModel(
    app: Application,
    val locationRepository: LocationRepository,
    val trafficInformationRepository: TrafficInformationRepository,
    private val shortcutManager: ShortcutManager,
) : AndroidViewModel(app), DepartureResultViewModelEvents {
    /**
     * Null until initialize runs, and search and onFavouriteClicked do nothing while it is null.
     * Because it is publicly writable, assigning it directly makes a later initialize with an
     * equal location skip the search.
     */
    var location: Location? = null

    /**
     * Starts as Loading so the screen shows progress before the first result arrives.
     */
    private val _uiState = MutableStateFlow<UIState>(UIState.Loading)
    val uiState = _uiState.asStateFlow()
    /**
     * Null means no filter has been chosen. A new search does not reset it.
     */
    private val _selectedFilter = mutableStateOf<Filter?>(null)
    val selectedFilter: State<Filter?> = _selectedFilter

    private val _isFavourite = MutableStateFlow(false)
    val isFavourite: StateFlow<Boolean> = _isFavourite

    private val _title = MutableStateFlow("")
    val title = _title.asStateFlow()

    /**
     * The comparison uses equals, so calling again with an equal location keeps the current
     * results. Only a different location updates the title and starts a search.
     */
    fun initialize(location: Location) {
        if (this.location != location) {
            this.location = location
            _title.update { location.locationDisplayableName }
            search()
        }
    }

    private fun search() {
        // Returns without touching uiState when the location or its siteId is null, so the screen
        // stays in its previous state, which is Loading on a first call.
        val location = location ?: return

        val siteId = location.siteId ?: return
        // Re-read from the location's own flag on every search, replacing any value set by
        // onFavouriteClicked.
        _isFavourite.update { location.isFavourite }

        viewModelScope.launch {
            // Each search, refreshes included, shows Loading again before the request starts.
            _uiState.update { UIState.Loading }
            try {
                // The returned id goes into the shortcut's deep link, which can later come back
                // through initializeWithId.
                val dbId = locationRepository.storeRecentlyUsedSearchLocation(location)
                shortcutManager.pushShortcut(
                    "departureFrom",
                    ViewModelExtensions.getString(this@DepartureResultViewModel, R.string.from) + " " + location.name,
                    "sl://departureResult?dbId=$dbId",
                    R.drawable.ic_tab_journey,
                )
            } catch (e: Exception) {
                // Saving the recent search and its shortcut must not stop the departure search
            }
            // The departure request runs whether or not storing the location and pushing the
            // shortcut succeeded. onResult takes the success lambda first and the error lambda
            // second.
            trafficInformationRepository.getDepartures(siteId).onResult(
                { departureResponse ->
                    val departures = departureResponse.departures
                    val deviations = departureResponse.deviations
                    // An empty departure list shows the same not-found message as a NotFound
                    // response, but without a correlation id.
                    if (departures.isNotEmpty()) {
                        val items = generateDepartureResultStateItems(location, departures, deviations)
                        _uiState.update { UIState.DepartureResult(items, departures.asTransportFilter()) }
                    } else {
                        _uiState.update {
                            createErrorState(
                                location = location,
                                errorMessage = R.string.departure_search_error_404_not_found,
                                iconRes = R.drawable.ic_warning_grey_hollow,
                            )
                        }
                    }
                },
                { errorDesc ->
                    _uiState.update {
                        // The three known status codes each get their own message. Any other
                        // response code falls back to the bad-request message.
                        errorDesc.responseCode?.let {
                            when (it) {
                                StatusCode.BadRequest.code -> {
                                    createErrorState(
                                        location,
                                        R.string.departure_search_error_400_bad_request,
                                        R.drawable.ic_warning_grey_hollow,
                                        errorDesc.xCorrelationId,
                                    )
                                }

                                StatusCode.InternalServerError.code -> {
                                    createErrorState(
                                        location,
                                        R.string.departure_search_error_500_internal_server_error,
                                        R.drawable.ic_warning_grey_hollow,
                                        errorDesc.xCorrelationId,
                                    )
                                }

                                StatusCode.NotFound.code -> {
                                    createErrorState(
                                        location,
                                        R.string.departure_search_error_404_not_found,
                                        R.drawable.ic_warning_grey_hollow,
                                        errorDesc.xCorrelationId,
                                    )
                                }

                                else -> {
                                    createErrorState(
                                        location,
                                        R.string.departure_search_error_400_bad_request,
                                        R.drawable.ic_warning_grey_hollow,
                                        errorDesc.xCorrelationId,
                                    )
                                }
                            }
                        } ?: let {
                            // Without a response code, network-related failures show the
                            // no-internet message and everything else shows the bad-request
                            // message.
                            if (errorDesc.isNetworkRelated) {
                                createErrorState(
                                    location,
                                    R.string.no_internet,
                                    R.drawable.ic_warning_grey_hollow,
                                    errorDesc.xCorrelationId,
                                )
                            } else {
                                createErrorState(
                                    location,
                                    R.string.departure_search_error_400_bad_request,
                                    R.drawable.ic_warning_grey_hollow,
                                    errorDesc.xCorrelationId,
                                )
                            }
                        }
                    }
                },
            )
        }
    }

    /**
     * Repeats the whole search for the current location, including storing it as recent and
     * pushing the shortcut again.
     */
    override fun onRefreshSearch() {
        search()
    }

    /**
     * Only records the selection. No new request is made.
     */
    override fun onFilterSelected(filter: Filter) {
        _selectedFilter.value = filter
    }

    /**
     * Loads the stored location for an id taken from a shortcut link, then goes through
     * initialize, so a location equal to the current one does not search again.
     */
    override fun initializeWithId(dbId: Long) {
        viewModelScope.launch {
            val searchableLocation = locationRepository.getLocationById(dbId)
            initialize(searchableLocation.asLocation())
        }
    }

    /**
     * Does nothing when no location is set. The flag changes right away without waiting for the
     * repository write.
     */
    override fun onFavouriteClicked(isFavourite: Boolean) {
        location?.let {
            if (isFavourite) {
                addFavorite(it)
            } else {
                removeFavorite(it)
            }
            _isFavourite.update { isFavourite }
        }
    }

    // One filter per transport type, in order of first appearance
    private fun List<RealtimeInfo>.asTransportFilter(): List<Filter> =
        this
            .distinctBy { it.type }
            .map {
                // The filter keeps the transport type together with its name and image resources.
                Filter(
                    it.type,
                    it.type.nameResource,
                    it.type.imageResource,
                )
            }

    private fun removeFavorite(favouriteLocation: Location) {
        // Launched on the IO dispatcher and not awaited, so isFavourite is already updated before
        // this removal finishes.
        viewModelScope.launch(Dispatchers.IO) {
            locationRepository.removeFavourite(favouriteLocation)
        }
    }

    private fun addFavorite(favouriteLocation: Location) {
        // Launched on the IO dispatcher and not awaited, so isFavourite is already updated before
        // this insert finishes.
        viewModelScope.launch(Dispatchers.IO) {
            locationRepository.insertFavourite(favouriteLocation)
        }
    }

    /**
     * The correlation id defaults to null for the empty-departures case, where there is no server
     * error to refer to.
     */
    private fun createErrorState(location: Location, @StringRes errorMessage: Int, @DrawableRes iconRes: Int, correlationId: String? = null): UIState.Error =
        UIState.Error(errorMessage, location, iconRes, correlationId)
}
