/*
 * Backs a departures screen built around one chosen stop, searchableLocation. The init block turns
 * each stop into one of two lists: favourites plus recent stations when there is no stop, or that
 * stop's departures with transport-type filter chips. It switches through flatMapLatest, so a
 * newer stop cancels the older load, and a swipe refresh replays the current stop. Typed text runs
 * a separate type-ahead search, but only while the field is focused and the text differs from the
 * stop's name. Results go into uiState and the list and filter LiveData, from which progress,
 * error, list and header state derive. One-shot actions leave as Commands, and navigation goes out
 * through a shared flow.
 */
package com.sl.slbiljetter.journey.ui.fragments.departure

import android.app.Application
import android.content.Context
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.asFlow
import androidx.lifecycle.liveData
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import com.sl.slbiljetter.commons.data.appdomain.SearchableLocation
import com.sl.slbiljetter.commons.data.appdomain.journey.departure.Departure
import com.sl.slbiljetter.commons.data.appdomain.trafficinfo.TransportType
import com.sl.slbiljetter.commons.network.NetworkResponse
import com.sl.slbiljetter.commons.network.mapOnResponse
import com.sl.slbiljetter.commons.network.mapOnResponseSuspended
import com.sl.slbiljetter.commons.network.onSuccess
import com.sl.slbiljetter.commons.ui.recycler.RecyclerItem
import com.sl.slbiljetter.commons.ui.recycler.items.SectionHeaderItem
import com.sl.slbiljetter.commons.ui.recycler.items.SectionHeaderItemViewModel
import com.sl.slbiljetter.commons.ui.recycler.items.TitleIconItem
import com.sl.slbiljetter.commons.ui.recycler.items.TitleIconItemViewModel
import com.sl.slbiljetter.commons.ui.recycler.items.TitleSubtitleEndLabelItem
import com.sl.slbiljetter.commons.ui.recycler.items.TitleSubtitleEndLabelItemViewModel
import com.sl.slbiljetter.commons.ui.recycler.items.TitleSubtitleItem
import com.sl.slbiljetter.commons.ui.recycler.items.TitleSubtitleItemViewModel
import com.sl.slbiljetter.commons.util.coroutines.DefaultDispatcherProvider
import com.sl.slbiljetter.commons.util.coroutines.DispatcherProvider
import com.sl.slbiljetter.commons.util.databinding.ScrollListener
import com.sl.slbiljetter.commons.util.databinding.SingleLiveData
import com.sl.slbiljetter.commons.util.extensions.appContext
import com.sl.slbiljetter.commons.util.extensions.asNavigationCommandFlow
import com.sl.slbiljetter.commons.util.extensions.getString
import com.sl.slbiljetter.journey.R
import com.sl.slbiljetter.journey.ui.location.GPSProvider
import com.sl.slbiljetter.journey.ui.recycler.items.DepartureFilterItem
import com.sl.slbiljetter.journey.ui.recycler.items.DepartureFilterItemViewModel
import com.sl.slbiljetter.domain.journey.departure.RealtimeInfo
import com.sl.slbiljetter.repositories.FavouriteLocationRepository
import com.sl.slbiljetter.repositories.SearchableLocationRepository
import com.sl.slbiljetter.repositories.journey.location.toAppDomain
import com.sl.slbiljetter.repositories.journey.CongestionInformationRepository
import com.sl.slbiljetter.repositories.trafficinfo.TrafficInformationRepository
import com.sl.slbiljetter.repositories.trafficinfo.TravelPlannerRepository
import com.sl.slbiljetter.tickets.ui.util.toAppDomain
import com.sl.slbiljetter.util.extensions.asDelayedProgressBar
import com.sl.slbiljetter.util.extensions.combineLatest
import com.sl.slbiljetter.util.extensions.setOrPost
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.mapLatest
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

private const val TEXT_INPUT_MINIMUM_CHARACTERS_TRIGGER = 3

/**
 * isRealtimePositionEnabled picks the default filter (BUS when on, LIGHT_RAIL when off), gates the
 * bus tooltip and gates navigation to real-time positions.
 */
@OptIn(ExperimentalCoroutinesApi::class)
class DeparturesViewModel(
    app: Application,
    private val trafficInformationRepository: TrafficInformationRepository,
    internal val travelPlannerRepository: TravelPlannerRepository,
    private val searchableLocationRepository: SearchableLocationRepository,
    private val favouriteLocationRepository: FavouriteLocationRepository,
    internal val congestionInformationRepository: CongestionInformationRepository,
    private val gpsProvider: GPSProvider,
    private val isRealtimePositionEnabled: Boolean,
    dispatchers: DispatcherProvider = DefaultDispatcherProvider()
) : AndroidViewModel(app), ScrollListener {

    /**
     * Set by the first setCurrentLocation call, so only that call seeds the stop and the focus;
     * later calls are ignored.
     */
    private var isInit = false

    /**
     * One-shot UI actions (hide keyboard, show tooltip), posted from background threads.
     */
    private val _commands = SingleLiveData<Command>()
    private val _navigationCommands = MutableSharedFlow<NavigationCommand>()

    /**
     * Last reported stage of a load; every error LiveData below is derived from it.
     */
    private val uiState = MutableLiveData<UiState>()

    /**
     * The chosen stop; null means no stop and switches the list to favourites and recent searches.
     * Each click handler posts here, which restarts the departure pipeline in init.
     */
    internal val searchableLocation = MutableLiveData<SearchableLocation?>()
    /**
     * The filter chip picked by the user or by the default; null means none is selected, in which
     * case setSelectedFilterAndUpdateFiltersList falls back to the default type.
     */
    private val selectedTransportationFilter = MutableLiveData<DepartureFilterItem?>(null)
    internal val isLoading = MutableLiveData(false)

    /**
     * map returns a MediatorLiveData, which is a MutableLiveData, so the cast holds and two-way
     * binding can write typed text into it. Each new location still overwrites the text with its
     * name, or with an empty string for null.
     */
    @Suppress("UNCHECKED_CAST")
    private val destinationTextInput = searchableLocation.map { it?.name.orEmpty() } as MutableLiveData<String>

    private val hasError = uiState.map { it is UiState.Error }

    /**
     * Both flags are OR-ed into isLoading in init, so loading is on while either a type-ahead
     * search or a departure load runs.
     */
    private val destinationTextInputLoading = MutableStateFlow(false)
    private val searchableLocationLoading = MutableStateFlow(false)

    private val isProgressBarVisible = isLoading.asDelayedProgressBar()
    /**
     * Error text shows only when the progress bar is hidden and the state is an error. For
     * example, a hidden bar plus Error gives true, and a visible bar gives false whatever the
     * state.
     */
    private val isErrorTextVisible = isProgressBarVisible.combineLatest(hasError).map { (isProgressBarVisible, hasError) ->
        !isProgressBarVisible && hasError
    }
    /**
     * The list shows when the progress bar is hidden and there is no error, so the list and the
     * error text are never visible together.
     */
    private val isListVisible = isProgressBarVisible.combineLatest(hasError).map { (isProgressBarVisible, hasError) ->
        !isProgressBarVisible && !hasError
    }

    /**
     * 0 stands for no error message.
     */
    private val errorMessageResId = uiState.map { state ->
        when (state) {
            is UiState.Error -> state.errorResId
            else -> 0
        }
    }
    private val errorDrawableResId = uiState.map { state ->
        when (state) {
            is UiState.Error -> {
                // A network error shows the network drawable and a general departure error the
                // no-trip drawable; without an error the value is 0.
                when (state.type) {
                    ErrorType.NETWORK -> R.drawable.network_error
                    ErrorType.GENERAL_DEPARTURE -> R.drawable.no_trip_found
                }
            }
            else -> 0
        }
    }
    private val _isLargeHeaderEnabled = MutableLiveData(false)

    private val _largeHeaderText = MutableLiveData("")
    private val _largeHeaderIconRes = MutableLiveData(0)

    internal val typeAheadType = TravelPlannerRepository.TypeAheadType.STATIONS
    /**
     * Type-ahead searches run only while this is true; it is seeded once by setCurrentLocation.
     */
    private val isFocused = MutableLiveData(false)

    /**
     * Starts false, so the combine in init has a value at once and loads without waiting for a
     * swipe. onRefresh sets it true to re-run the load for the current stop.
     */
    private val swipeToRefreshTrigger = MutableLiveData(false)
    /**
     * Swipe to refresh is only offered once a stop is chosen.
     */
    private val swipeToRefreshEnabled = searchableLocation.map { it != null }
    private val isRefreshing = MutableLiveData(false)

    /**
     * Shows the refresh spinner for each true trigger; the departure pipeline clears it again
     * after its next emission.
     */
    private val refreshingFlow = swipeToRefreshTrigger.asFlow().onEach { refresh ->
        if (refresh) {
            isRefreshing.postValue(true)
        }
    }

    private val _filters = MutableLiveData<List<RecyclerItem>>()
    private val filters = _filters

    /**
     * _listDataItems carries stop results tagged as type-ahead or next-departure. _listItems
     * carries untagged lists, such as the default list or an empty list after an error.
     */
    private val _listDataItems = MutableLiveData<ListData>()
    private val _listItems = MutableLiveData<List<RecyclerItem>>()

    /**
     * Whichever of the two sources changed last decides what the list shows.
     */
    private val listItems = MediatorLiveData<List<RecyclerItem>>().apply {
        addSource(_listDataItems) { value = it.data }
        addSource(_listItems) { value = it }
    }

    /**
     * The lambda ignores the list data; only hasError decides the value.
     */
    private val isFiltersVisible = _listDataItems.combineLatest(hasError).map { (_, hasError) ->
        !hasError
    }

    private val _isCongestionBoxVisible = MutableLiveData<Boolean>()
    private val isCongestionBoxVisible: LiveData<Boolean> = _isCongestionBoxVisible

    /**
     * Built once at construction from two strings.
     */
    private val toolbarContentDescription = "${getString(R.string.departures)} ${getString(R.string.header)}"

    // Skips hiding the keyboard for the very first location emission
    var ignoreOnce: Boolean = true

    init {
        gpsProvider.startLocationUpdates()

        // isLoading is true while either flag is true; for example, type-ahead false and
        // departures true gives true.
        destinationTextInputLoading.combine(searchableLocationLoading) { destinationLoading, locations ->
            isLoading.postValue(destinationLoading || locations)
        }.flowOn(dispatchers.io()).launchIn(viewModelScope)

        // Main pipeline: each chosen stop is saved as recently used and then loaded. Combining
        // with refreshingFlow replays the latest stop whenever a refresh is triggered.
        searchableLocation
            .asFlow()
            .onEach { searchLocation ->
                if (searchLocation != null) {
                    searchableLocationRepository.storeRecentlyUsedSearchLocation(searchLocation)
                }
            }
            .combine(refreshingFlow) { searchableLocation, _ -> searchableLocation }
            .onEach {
                if (!ignoreOnce) _commands.postValue(Command.HideKeyboard)
                // Marks departures as loading before the flow switches; the flag is cleared again
                // after the new inner flow's first emission.
                searchableLocationLoading.value = true
                ignoreOnce = false
            }
            .flatMapLatest { searchableLocation ->
                if (searchableLocation == null) {
                    // With no stop, the screen shows favourites and recent stations instead of
                    // departures.
                    departureDefaultFlow()
                } else {
                    // Clears old results with an empty next-departure list and shows the loading
                    // state before the request starts.
                    uiState.postValue(UiState.Loading)
                    _listDataItems.postValue(ListData.NextDeparture(listOf()))
                    // A stop without a site id is requested as site 0.
                    departureNetworkRequestFlow(
                        defaultFilter = if (isRealtimePositionEnabled) {
                            TransportType.BUS
                        } else {
                            TransportType.LIGHT_RAIL
                        },
                        siteId = searchableLocation.siteId ?: 0
                    )
                }
            }.onEach {
                // Runs after each emission of the current inner flow, including each re-emission
                // caused by a filter change, and also ends a pending swipe refresh.
                searchableLocationLoading.value = false
                isRefreshing.postValue(false)
            }.flowOn(dispatchers.io()).launchIn(viewModelScope)

        // Type-ahead search for the text typed into the destination field
        destinationTextInput.asFlow()
            .filter { text -> text != searchableLocation.value?.name }
            .filter { withContext(dispatchers.main()) { isFocused.value == true } }
            .onEach { destinationTextInputLoading.value = true }
            .flatMapLatest { text ->
                flow { emitTypeAheadSearch(this@DeparturesViewModel, text) }
            }
            .onEach { response ->
                when (response) {
                    is NetworkResponse.Success -> {
                        // On success the results show as a type-ahead list; clicking a row makes
                        // that location the chosen stop.
                        val typeAheads = asTypeAheadList(response.data, appContext())
                        uiState.postValue(UiState.Done)
                        _listDataItems.postValue(ListData.TypeAhead(typeAheads))
                    }
                    is NetworkResponse.NetworkError -> {
                        // A network error empties the list and shows the no-internet error.
                        _listItems.postValue(listOf())
                        uiState.postValue(UiState.Error(R.string.search_trip_no_internet, ErrorType.NETWORK))
                    }
                    else -> {
                        // Any other response ends the search with an empty list and no error
                        // state.
                        uiState.postValue(UiState.Done)
                        _listItems.postValue(listOf())
                    }
                }
            }
            .onEach { destinationTextInputLoading.value = false }
            .flowOn(dispatchers.io())
            .launchIn(viewModelScope)
    }

    fun getCommands(): LiveData<Command> = _commands

    fun getNavigationCommands(): SharedFlow<NavigationCommand> =
        _navigationCommands.asNavigationCommandFlow(viewModelScope)
    fun getSearchableLocation() = searchableLocation
    /**
     * Exposed as mutable so the view can write typed text, which feeds the type-ahead pipeline.
     */
    fun getDestinationTextInput(): MutableLiveData<String> = destinationTextInput
    fun getDestinationTextInputLoading() = destinationTextInputLoading
    fun getSearchableLocationLoading() = searchableLocationLoading
    fun isProgressBarVisible(): LiveData<Boolean> = isProgressBarVisible
    fun isErrorTextVisible(): LiveData<Boolean> = isErrorTextVisible
    fun isListVisible(): LiveData<Boolean> = isListVisible
    fun getErrorMessageResId(): LiveData<Int> = errorMessageResId
    fun getErrorDrawableResId(): LiveData<Int> = errorDrawableResId
    fun isLargeHeaderEnabled(): LiveData<Boolean> = _isLargeHeaderEnabled
    fun getLargeHeaderText(): LiveData<String> = _largeHeaderText
    fun getLargeHeaderIconRes(): LiveData<Int> = _largeHeaderIconRes
    fun getSwipeToRefreshEnabled(): LiveData<Boolean> = swipeToRefreshEnabled
    fun isRefreshing(): MutableLiveData<Boolean> = isRefreshing
    fun getFilters(): MutableLiveData<List<RecyclerItem>> = filters
    fun getListItems(): MediatorLiveData<List<RecyclerItem>> = listItems
    fun isFiltersVisible(): LiveData<Boolean> = isFiltersVisible
    fun isCongestionBoxVisible(): LiveData<Boolean> = isCongestionBoxVisible

    fun getToolbarContentDescription() = toolbarContentDescription

    /**
     * A single-emission flow: one repository call whose successful result is converted into
     * app-domain departures through the private RealtimeInfo mapping below.
     */
    private fun getDepartures(siteId: Int): Flow<NetworkResponse<List<Departure>>> =
        flow { emit(trafficInformationRepository.getDepartures(siteId).toAppDomain().mapOnResponse { it.departures.map { info -> info.toAppDomain() } }) }

    /**
     * Fetches a site's departures once and then keeps re-mapping them. A success rebuilds the
     * filter chips, and congestion data is loaded for the response. Combining with
     * selectedTransportationFilter re-renders the same response each time a chip changes, without
     * a new request. Each result posts the list, the congestion box and the UI state; an ApiError
     * leaves all of them as they were.
     */
    internal suspend fun departureNetworkRequestFlow(defaultFilter: TransportType?, siteId: Int): Flow<NetworkResponse<Pair<List<RecyclerItem>, Boolean>>> =
        getDepartures(siteId).onEach { response ->
            response.onSuccess { departures ->
                setSelectedFilterAndUpdateFiltersList(defaultFilter, asTransportationFilters(departures))
            }
        }.mapLatest { response -> response.mapOnResponseSuspended { loadDepartureCongestion(it) } }.combine(selectedTransportationFilter.asFlow()) { data, filterItem ->
            data.mapOnResponse { departures ->
                DepartureResultMapper(this, filterItem)(departures)
            }
        }.onEach { response ->
            when (response) {
                is NetworkResponse.Success -> {
                    // The mapper returns the departure rows plus whether the congestion box should
                    // show.
                    val (foundDepartures, isCongestionBoxVisible) = response.data
                    _listDataItems.postValue(ListData.NextDeparture(foundDepartures))
                    _isCongestionBoxVisible.postValue(isCongestionBoxVisible)
                    uiState.postValue(UiState.Done)
                }
                is NetworkResponse.NetworkError -> {
                    // Errors empty the list and hide the congestion box.
                    _listItems.postValue(listOf())
                    _isCongestionBoxVisible.postValue(false)
                    uiState.postValue(UiState.Error(R.string.search_trip_no_internet, ErrorType.NETWORK))
                }
                is NetworkResponse.GeneralError -> {
                    _listItems.postValue(listOf())
                    _isCongestionBoxVisible.postValue(false)
                    // A general error shows the error string that the response carries.
                    uiState.postValue(UiState.Error(response.errorRes, ErrorType.GENERAL_DEPARTURE))
                }
                is NetworkResponse.ApiError -> Unit
            }
        }

    /**
     * Combines recently used locations with favourites, which are read once through a liveData
     * builder and dropped when they have no location. It keeps stations only and lists favourites
     * first, then recent searches. Each result replaces the list, removes the filter chips and
     * ends loading.
     */
    internal fun departureDefaultFlow(): Flow<List<RecyclerItem>> = combine(
        searchableLocationRepository.getRecentlyUsedSearchLocations().asFlow(),
        liveData { emit(favouriteLocationRepository.getFavouritesLocations().mapNotNull { it.location?.toAppDomain(favorite = true, userCustomName = it.customName) }) }.asFlow()
    ) { recentlyUsed, favorites ->
        val recentlyUsedStations = recentlyUsed.filter { it.type == SearchableLocation.Type.STATION }
        val favoriteStations = favorites.filter { it.type == SearchableLocation.Type.STATION }
        // Both sections always appear with their headers, even when one of them is empty.
        asFavouritesList(favoriteStations, appContext()) + asRecentSearchesList(recentlyUsedStations, appContext())
    }.onEach { items ->
        _listItems.postValue(items)
        // Filter chips belong to departures only, so they are cleared here.
        _filters.postValue(listOf())

        uiState.postValue(UiState.Done)
    }

    /**
     * Posting the result feeds the main pipeline in init, which loads that stop's departures.
     */
    private fun onTypeAheadResultClicked(locationClicked: SearchableLocation) {
        searchableLocation.postValue(locationClicked)
    }

    fun onCongestionBoxClicked() {
        navigateTo(NavigationCommand.NavigateToCongestionInfo)
    }

    /**
     * Marks which chips are selected, publishes them and the chosen filter, and sets the large
     * header. A chip is selected if its type matches the current selection or, with no selection,
     * the default type. For example, BUS and METRO departures with no selection and default BUS
     * give two chips with BUS selected. TRAIN-only departures give no chips, a null selection and
     * a train header.
     */
    internal fun setSelectedFilterAndUpdateFiltersList(
        defaultFilter: TransportType?,
        filters: List<DepartureFilterItem>
    ) {
        filters.forEach { filter -> filter.selected = filter.transportType == selectedTransportationFilter.value?.transportType || (selectedTransportationFilter.value == null && filter.transportType == defaultFilter) }

        // When nothing matched and the default is TRAM, LIGHT_RAIL is selected instead, if
        // present.
        if (filters.none { it.selected } && defaultFilter == TransportType.TRAM) {
            filters.find { it.transportType == TransportType.LIGHT_RAIL }?.selected = true
        }

        // A single type needs no chips, so one filter yields an empty chip list, and the selection
        // below then becomes null.
        val finalFilters: List<DepartureFilterItem> = filters.takeIf { it.size > 1 } ?: listOf()

        // Publishing the selection re-triggers the combine in departureNetworkRequestFlow, which
        // re-renders with this filter.
        selectedTransportationFilter.setOrPost(finalFilters.find { it.selected })
        val activeFilter = filters.find { filter -> filter.selected }
        // The tooltip is posted 2 seconds later when bus is active or is the only type, and only
        // with real-time positions enabled.
        if (activeFilter?.transportType == TransportType.BUS || (filters.size == 1 && filters[0].transportType == TransportType.BUS)) {
            if (isRealtimePositionEnabled) {
                viewModelScope.launch {
                    delay(2_000)
                    _commands.postValue(Command.ShowTooltip)
                }
            }
        }

        // Each chip's callback stores its own filter when selected, or null when deselected. It
        // then re-runs this method on the same list, so the chips and the header follow.
        _filters.setOrPost(finalFilters.map { filter -> DepartureFilterItemViewModel(filter, { isSelected -> if (isSelected) selectedTransportationFilter.setOrPost(filter) else selectedTransportationFilter.setOrPost(null); setSelectedFilterAndUpdateFiltersList(defaultFilter, filters) }).toRecyclerItem() })

        // The header is hidden when there are chips. With exactly one type it shows that type's
        // icon and name; with no departures it is left unchanged.
        if (finalFilters.size > 1) {
            _largeHeaderIconRes.postValue(0)
            _largeHeaderText.postValue("")
            _isLargeHeaderEnabled.postValue(false)
        } else if (filters.isNotEmpty()) {
            _largeHeaderIconRes.postValue(getIconSelector(filters[0].transportType))
            _largeHeaderText.postValue(
                getString(getStringResource(filters[0].transportType))
            )
            _isLargeHeaderEnabled.postValue(true)
        }
    }

    internal fun navigateToRealTimePositions(departure: Departure) {
        if (isRealtimePositionEnabled) {
            navigateTo(NavigationCommand.NavigateToRealTimePositions(departure))
        }
    }

    /**
     * Starts a trip search to the chosen stop, from the device's last known position when one
     * exists and otherwise from an empty location. Nothing happens without a chosen stop.
     */
    fun onNavigateToClicked() {
        var searchTripSuccessfullyDone = false
        gpsProvider.getLastKnownLocation()?.let { latLng ->
            val currentLat = latLng.latitude.toString()
            val currentLng = latLng.longitude.toString()
            searchableLocation.value?.let {
                navigateTo(
                    NavigationCommand.NavigateToSearchTrip(
                        SearchableLocation.asMyLocation(
                            currentLat,
                            currentLng,
                            appContext()
                        ),
                        it
                    )
                )
                searchTripSuccessfullyDone = true
            }

        }
        if (!searchTripSuccessfullyDone) {
            searchableLocation.value?.let {
                navigateTo(
                    NavigationCommand.NavigateToSearchTrip(
                        SearchableLocation.asEmptyLocation(),
                        it
                    )
                )
            }
        }
    }

    /**
     * Mirror of onNavigateToClicked: the chosen stop is the start, and the position (or an empty
     * location) is the destination.
     */
    fun onNavigateFromClicked() {
        var searchTripSuccessfullyDone = false
        gpsProvider.getLastKnownLocation()?.let { latLng ->
            val currentLat = latLng.latitude.toString()
            val currentLng = latLng.longitude.toString()
            searchableLocation.value?.let {
                navigateTo(
                    NavigationCommand.NavigateToSearchTrip(
                        it,
                        SearchableLocation.asMyLocation(
                            currentLat,
                            currentLng,
                            appContext()
                        )
                    )
                )
                searchTripSuccessfullyDone = true
            }
        }
        if (!searchTripSuccessfullyDone) {
            searchableLocation.value?.let {
                navigateTo(
                    NavigationCommand.NavigateToSearchTrip(
                        it,
                        SearchableLocation.asEmptyLocation()
                    )
                )
            }
        }
    }

    fun setCurrentLocation(searchableLocation: SearchableLocation?, isFocused: Boolean) {
        if (!isInit) {
            this.searchableLocation.postValue(searchableLocation)
            this.isFocused.postValue(isFocused)
            isInit = true
        }
    }

    /**
     * Setting true replays the current stop through the combine in init and reloads it.
     */
    fun onRefresh() {
        swipeToRefreshTrigger.postValue(true)
    }

    /**
     * A null stop switches the main pipeline back to the default list and empties the text field.
     */
    fun onClearTextClicked() {
        _isLargeHeaderEnabled.postValue(false)
        _isCongestionBoxVisible.postValue(false)
        searchableLocation.postValue(null)
    }

    /**
     * These lazy items are built once and reused each time the default list is rebuilt.
     */
    private val addFavoriteItem by lazy {
        TitleIconItemViewModel(
            TitleIconItem(
                title = getString(R.string.add_new_favourite),
                iconEnd = R.drawable.ic_add_white_24dp,
                isIconClickableOnly = false
            ),
            ::addFavorite
        )
    }

    private val favoriteHeaderItem by lazy {
        SectionHeaderItemViewModel(
            SectionHeaderItem(
                title = getString(R.string.favourites_stations_stops),
                marginTopInDp = 8
            )
        ).toRecyclerItem()
    }

    private val recentSearchHeaderItem by lazy {
        SectionHeaderItemViewModel(
            SectionHeaderItem(
                title = getString(R.string.recent_searches),
                marginStartInDp = 16,
                marginTopInDp = 24
            )
        ).toRecyclerItem()
    }

    internal fun addFavorite() {
        navigateTo(NavigationCommand.NavigateToEditFavourite())
    }

    /**
     * Each type-ahead row shows the name (empty if null) over the location type; a click makes it
     * the chosen stop.
     */
    private fun asTypeAheadList(
        items: Collection<SearchableLocation>,
        context: Context
    ): List<RecyclerItem> {
        return items.map { searchableLocation ->
            val primaryItem =
                searchableLocation.name.orEmpty()
            val secondaryItem = searchableLocation.type.asString(context)
            TitleSubtitleItemViewModel(
                TitleSubtitleItem(
                    title = primaryItem,
                    subtitle = secondaryItem,
                    searchableLocation = searchableLocation
                ),
                {
                    onTypeAheadResultClicked(searchableLocation)
                }
            ).toRecyclerItem()
        }
    }

    private fun asRecentSearchesList(
        items: List<SearchableLocation>,
        context: Context
    ): List<RecyclerItem> {
        // The header comes first even when there are no recent searches.
        return listOf(recentSearchHeaderItem).toMutableList().apply {
            addAll(items.map { searchableLocation ->
                val primaryItem =
                    searchableLocation.name.orEmpty()
                val secondaryItem = searchableLocation.type.asString(context)
                TitleSubtitleItemViewModel(
                    TitleSubtitleItem(
                        title = primaryItem,
                        subtitle = secondaryItem,
                        searchableLocation = searchableLocation
                    ),
                    { onRecentSearchClicked(searchableLocation) }
                ).toRecyclerItem()
            })
        }
    }

    private fun onRecentSearchClicked(recentSearch: SearchableLocation) {
        searchableLocation.postValue(recentSearch)
    }

    private fun asFavouritesList(
        items: List<SearchableLocation>, context: Context
    ): List<RecyclerItem> {
        // The favourites section holds a header, one row per favourite, then the add-favourite
        // row. A row click makes that favourite the chosen stop, and its end label opens the
        // editor for it.
        return listOf(favoriteHeaderItem).toMutableList().apply {
            addAll(items.map { searchableLocation ->
                // Favourites with a custom name show it as title and the location name as subtitle
                val primaryItem =
                    if (searchableLocation.userCustomName.isNullOrBlank()) searchableLocation.name.orEmpty()
                    else searchableLocation.userCustomName.orEmpty()
                val secondaryItem =
                    if (searchableLocation.userCustomName.isNullOrBlank()) searchableLocation.type.asString(
                        context
                    ) else
                        searchableLocation.name.orEmpty()
                TitleSubtitleEndLabelItemViewModel(
                    TitleSubtitleEndLabelItem(
                        title = primaryItem,
                        subtitle = secondaryItem,
                        label = getString(R.string.edit_favourite)
                    ),
                    { onFavouriteClicked(searchableLocation) },
                    { onFavouriteEditClicked(searchableLocation) }
                ).toRecyclerItem()
            })
            add(addFavoriteItem.toRecyclerItem())
        }
    }

    private fun onFavouriteClicked(favourite: SearchableLocation) {
        searchableLocation.postValue(favourite)
    }

    private fun onFavouriteEditClicked(favourite: SearchableLocation) {
        navigateTo(NavigationCommand.NavigateToEditFavourite(favourite))
    }

    /**
     * emit suspends, so it runs in a coroutine bound to the view model's lifetime.
     */
    private fun navigateTo(navigationCommand: NavigationCommand) {
        viewModelScope.launch {
            _navigationCommands.emit(navigationCommand)
        }
    }

    /**
     * A null type reads as bus; types not listed read as unknown.
     */
    private fun getStringResource(type: TransportType?): Int = when (type) {
        null -> R.string.bus
        TransportType.METRO -> R.string.metro
        TransportType.TRAIN -> R.string.train
        TransportType.LIGHT_RAIL -> R.string.light_rail
        TransportType.TRAM -> R.string.tram
        TransportType.BUS -> R.string.bus
        TransportType.FERRY -> R.string.ferry
        else -> R.string.unknown
    }

    /**
     * Light rail and tram share the train icon. A null type gets the bus icon, and unlisted types
     * get the metro icon.
     */
    private fun getIconSelector(type: TransportType?): Int = when (type) {
        null -> R.drawable.ic_transport_bus
        TransportType.METRO -> R.drawable.ic_transport_metro
        TransportType.TRAIN -> R.drawable.ic_transport_train
        TransportType.LIGHT_RAIL -> R.drawable.ic_transport_train
        TransportType.TRAM -> R.drawable.ic_transport_train
        TransportType.BUS -> R.drawable.ic_transport_bus
        TransportType.FERRY -> R.drawable.ic_transport_ferry
        else -> R.drawable.ic_transport_metro
    }

    /**
     * One unselected filter per distinct transport type, in the order each type first appears. For
     * example, BUS, METRO, BUS gives BUS, METRO.
     */
    internal fun asTransportationFilters(departures: List<Departure>) = departures
        .distinctBy { it.transportType }
        .map { DepartureFilterItem(it.transportType, false) }

    /**
     * Scrolling the list hides the keyboard.
     */
    override fun onScrollStarted() {
        _commands.postValue(Command.HideKeyboard)
    }

    /**
     * Loading, Done or an error; an error carries its message resource and its kind, which picks
     * the drawable.
     */
    sealed class UiState {
        object Loading : UiState()
        object Done : UiState()
        data class Error(
            val errorResId: Int,
            val type: ErrorType
        ) : UiState()
    }

    enum class ErrorType {
        NETWORK,
        GENERAL_DEPARTURE
    }

    sealed class Command {
        object HideKeyboard : Command()
        object ShowTooltip : Command()
    }

    sealed class NavigationCommand {
        @Suppress("DataClassShouldBeImmutable")
        data class NavigateToSearchTrip(
            val departure: SearchableLocation,
            val destination: SearchableLocation
        ) : NavigationCommand()

        @Suppress("DataClassShouldBeImmutable")
        data class NavigateToEditFavourite(
            val favourite: SearchableLocation? = null
        ) : NavigationCommand()

        @Suppress("DataClassShouldBeImmutable")
        data class NavigateToRealTimePositions(
            val departure: Departure
        ) : NavigationCommand()

        object NavigateToCongestionInfo : NavigationCommand()
    }

    /**
     * data is the list shown. The subtype only records whether it came from a type-ahead search or
     * a departure load, which NextDepartureWithoutFlagMapper tests.
     */
    sealed class ListData(@Suppress("DataClassShouldBeImmutable") val data: List<RecyclerItem>) {
        data class TypeAhead(val list: List<RecyclerItem>) : ListData(list)
        data class NextDeparture(val list: List<RecyclerItem>) : ListData(list)
    }
}

/**
 * The repository's real-time departure as the departure that the data-binding departure items read:
 * the stop point id is its stop point number, and types go by name (a type the app domain lacks is
 * UNKNOWN).
 */
private fun RealtimeInfo.toAppDomain() = Departure(
    stopAreaName = stopAreaName, stopPointNumber = stopPointId, stopPointDesignation = departureInfo.designation,
    lineNumber = lineNumber, destination = destination, timeScheduled = departureInfo.scheduled,
    timeExpected = departureInfo.expected, timeDisplay = departureInfo.timeDisplay,
    timeIsUnreliable = departureInfo.timeIsUnreliable, isCancelled = departureInfo.canceled,
    transportType = TransportType.entries.firstOrNull { it.name == type.name } ?: TransportType.UNKNOWN,
)
