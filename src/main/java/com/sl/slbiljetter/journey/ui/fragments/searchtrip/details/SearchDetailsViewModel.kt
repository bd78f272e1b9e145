/*
 * Loads the details of one trip and exposes them as a stream of UI states, either fetched through
 * the travel planner repository or rebuilt from a locally cached search result. getTripData and
 * loadCachedTripDetails write into a private state flow, and initState derives the public uiState
 * by combining that flow with the map view model's vehicle stream, so legs get a live-data flag.
 * mapViewModel must be assigned before initState or getTripData runs, and initState must run
 * before uiState is collected. The last trip id and locations are kept so refresh can repeat a
 * network load.
 */
package com.sl.slbiljetter.journey.ui.fragments.searchtrip.details

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import com.sl.slbiljetter.domain.journey.Location
import com.sl.slbiljetter.domain.journey.tripdetails.response.GeneralTripInfo
import com.sl.slbiljetter.domain.journey.tripdetails.response.TripDetailsResult
import com.sl.slbiljetter.domain.journey.tripdetails.response.TripLegGeneral
import com.sl.slbiljetter.domain.journey.tripdetails.response.TripNote
import com.sl.slbiljetter.journey.ui.fragments.JourneyViewModel
import com.sl.slbiljetter.journey.ui.fragments.searchtrip.components.ErrorType
import com.sl.slbiljetter.journey.ui.fragments.searchtrip.details.events.SearchDetailsViewModelEvents
import com.sl.slbiljetter.journey.ui.fragments.searchtrip.details.events.UIState
import com.sl.slbiljetter.journey.ui.fragments.searchtrip.details.map.SearchDetailsMapViewModel
import com.sl.slbiljetter.journey.ui.gfx.LineColorMap
import com.sl.slbiljetter.repositories.SearchableLocationRepository
import com.sl.slbiljetter.repositories.network.NetworkResponse
import com.sl.slbiljetter.repositories.network.ResponseErrorDescription
import com.sl.slbiljetter.repositories.trafficinfo.toTransportType
import com.sl.slbiljetter.repositories.trafficinfo.toTripDetailsItems
import com.sl.slbiljetter.repositories.trafficinfo.TravelPlannerRepository
import com.sl.slbiljetter.repositories.util.searchtrip.cache.TripsSearchCache
import com.sl.slbiljetter.sharedresources.extensions.StringExtensions.isDigitsOnly
import com.sl.slbiljetter.sharedresources.toLocalDateTimeForStockholmZone
import se.sl.android.config.RemoteConfig
import java.net.HttpURLConnection
import java.time.Instant
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combineTransform
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * isRealtimeEnabled decides whether a network load also starts vehicle tracking on the map view
 * model for each leg with a numeric line number.
 */
class SearchDetailsViewModel(
    private val app: Application,
    private val travelPlannerRepository: TravelPlannerRepository,
    private val locationRepository: SearchableLocationRepository,
    private val cache: TripsSearchCache,
    private val isRealtimeEnabled: Boolean,
) :
    AndroidViewModel(app), SearchDetailsViewModelEvents {

    /**
     * Reading this before it is assigned throws, and initState, getTripData and
     * loadCachedTripDetails all use it.
     */
    lateinit var mapViewModel: SearchDetailsMapViewModel

    /**
     * Every load writes here, and uiState only exposes a transformed view of it.
     */
    private val _uiState: MutableStateFlow<UIState> = MutableStateFlow(UIState.Loading)
    /**
     * Assigned only by initState.
     */
    lateinit var uiState: Flow<UIState>
    var tripId = ""

    /**
     * Set by getTripData or loadCachedTripDetails, so calling refresh before either has run
     * throws.
     */
    lateinit var departure: Location
    lateinit var destination: Location
    var viaStation: Location? = null

    fun initState() {
        // combineTransform re-emits whenever either the state or the vehicle value changes, so
        // live flags follow vehicle updates without reloading the trip, while states other than
        // DetailsLoaded pass through unchanged.
        uiState = _uiState
            .combineTransform(mapViewModel.vehicles) { value, vehicles ->
                if (value is UIState.DetailsLoaded) {
                    // A leg gets hasLiveData only when realtime is supported for its transport
                    // type and line, and a tracked vehicle has the same line number. For example,
                    // leg line "14" is true only if some vehicle in vehicles.first reports line
                    // "14", and false when that list is empty.
                    val items = value.details.copy(items = value.details.items.map {
                        if (it is TripLegGeneral) {
                            val slTransportLegs = it.type.toTransportType()
                            it.copy(hasLiveData = JourneyViewModel.isRealtimeSupported(
                                slTransportLegs,
                                it.line.lineNumber
                            ) &&
                                    vehicles.first.any { vehicleRealtime -> vehicleRealtime.lineNumber == it.line.lineNumber })
                        } else it
                    }
                    )
                    // The cached flag and date are carried over so cached details keep their
                    // marking.
                    emit(
                        UIState.DetailsLoaded(
                            items,
                            value.isCachedDetails,
                            value.cachedDate
                        )
                    )
                } else emit(value)
            }
    }

    fun getTripData(
        tripId: String,
        departure: Location,
        destination: Location,
        viaStation: Location?
    ) {
        // Loading is set before the coroutine starts, so the screen leaves any earlier error or
        // details at once.
        _uiState.update { UIState.Loading }

        // Stored so refresh can repeat this exact request.
        this.tripId = tripId
        this.departure = departure
        this.destination = destination
        this.viaStation = viaStation

        viewModelScope.launch(Dispatchers.IO) {
            // The flag defaults to false when remote config has no value.
            val isTripSearchCacheEnabled =
                RemoteConfig
                    .getInstance(app)
                    .getBooleanValue("trip_search_cache_enabled", false)
            val response = travelPlannerRepository.getTrip(
                departure,
                destination,
                viaStation,
                tripId,
                isTripSearchCacheEnabled
            )
            // A failure becomes an error state and stops the load, so no tracking or map routes
            // are set.
            if (response is NetworkResponse.Failure) {
                _uiState.update {
                    handleErrorResponse(ResponseErrorDescription(response.e))
                }
                return@launch
            }

            // Any response that is neither failure nor success leaves the state at Loading.
            if (response !is NetworkResponse.Success)
                return@launch

            // The enriched result feeds the map and the final state, while vehicle tracking below
            // reads the unenriched response legs.
            val routesResult = travelPlannerRepository.addWalkAndBikeRoutes(response.data)
            if (isRealtimeEnabled) {
                response.data.items.filterIsInstance<TripLegGeneral>().forEach {
                    // The line number is parsed with toInt, so only digit-only line numbers are
                    // tracked and other legs are skipped.
                    if (it.line.lineNumber.isDigitsOnly()) {
                        mapViewModel.startVehicleTracking(
                            it.line.lineNumber.toInt(),
                            it.line.lineNumber,
                            it.type.toTransportType(),
                            it.line.journeyNumber
                        )
                    }
                }
            }
            // Each route is coloured by its transport type and line number.
            mapViewModel.setTripMapRoutes(routesResult.mapRoutes.map {
                SearchDetailsMapViewModel.MapDataViewModel(
                    it.route,
                    LineColorMap.getColor(it.type.toTransportType(), it.line.lineNumber)
                )
            })
            _uiState.update { UIState.DetailsLoaded(routesResult) }
        }
    }

    /**
     * Network-related errors map to NO_INTERNET whatever the response code.
     */
    private fun handleErrorResponse(error: ResponseErrorDescription): UIState =
        if (error.isNetworkRelated) UIState.Error(ErrorType.NO_INTERNET)
        else UIState.Error(getErrorType(error.responseCode))

    /**
     * Only 400 and 404 count as a generic error, and any other code, null included, is a server
     * error, so 503 gives SERVER_ERROR.
     */
    private fun getErrorType(responseCode: Int?) = when (responseCode) {
        HttpURLConnection.HTTP_BAD_REQUEST,
        HttpURLConnection.HTTP_NOT_FOUND -> ErrorType.GENERIC_ERROR
        else -> ErrorType.SERVER_ERROR
    }

    /**
     * Always reloads through the network path, even when the current details came from the cache.
     */
    fun refresh() {
        getTripData(
            this.tripId,
            this.departure,
            this.destination,
            this.viaStation,
        )
    }

    /**
     * Rebuilds a trip from the search cache without a network call and without first setting
     * Loading, and it starts no vehicle tracking and sets no map routes.
     */
    override fun loadCachedTripDetails(
        tripId: String,
        departureId: Long,
        destinationId: Long,
        timestamp: Long,
    ) {
        viewModelScope.launch(Dispatchers.IO) {
            this@SearchDetailsViewModel.tripId = tripId

            this@SearchDetailsViewModel.departure =
                locationRepository.getLocationById(departureId).asLocation()
            this@SearchDetailsViewModel.destination =
                locationRepository
                    .getLocationById(destinationId).asLocation()

            // The cache is looked up by the departure and destination pair resolved from the ids.
            val result = cache.get(this@SearchDetailsViewModel.departure, destination)
            // The via station comes from the cached filter, so a later refresh repeats the search
            // with the same via.
            this@SearchDetailsViewModel.viaStation =
                result?.travelFilter?.viaSearchableLocation?.asLocation()
            // A missing cache entry or a trip id that is absent from it both end in GENERIC_ERROR.
            val trip = result?.response?.trips?.find { it.tripId == tripId }

            _uiState.update {
                if (trip != null) {

                    // The timestamp is taken as epoch seconds.
                    val cachedDate = Instant.ofEpochSecond(timestamp).toLocalDateTimeForStockholmZone()

                    // The change count is legs minus one, so 3 legs give 2. result is non-null
                    // here because trip was found in it, and bookingInfo is the booking entry with
                    // the earliest bookBefore.
                    UIState.DetailsLoaded(
                        TripDetailsResult(
                            trip.tripId,
                            GeneralTripInfo(
                                GeneralTripInfo.Header(
                                    trip.departure.name.orEmpty(),
                                    trip.destination.name.orEmpty(),
                                    result!!.travelFilter.viaSearchableLocation?.name
                                ),
                                GeneralTripInfo.Details(
                                    trip.duration,
                                    trip.legs.size - 1,
                                    trip.isCancelled
                                )
                            ),
                            items = trip.legs.toTripDetailsItems(null),
                            notes = trip.extraInfo.map { TripNote(it.text) },
                            mapRoutes = listOf(),
                            bookingInfo = trip.bookingData.sortedBy { bookingData -> bookingData.bookBefore }
                                .firstOrNull()
                        ), isCachedDetails = true, cachedDate = cachedDate
                    )
                } else UIState.Error(ErrorType.GENERIC_ERROR)
            }
        }
    }
}
