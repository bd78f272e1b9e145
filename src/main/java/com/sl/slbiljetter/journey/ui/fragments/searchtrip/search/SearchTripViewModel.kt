/*
 * Runs a trip search screen: it takes a departure and destination, records them in search history
 * and recently used locations, turns current-location entries into device coordinates, asks the
 * travel planner repository for trips and publishes the outcome as a UIState through uiState.
 * Trips loaded so far and two paging tokens live in the view model. A PRESENT search resets them,
 * while PAST and FUTURE searches extend them using the tokens that the last response left behind,
 * so paging only works after a successful PRESENT search. A travel filter flow collected from init
 * patches filter fields onto the current state. One-shot toasts go out through commands, and
 * results kept in TripsSearchCache can be shown by location id without a network search.
 */
package com.sl.slbiljetter.journey.ui.fragments.searchtrip.search

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import com.sl.slbiljetter.domain.journey.Location
import com.sl.slbiljetter.domain.journey.searchtrip.request.DateAndTimeParameters
import com.sl.slbiljetter.domain.journey.searchtrip.response.SearchTripResponse
import com.sl.slbiljetter.domain.journey.searchtrip.response.SearchTripResult
import com.sl.slbiljetter.domain.journey.searchtrip.response.SearchTripResultModel
import com.sl.slbiljetter.journey.R
import com.sl.slbiljetter.journey.ui.fragments.searchtrip.components.ErrorType
import com.sl.slbiljetter.journey.ui.fragments.searchtrip.search.events.Commands
import com.sl.slbiljetter.journey.ui.fragments.searchtrip.search.events.SearchTripEventHandler
import com.sl.slbiljetter.journey.ui.fragments.searchtrip.search.events.UIState
import com.sl.slbiljetter.journey.ui.fragments.searchtrip.utils.addDateHeaders
import com.sl.slbiljetter.journey.ui.location.GPSProvider
import com.sl.slbiljetter.repositories.SearchHistoryRepository
import com.sl.slbiljetter.repositories.SearchableLocationRepository
import com.sl.slbiljetter.repositories.more.travelfilter.TravelFilterRepository
import com.sl.slbiljetter.repositories.network.ResponseErrorDescription
import com.sl.slbiljetter.repositories.network.onResult
import com.sl.slbiljetter.repositories.trafficinfo.TravelPlannerRepository
import com.sl.slbiljetter.repositories.util.searchtrip.cache.TripsSearchCache
import com.sl.slbiljetter.sharedfeatures.util.extensions.getString
import com.sl.slbiljetter.sharedresources.timeInMinutesAsExtraTime
import com.sl.slbiljetter.sharedresources.toLocalDateTimeForStockholmZone
import se.sl.android.config.RemoteConfig
import java.time.Instant
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * UIState objects are mostly built with apply and have their shared fields (locations and filter
 * display values) copied over by hand on each transition, so a new state type or field must be
 * copied in every builder below.
 */
class SearchTripViewModel(
    private val app: Application,
    private val travelPlannerRepository: TravelPlannerRepository,
    private val searchHistoryRepository: SearchHistoryRepository,
    private val travelFilterRepository: TravelFilterRepository,
    private val locationRepository: SearchableLocationRepository,
    private val cache: TripsSearchCache,
    private val gpsProvider: GPSProvider,
) : AndroidViewModel(app), SearchTripEventHandler {

    /**
     * Counts FUTURE pages in a row that added no new distinct trip. Any other outcome in
     * handleSearchTripResponse resets it to 0, and from 2 upwards each further empty page emits a
     * toast.
     */
    private var failedCounter = 0

    /**
     * Paging contexts from the latest response, sent back as pastOrFutureContext by
     * translateSearchType. A PRESENT result overwrites both tokens, a FUTURE result only this one,
     * a PAST result only the past one.
     */
    private var futureTripsToken: String? = null
    private var pastTripsToken: String? = null
    /**
     * Every trip loaded since the last PRESENT result, in display order. Past pages are prepended
     * and future pages appended. Duplicates may be stored, so readers call distinct() first.
     */
    private val currentTrips = mutableListOf<SearchTripResultModel.Trip>()

    private val _isRefreshing = MutableStateFlow(false)
    val isRefreshing = _isRefreshing.asStateFlow()

    private val _isLoadingPastTrips = MutableStateFlow(false)
    val isLoadingPastTrips = _isLoadingPastTrips.asStateFlow()

    private val _isLoadingFutureTrips = MutableStateFlow(false)
    val isLoadingFutureTrips = _isLoadingFutureTrips.asStateFlow()

    private val _uiState = MutableStateFlow<UIState>(UIState.Loading)
    val uiState = _uiState.asStateFlow()
    /**
     * Replays the most recent search that got past the early returns in searchTrip, always as a
     * refresh. Reading it before any such search throws, since it is lateinit.
     */
    lateinit var latestSearch: () -> Unit

    var travelFilterUpdated = false

    /**
     * One command can wait in the buffer for a slow collector. tryEmit returns false and drops the
     * command if that slot is still full.
     */
    private val _commands =
        MutableSharedFlow<Commands>(extraBufferCapacity = 1)

    val commands = _commands.asSharedFlow()

    private val _isShowingBigToolbar = MutableStateFlow(false)
    val isShowingBigToolbar = _isShowingBigToolbar.asStateFlow()

    init {
        // flowOn moves only the upstream filter reads to the IO dispatcher; the onEach block still
        // runs in viewModelScope.
        travelFilterRepository.getTravelFilterFlow().flowOn(Dispatchers.IO).onEach {
            // Marks a filter change so the next search for the same places is not skipped as a
            // repeat; the same filter told again keeps the mark. The fields are set on the
            // existing state object rather than a new one.
            travelFilterUpdated = travelFilterUpdated || _uiState.value.travelFilter != it
            _uiState.update { value ->
                value.apply {
                    travelFilter = it
                    // The filter counts as active whenever it is non-empty, whether or not it has
                    // a via station.
                    activeTravelFilter = it.isEmpty().not()
                    viaStation = it.viaSearchableLocation?.asLocation()
                    // Extra time text is built only for a non-zero extra via time, so a filter
                    // with a via station and zero minutes shows no extra time line.
                    extraTime = if (it.extraViaTime != 0) getString(
                        R.string.via_extra_time_text,
                        it.extraViaTime.timeInMinutesAsExtraTime(app)
                    ) else null
                    excludeLine = it.excludedLines
                }
            }
        }.launchIn(viewModelScope)
    }

    /**
     * Clears the via part of the stored filter and then runs a fresh PRESENT search. Both happen
     * inside one coroutine, so the search reads the filter after the clear.
     */
    override fun clearViaFilter(
        departure: Location?,
        destination: Location?,
        refresh: Boolean,
        dateAndTimeParameters: DateAndTimeParameters,
    ) {
        viewModelScope.launch {
            travelFilterRepository.clearVia()
            val uiState = _uiState.value
            uiState.travelFilter = travelFilterRepository.getTravelFilter()
            searchTrip(
                departure = departure,
                destination = destination,
                refresh = refresh,
                searchType = SearchType.PRESENT,
                dateAndTimeParameters
            )
        }
    }

    /**
     * Same sequence as clearViaFilter, but for excluded lines: clear them in the repository, copy
     * the stored filter into the state, then run a PRESENT search.
     */
    override fun clearExcludedLinesFilter(
        departure: Location?,
        destination: Location?,
        refresh: Boolean,
        dateAndTimeParameters: DateAndTimeParameters,
    ) {
        viewModelScope.launch {
            travelFilterRepository.clearExcludeLines()
            val uiState = _uiState.value
            uiState.travelFilter = travelFilterRepository.getTravelFilter()
            searchTrip(
                departure = departure,
                destination = destination,
                refresh = refresh,
                searchType = SearchType.PRESENT,
                dateAndTimeParameters
            )
        }
    }

    /**
     * Entry point for every search: clearing filters, paging and replays all end up here. The
     * network work runs in viewModelScope, and the outcome is merged into _uiState on success or
     * failure.
     */
    fun searchTrip(
        departure: Location?,
        destination: Location?,
        refresh: Boolean = false,
        searchType: SearchType = SearchType.PRESENT,
        dateAndTimeParameters: DateAndTimeParameters,
    ) {
        // A missing location ends the call silently; latestSearch and the loading flags are left
        // as they were.
        if (departure == null || destination == null) return
        // Skips a plain repeat of what is already shown. Example: the state is a SearchResult for
        // A to B, and A to B comes again with refresh false, no filter change and type PRESENT, so
        // nothing happens. A different placeId or name, refresh true, a filter change or a PAST or
        // FUTURE type all run the search.
        if (_uiState.value is UIState.SearchResult && !refresh && !travelFilterUpdated && searchType == SearchType.PRESENT
            && _uiState.value.departure.placeId == departure.placeId && _uiState.value.destination.placeId == destination.placeId
            && _uiState.value.departure.name == departure.name && _uiState.value.destination.name == destination.name
        ) {
            return
        }

        // Captures this exact type and these date and time parameters, so a replay of a FUTURE
        // page fetches that page again with the current token.
        latestSearch = {
            searchTrip(
                departure = departure,
                destination = destination,
                refresh = true,
                searchType = searchType,
                dateAndTimeParameters = dateAndTimeParameters,
            )
        }

        // Cleared before the search starts, so a filter change arriving during this search marks
        // the next one.
        travelFilterUpdated = false
        // A refresh keeps the current result visible under the refresh indicator. A new PRESENT
        // search switches to Loading. PAST and FUTURE keep the list and rely on their own loading
        // flags, set by loadPastTrips and loadFutureTrips.
        if (refresh) _isRefreshing.update {
            true
        } else if (searchType == SearchType.PRESENT) {
            _uiState.update { state -> createLoadingState(departure, destination, state) }
        }

        // When a current-location entry is involved and location updates are not allowed, no
        // network call is made. handleCurrentLocation asks for permission and reruns this search
        // once it is granted.
        if (!gpsProvider.isLocationUpdateAllowed() && (destination.isCurrentLocation() || departure.isCurrentLocation())) {
            handleCurrentLocation(
                departure = departure,
                destination = destination,
                refresh = refresh,
                searchType = searchType,
                dateAndTimeParameters = dateAndTimeParameters
            )
            return
        }

        viewModelScope.launch {
            // History and recently used locations are written before the search, so they are kept
            // even when the search fails.
            searchHistoryRepository.insertSearchHistory(departure, destination)

            val departureId =
                locationRepository.storeRecentlyUsedSearchLocation(departure.toSearchableLocation())
            val destinationId = locationRepository.storeRecentlyUsedSearchLocation(
                destination.toSearchableLocation()
            )

            // These copies carry the stored database ids and become the locations in the resulting
            // state. The request itself uses the establishLocation versions, which may hold device
            // coordinates instead.
            val departureWithId = departure.copy(dbId = departureId)
            val destinationWithId = destination.copy(dbId = destinationId)

            val tempFilter = travelFilterRepository.getTravelFilter()
            val searchDeparture = establishLocation(departureWithId)
            val searchDestination = establishLocation(destinationWithId)
            val translatedSearchType = translateSearchType(searchType)
            // Remote config flag that allows the repository to answer from its cache; it is false
            // when the flag is unset.
            val shouldUseCache = RemoteConfig.getInstance(app).getBooleanValue(
                "trip_search_cache_enabled",
                false
            )

            // isCachedResult tells handleSearchTripResponse whether to add the earlier-trips item.
            // A PRESENT search sends an empty context because translateSearchType returns null for
            // it.
            val (result, isCachedResult) = travelPlannerRepository.searchTrip(
                travelFilter = tempFilter,
                departure = searchDeparture,
                destination = searchDestination,
                dateTimeParameters = dateAndTimeParameters,
                pastOrFutureContext = translatedSearchType.orEmpty(),
                tryFetchFromCache = shouldUseCache
            )

            // Both paging flags are cleared on success and on failure, whichever search type ran.
            _isLoadingPastTrips.update { false }
            _isLoadingFutureTrips.update { false }

            result.onResult(
                success = { searchResult ->
                    _isRefreshing.update { false }
                    _uiState.update { tempState ->
                        handleSearchTripResponse(
                            result = searchResult,
                            searchType = searchType,
                            departure = departureWithId,
                            destination = destinationWithId,
                            isCachedResults = isCachedResult,
                        ).apply {
                            this.departure = departureWithId
                            this.destination = destinationWithId
                            this.activeTravelFilter = tempState.activeTravelFilter
                            this.viaStation = tempState.viaStation
                            this.extraTime = tempState.extraTime
                            this.excludeLine = tempState.excludeLine
                        }
                    }
                },
                failure = { error ->
                    if (searchType == SearchType.PRESENT && !_isRefreshing.value) {
                        _uiState.update { tempState ->
                            handleErrorResponse(
                                error = error,
                                searchDeparture = searchDeparture,
                                searchDestination = searchDestination
                            ).apply {
                                this.departure = departureWithId
                                this.destination = destinationWithId
                                this.activeTravelFilter = tempState.activeTravelFilter
                                this.viaStation = tempState.viaStation
                                this.extraTime = tempState.extraTime
                                this.excludeLine = tempState.excludeLine
                            }
                        }
                    } else {
                        // Debounces failure toasts to at most one per 2000 ms. debounceBlocker is
                        // only touched from viewModelScope coroutines.
                        viewModelScope.launch {
                            if (!debounceBlocker) {
                                debounceBlocker = true
                                _commands.tryEmit(Commands.ShowFailedTwoLoadTripsToast(getToastMessage(searchType)))
                                delay(2000)
                                debounceBlocker = false
                            }
                        }
                    }
                    _isRefreshing.update { false }
                }
            )
        }
    }

    private var debounceBlocker = false

    /**
     * UIState.Loading is used as a single instance here, so each loading state overwrites that
     * same object's locations and filter display fields instead of creating a new one.
     */
    private fun createLoadingState(
        departure: Location,
        destination: Location,
        previousState: UIState,
    ) =
        UIState.Loading.apply {
            this.departure = departure
            this.destination = destination
            this.activeTravelFilter = previousState.activeTravelFilter
            this.viaStation = previousState.viaStation
            this.extraTime = previousState.extraTime
            this.excludeLine = previousState.excludeLine
        }

    private fun getToastMessage(searchType: SearchType): String = when (searchType) {
        SearchType.FUTURE -> getString(R.string.failed_to_load_future_trips)
        SearchType.PRESENT -> getString(R.string.failed_to_update_trips)
        SearchType.PAST -> getString(R.string.failed_to_load_past_trips)
    }

    /**
     * Asks the GPS provider for location access with a forced popup, and passes a callback that
     * reruns the same search. Until then the screen shows a LOCATION_DISABLED error. That error
     * carries only the two locations, not the filter display fields, and the refresh indicator is
     * stopped.
     */
    private fun handleCurrentLocation(
        departure: Location,
        destination: Location,
        refresh: Boolean,
        searchType: SearchType,
        dateAndTimeParameters: DateAndTimeParameters,
    ) {
        gpsProvider.initiateLocationAction(forcePopup = true) {
            searchTrip(
                departure = departure,
                destination = destination,
                refresh = refresh,
                searchType = searchType,
                dateAndTimeParameters = dateAndTimeParameters
            )
        }
        _uiState.update {
            _isRefreshing.update { false }
            UIState.Error(ErrorType.LOCATION_DISABLED).apply {
                this.departure = departure
                this.destination = destination
            }
        }
    }

    /**
     * Only a current-location entry is changed. It gets the device's current coordinates and keeps
     * its database id; any other location is returned unchanged.
     */
    private suspend fun establishLocation(location: Location): Location = if (location.isCurrentLocation()) {
        val currentLocation = gpsProvider.getCurrentLocation()
        // Clears the two fields after the id and takes the coordinates from the device position
        location.copy(
            location.dbId,
            null,
            null,
            latitude = currentLocation?.latitude.toString(),
            longitude = currentLocation?.longitude.toString()
        )
    } else {
        location
    }

    /**
     * The order of checks decides the error. A 400 response with equal place ids on both ends
     * means SAME_START_END. Otherwise a network-related error means NO_INTERNET, and anything
     * else, such as a 400 between two different places, becomes SERVER_ERROR carrying the
     * correlation id. searchTrip then replaces these locations with its copies that have database
     * ids.
     */
    private fun handleErrorResponse(
        error: ResponseErrorDescription,
        searchDeparture: Location,
        searchDestination: Location,
    ): UIState.Error = when {
        error.responseCode == 400 && searchDeparture.placeId == searchDestination.placeId -> {
            UIState.Error(ErrorType.SAME_START_END).apply {
                this.departure = searchDeparture
                this.destination = searchDestination
            }
        }

        error.isNetworkRelated -> UIState.Error(ErrorType.NO_INTERNET).apply {
            this.departure = searchDeparture
            this.destination = searchDestination
        }

        else -> UIState.Error(ErrorType.SERVER_ERROR).apply {
            this.requestId = error.xCorrelationId
            this.departure = searchDeparture
            this.destination = searchDestination
        }
    }

    private fun handleSearchTripResponse(
        result: SearchTripResponse,
        searchType: SearchType,
        departure: Location,
        destination: Location,
        isCachedResults: Boolean = false,
    ): UIState = with(result) {
        // Distinct count before this page is merged, used to tell whether a page added any new
        // trip.
        val currentSize = currentTrips.distinct().size
        when {
            // Only an empty PRESENT result becomes an error. It is checked against the response's
            // own locations, not the ones passed in. An empty PAST or FUTURE page falls through
            // and redraws the existing list.
            searchType == SearchType.PRESENT && trips.isEmpty() -> {
                if (result.departure.placeId == result.destination.placeId) {
                    UIState.Error(ErrorType.SAME_START_END).apply {
                        this.departure = departure
                        this.destination = destination
                    }
                } else {
                    UIState.Error(ErrorType.EMPTY_RESULT).apply {
                        this.departure = departure
                        this.destination = destination
                    }
                }
            }

            else -> {
                when (searchType) {
                    SearchType.FUTURE -> {
                        futureTripsToken = futureTripsContext
                        currentTrips.addAll(trips)
                    }

                    SearchType.PRESENT -> {
                        pastTripsToken = previousTripsContext
                        futureTripsToken = futureTripsContext
                        currentTrips.clear()
                        currentTrips.addAll(trips)
                    }

                    else -> {
                        pastTripsToken = previousTripsContext
                        // Past trips go in front at index 0, keeping their own order ahead of the
                        // trips already loaded.
                        currentTrips.addAll(0, trips)
                    }
                }

                // Example: 10 distinct trips are shown and a future page returns 3 trips that are
                // all already present. The distinct size stays 10, so the counter goes to 1, and a
                // second such page in a row makes it 2 and triggers the toast.
                if (searchType == SearchType.FUTURE && (trips.isEmpty() || currentTrips.distinct().size == currentSize)) {
                    failedCounter++
                } else {
                    failedCounter = 0
                }

                // Unlike the failure path in searchTrip, this toast is not debounced.
                if (failedCounter >= 2) {
                    viewModelScope.launch {
                        _commands.tryEmit(Commands.ShowFailedTwoLoadTripsToast(getToastMessage(searchType)))
                    }
                }

                // addDateHeaders groups the distinct trips under date headers. The ordinals below
                // run on across groups, so groups of 2 and 3 trips get ordinals 1 and 2, then 3, 4
                // and 5.
                val tempTrips: List<SearchTripResult> =
                    currentTrips.distinct().addDateHeaders(app)
                var iter = 1
                tempTrips.forEach { result ->
                    result.trips = result.trips.map {
                        when (it) {
                            is SearchTripResultModel.Trip -> it.copy(ordinal = iter++)
                            else -> it
                        }
                    }
                }

                // The earlier-trips entry is put in front of the first group only for live
                // results; cached results never show it.
                if (!isCachedResults) {
                    val earlierTrips = tempTrips.first().trips
                    tempTrips.first().trips =
                        listOf(SearchTripResultModel.EarlierTrips) + earlierTrips
                }
                // Same test as the failedCounter check above, passed to the state so the list can
                // show that no new future trips came.
                val noNewFutureTrips =
                    searchType == SearchType.FUTURE && (trips.isEmpty() || currentTrips.distinct().size == currentSize)
                UIState.SearchResult(
                    result = tempTrips,
                    failedToLoadFutureTrips = noNewFutureTrips,
                    isCachedResults = isCachedResults
                )
            }
        }
    }

    /**
     * Requests the next page of later trips with the stored future token. Because the type is
     * FUTURE, the repeat check in searchTrip never skips it. The loading flag is optional, and the
     * toolbar size is recorded on every call.
     */
    override fun loadFutureTrips(
        departure: Location?,
        destination: Location?,
        dateAndTimeParameters: DateAndTimeParameters,
        setLoadingFutureTrips: Boolean,
        isShowingBigToolbar: Boolean,
    ) {
        if (setLoadingFutureTrips) {
            _isLoadingFutureTrips.update { true }
        }
        _isShowingBigToolbar.update {
            isShowingBigToolbar
        }
        searchTrip(
            departure = departure,
            destination = destination,
            refresh = false,
            searchType = SearchType.FUTURE,
            dateAndTimeParameters = dateAndTimeParameters,
        )
    }

    /**
     * Requests the previous page of earlier trips with the stored past token. It always raises the
     * past loading flag, which searchTrip clears whatever the outcome.
     */
    override fun loadPastTrips(
        departure: Location?,
        destination: Location?,
        dateAndTimeParameters: DateAndTimeParameters,
        isShowingBigToolbar: Boolean
    ) {
        _isLoadingPastTrips.update { true }
        _isShowingBigToolbar.update {
            isShowingBigToolbar
        }
        searchTrip(
            departure = departure,
            destination = destination,
            refresh = false,
            searchType = SearchType.PAST,
            dateAndTimeParameters = dateAndTimeParameters,
        )
    }

    /**
     * Maps a search type to the paging token it must send. PRESENT has none, so its request starts
     * a fresh result window.
     */
    private fun translateSearchType(searchType: SearchType): String? =
        when (searchType) {
            SearchType.FUTURE -> futureTripsToken
            SearchType.PAST -> pastTripsToken
            else -> null
        }


    /**
     * Shows a stored result for two saved location ids on the IO dispatcher. It leaves
     * currentTrips, the tokens and failedCounter untouched, so later paging still uses the last
     * live search. The filter fields come from the cached entry, not from the current travel
     * filter.
     */
    override fun loadCachedTripResults(departureId: Long, destinationId: Long, timestamp: Long) {
        viewModelScope.launch(context = Dispatchers.IO) {
            val departureLocation =
                locationRepository.getLocationById(dbId = departureId).asLocation()
            val destinationLocation =
                locationRepository.getLocationById(dbId = destinationId).asLocation()

            val result = cache.get(departure = departureLocation, destination = destinationLocation)
            // With no cache entry the state becomes an empty cached SearchResult rather than an
            // error.
            val cachedTrips = result?.response?.trips ?: emptyList<SearchTripResultModel.Trip>()

            _uiState.update {
                // The timestamp is read as epoch seconds and shown as local time in the Stockholm
                // zone.
                val resultTimestamp = Instant.ofEpochSecond(timestamp).toLocalDateTimeForStockholmZone()
                var tripIndex = 1
                val tempTrips: List<SearchTripResult> =
                    cachedTrips.distinct().addDateHeaders(app)
                tempTrips.forEach { result ->
                    result.trips = result.trips.map {
                        when (it) {
                            is SearchTripResultModel.Trip -> it.copy(ordinal = tripIndex++)
                            else -> it
                        }
                    }
                }
                UIState.SearchResult(
                    result = tempTrips,
                    isCachedResults = true,
                    cachedDate = resultTimestamp
                ).apply {
                    this.departure = departureLocation
                    this.destination = destinationLocation
                    this.travelFilter = result?.travelFilter
                    this.viaStation = result?.travelFilter?.viaSearchableLocation?.asLocation()
                    this.excludeLine = result?.travelFilter?.excludedLines
                    // A cached filter produces extra time text here only for a non-zero extra via
                    // time.
                    this.extraTime = result?.travelFilter?.takeIf { it.extraViaTime != 0 }?.let {
                        getString(
                            R.string.via_extra_time_text,
                            it.extraViaTime.timeInMinutesAsExtraTime(app)
                        )
                    }
                }
            }
        }
    }

    /**
     * PRESENT starts a new list; PAST and FUTURE page outward from it using the stored tokens.
     */
    enum class SearchType {
        PAST, PRESENT, FUTURE
    }
}
