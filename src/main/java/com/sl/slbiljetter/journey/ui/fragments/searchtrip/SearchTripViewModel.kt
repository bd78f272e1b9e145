/*
 * Runs a trip-search screen: two location fields with type-ahead, a default list of my location,
 * favourites and search history, and a trip list that can be paged to earlier and later trips.
 * Input arrives as LiveData and StateFlow values (locations, focus, typed text, date and time,
 * search type, travel filter). The init block turns each of these into a coroutine pipeline in
 * viewModelScope that calls the repositories and posts rows to _listItems, state to uiState, and
 * one-off events to commands and navigationCommands. Two pipelines start trip searches: one reacts
 * to the pair of locations and the date and time, the other to the searchType paging trigger. Both
 * send successful results through updateCongestionStatus into onSearchResult, which stores the
 * paging tokens that later PAST and FUTURE requests send.
 */
package com.sl.slbiljetter.journey.ui.fragments.searchtrip

import android.app.Application
import androidx.annotation.StringRes
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.asFlow
import androidx.lifecycle.asLiveData
import androidx.lifecycle.liveData
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import com.google.android.gms.maps.model.LatLng
import com.sl.slbiljetter.commons.data.appdomain.SearchableLocation
import com.sl.slbiljetter.commons.data.appdomain.SearchableLocation.Companion.asEmptyLocation
import com.sl.slbiljetter.commons.data.appdomain.TravelFilter
import com.sl.slbiljetter.commons.data.appdomain.searchtrip.DateAndTimeParameters
import com.sl.slbiljetter.commons.data.appdomain.searchtrip.SearchTripResult
import com.sl.slbiljetter.commons.data.appdomain.searchtrip.TimeParamType
import com.sl.slbiljetter.commons.data.appdomain.searchtrip.TripData
import com.sl.slbiljetter.commons.data.appdomain.searchtrip.TripLeg
import com.sl.slbiljetter.commons.network.NetworkResponse
import com.sl.slbiljetter.commons.network.asNetworkResponse
import com.sl.slbiljetter.commons.network.mapOnResponse
import com.sl.slbiljetter.commons.ui.recycler.RecyclerItem
import com.sl.slbiljetter.commons.ui.recycler.items.IconTitleSubtitleItem
import com.sl.slbiljetter.commons.ui.recycler.items.IconTitleSubtitleItemViewModel
import com.sl.slbiljetter.commons.ui.recycler.items.RecyclerItemViewModel
import com.sl.slbiljetter.commons.ui.recycler.items.RoundedCornersIconTextItem
import com.sl.slbiljetter.commons.ui.recycler.items.RoundedCornersIconTextItemViewModel
import com.sl.slbiljetter.commons.ui.recycler.items.SectionHeaderItem
import com.sl.slbiljetter.commons.ui.recycler.items.SectionHeaderItemViewModel
import com.sl.slbiljetter.commons.ui.recycler.items.TitleIconItem
import com.sl.slbiljetter.commons.ui.recycler.items.TitleIconItemViewModel
import com.sl.slbiljetter.commons.ui.recycler.items.TitleSubtitleEndLabelItem
import com.sl.slbiljetter.commons.ui.recycler.items.TitleSubtitleEndLabelItemViewModel
import com.sl.slbiljetter.commons.ui.recycler.items.TitleSubtitleItem
import com.sl.slbiljetter.commons.ui.recycler.items.TitleSubtitleItemViewModel
import com.sl.slbiljetter.commons.util.asString
import com.sl.slbiljetter.commons.util.coroutines.DefaultDispatcherProvider
import com.sl.slbiljetter.commons.util.coroutines.DispatcherProvider
import com.sl.slbiljetter.commons.util.databinding.ScrollToEndListener
import com.sl.slbiljetter.commons.util.databinding.SingleLiveData
import com.sl.slbiljetter.commons.util.extensions.appContext
import com.sl.slbiljetter.commons.util.extensions.asNavigationCommandFlow
import com.sl.slbiljetter.commons.util.extensions.getString
import com.sl.slbiljetter.commons.util.getReadableDuration
import com.sl.slbiljetter.commons.util.timeInMinutesAsExtraTime
import com.sl.slbiljetter.journey.R
import com.sl.slbiljetter.journey.ui.location.GPSPermissionsUtil
import com.sl.slbiljetter.journey.ui.location.GPSProvider
import com.sl.slbiljetter.journey.ui.recycler.items.LegTransportItemViewModel
import com.sl.slbiljetter.journey.ui.recycler.items.TripSummaryItem
import com.sl.slbiljetter.journey.ui.recycler.items.TripSummaryItemViewModel
import com.sl.slbiljetter.repositories.FavouriteLocationRepository
import com.sl.slbiljetter.repositories.SearchableLocationRepository
import com.sl.slbiljetter.repositories.converters.toAppDomain
import com.sl.slbiljetter.repositories.converters.toDomain
import com.sl.slbiljetter.repositories.journey.CongestionInformationRepository
import com.sl.slbiljetter.repositories.more.travelfilter.TravelFilterRepository
import com.sl.slbiljetter.repositories.journey.location.toAppDomain
import com.sl.slbiljetter.repositories.journey.location.toDomain
import com.sl.slbiljetter.repositories.trafficinfo.TravelPlannerRepository
import com.sl.slbiljetter.tickets.ui.util.toAppDomain
import com.sl.slbiljetter.util.extensions.asDelayedProgressBar
import com.sl.slbiljetter.util.extensions.filter
import com.sl.slbiljetter.util.extensions.setOrPost
import java.time.Duration
import java.time.Instant
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

/**
 * Acts as the list's ScrollToEndListener, so reaching the end of the list requests FUTURE trips
 * and starting a scroll hides the keyboard. The dispatchers parameter chooses where the pipelines
 * in init run, and defaults to DefaultDispatcherProvider.
 */
@Suppress("LargeClass", "TooManyFunctions")
class SearchTripViewModel(
    app: Application,
    internal val searchableLocationRepository: SearchableLocationRepository,
    private val travelPlannerRepository: TravelPlannerRepository,
    private val favouriteLocationRepository: FavouriteLocationRepository,
    private val congestionInformationRepository: CongestionInformationRepository,
    private val gpsPermissionsUtil: GPSPermissionsUtil,
    private val gpsProvider: GPSProvider,
    private val travelFilterRepository: TravelFilterRepository,
    initialDeparture: SearchableLocation,
    initialDestination: SearchableLocation,
    private val dispatchers: DispatcherProvider = DefaultDispatcherProvider()
) : AndroidViewModel(app), ScrollToEndListener {

    /**
     * Loading drives the delayed progress bar. Error carries the string resource that error
     * exposes, and after a debounce it sets isInErrorState. Nothing is posted when a field gains
     * focus, which clears an earlier state without reporting an error.
     */
    sealed class UiState {
        object Loading : UiState()
        object Done : UiState()
        data class Error(@StringRes val errorResId: Int) : UiState()
        object Nothing : UiState()
    }

    /**
     * Each command is emitted on _navigationCommands from a coroutine launched in viewModelScope,
     * so callers on the main thread never suspend.
     */
    sealed class NavigationCommand {
        data class AddOrEditFavorite(val location: SearchableLocation? = null) : NavigationCommand()

        data class ShowDateAndTimePicker(val dateTime: DateAndTimeParameters) : NavigationCommand()

        /**
         * The locations and via station come from the SearchTripResult that produced the row, not
         * from the input fields.
         */
        data class OnTripSummaryItemClicked(
            val departure: SearchableLocation,
            val destination: SearchableLocation,
            val trip: TripData,
            val viaStation: SearchableLocation?
        ) : NavigationCommand()

        object OnCongestionBoxClicked : NavigationCommand()
        object NavigateToTravelFilters : NavigationCommand()
    }

    /**
     * One-off UI effects, posted through _commands.
     */
    sealed class Command {
        object HideKeyboard : Command()
        data class ShowFavoritesTutorial(val anchorRecyclerItemId: String) : Command()
        object ShowTripFilterTutorial : Command()

        /**
         * Posted after a search result has been put into the list items.
         */
        object OnTypeAheadResult : Command()
    }

    /**
     * PRESENT starts a new result list and replaces both paging tokens. PAST puts earlier trips
     * after the first row. FUTURE appends later trips at the end.
     */
    enum class SearchType {
        PAST,
        FUTURE,
        PRESENT
    }

    /**
     * Both sources start as CLICK, and this class only ever assigns CLICK. The fields are
     * internal, so code outside this class can read them.
     */
    enum class InputMode {
        USER,
        CLICK
    }

    /**
     * Paging tokens taken from the latest result. searchTrip sends the token that matches a PAST
     * or FUTURE request, and sends an empty string for PRESENT or while no token has been stored.
     */
    @SuppressWarnings("LongMethod")
    private var futureTripsQueryToken: String? = null
    private var pastTripsQueryToken: String? = null

    /**
     * Records how each field got its value. Swapping fields or picking a row sets CLICK.
     */
    internal var destinationInputSource = InputMode.CLICK
    internal var departureInputSource = InputMode.CLICK

    // Holds the latest search result.
    private var latestSearchResult: SearchTripResult? = null

    // Rows shown when the latest PAST or FUTURE page was requested.
    private var pagingBaseList: List<RecyclerItem>? = null

    /**
     * Items shown in the list.
     */
    internal val _listItems = MutableLiveData<List<RecyclerItem>>()
    val listItems: LiveData<List<RecyclerItem>>
        get() = _listItems

    /**
     * Consumed by the backing Fragment or Activity in order to disable/enable
     * the scroll to end listener,
     */
    internal val _disableScrollToEndListener = MutableLiveData<Boolean>()
    val disableScrollToEndListener: LiveData<Boolean>
        get() = _disableScrollToEndListener

    /**
     * Posted together with each Error state by handleErrorSearchTripResult.
     */
    private val _errorIconRes = MutableLiveData<Int>()
    val errorIconRes: LiveData<Int> = _errorIconRes

    /**
     * Several pipelines write this with postValue. It feeds error, isProgressBarVisible and, after
     * a debounce, isInErrorState.
     */
    internal val uiState = MutableLiveData<UiState>()

    /**
     * Holds the number of selected filters as text, and stays empty until updateTravelFilterValues
     * first posts a count.
     */
    private val _amountOfFilters = MutableLiveData<String>("")
    val amountOfFilters: LiveData<String>
        get() = _amountOfFilters

    private val _hasFilters = MutableLiveData(false)
    val hasFilters: LiveData<Boolean>
        get() = _hasFilters

    /**
     * The app-domain travel filter, which only updateTravelFilterValues writes. The via and
     * excluded-line LiveData below are all derived from it.
     */
    internal val travelFilter = MutableStateFlow(TravelFilter())
    val isVia = ViaSearchableLocationFlow(travelFilter).asLiveData()
    val isViaWithExtraTime = ViaTimeFlow(travelFilter).asLiveData()
    val viaText = ViaTextFlow(travelFilter, this).asLiveData()
    val viaExtraTimeText = ExtraViaTimeFlow(travelFilter, this).asLiveData()
    val isExcludedLine = HasExcludedLinesFlow(travelFilter).asLiveData()
    val excludeLineText = ExcludedLinesTextFlow(travelFilter, this).asLiveData()

    /**
     * Only Error states pass the filter, and each one is turned into its localized message.
     */
    val error: LiveData<String> = uiState
        .filter { it is UiState.Error }
        .map { getString((it as UiState.Error).errorResId) }

    /**
     * True only while the state is Loading. Showing it is delayed by PROGRESS_BAR_DELAY_MS through
     * asDelayedProgressBar.
     */
    val isProgressBarVisible = uiState.map { it is UiState.Loading }.asDelayedProgressBar(PROGRESS_BAR_DELAY_MS)

    private val _commands = SingleLiveData<Command>()
    val commands: LiveData<Command>
        get() = _commands

    /**
     * Each read of the getter wraps the same underlying flow through asNavigationCommandFlow.
     */
    private val _navigationCommands = MutableSharedFlow<NavigationCommand>()
    val navigationCommands: SharedFlow<NavigationCommand>
        get() = _navigationCommands.asNavigationCommandFlow(viewModelScope)

    /**
     * Setting either flag to true runs onTextInputFocusChanged through the focus pipelines in
     * init. Setting it to false does nothing there, but the text pipelines ignore edits while
     * their field is unfocused.
     */
    val departureHasFocus = MutableLiveData(false)
    val destinationHasFocus = MutableLiveData(false)
    /**
     * Decides which field a selected location is written to. It starts at DESTINATION and changes
     * whenever a field gains focus.
     */
    private var currentInputTarget = LocationInputField.DESTINATION
    private val searchHistory = searchableLocationRepository.getRecentlyUsedSearchLocations()
    /**
     * Loads the favourites inside the liveData builder when the flow is first collected.
     * Favourites without a location are dropped, and the rest are marked as favourites and carry
     * their custom names.
     */
    private val favorites = liveData {
        emit(favouriteLocationRepository.getFavouritesLocations().mapNotNull { favourite ->
            favourite.location?.toAppDomain(favorite = true, userCustomName = favourite.customName)
        })
    }
    /**
     * Holds the constructor's initial values. An empty location from asEmptyLocation marks a field
     * that has no value yet.
     */
    internal val departure: MutableLiveData<SearchableLocation> = MutableLiveData(initialDeparture)
    internal val destination: MutableLiveData<SearchableLocation> =
        MutableLiveData(initialDestination)

    /**
     * Posted by the debounced uiState pipeline in init.
     */
    val isInErrorState = MutableLiveData(false)
    /**
     * hasFilters is read only when isInErrorState changes, and a missing value counts as false.
     * For example, true with hasFilters true gives true, and true with hasFilters null gives
     * false.
     */
    val inErrorStateAndHasFilters = isInErrorState.map { error -> error && hasFilters.value ?: false }

    /**
     * map returns a MediatorLiveData, which is a MutableLiveData, so the cast succeeds and two-way
     * binding can write typed text into it. Any later change of the location replaces the typed
     * text with the location's name.
     */
    val departureTextInput = departure.map { it.name.orEmpty() } as MutableLiveData<String>
    val destinationTextInput = destination.map { it.name.orEmpty() } as MutableLiveData<String>

    /**
     * 0 means no icon. The cast lets clearDeparture and clearDestination post 0 directly.
     */
    val departureMyLocationDrawable =
        departure.map { if (it.isMyLocation()) R.drawable.ic_outline_near_me_24 else 0 } as MutableLiveData<Int>
    val destinationMyLocationDrawable =
        destination.map { if (it.isMyLocation()) R.drawable.ic_outline_near_me_24 else 0 } as MutableLiveData<Int>

    /**
     * Starts as NOW at the moment the view model is built. As a StateFlow, it does not emit a
     * value equal to the current one again.
     */
    internal val dateTimeParameters = MutableStateFlow(DateAndTimeParameters(TimeParamType.NOW, Instant.now()))
    val displayTime =
        dateTimeParameters.asLiveData().map { it.getReadableText(appContext()) }

    /**
     * Starts empty, and the selection pipeline in init filters empty values out.
     */
    private val selectedLocation = MutableLiveData(asEmptyLocation())
    /**
     * asFlow delivers the current value, so this initial PRESENT also enters the paging pipeline
     * once both locations are set.
     */
    private val searchType = MutableLiveData<SearchType>(SearchType.PRESENT)

    /**
     * The last default list that was shown. It is reused whenever a field is blank or gains focus
     * with little text.
     */
    var defaultListItems = listOf<RecyclerItem>()

    // The default list is shown as long as departure or destination is missing.
    private val showDefaultList =
        combine(departure.asFlow(), destination.asFlow()) { departureLocation, destinationLocation ->
            departureLocation.isEmptyLocation() || destinationLocation.isEmptyLocation()
        }

    /**
     * One shared row, put first in every PRESENT result. The rotation of 270 turns the
     * right-pointing arrow so it points up. Clicking it requests PAST trips.
     */
    private val loadEarlierTrips by lazy {
        val loadEarlierTrips = RoundedCornersIconTextItem(
            icon = R.drawable.ic_arrow_right_24x24,
            iconRotation = 270,
            text = getString(R.string.show_previous_trips)
        )
        RoundedCornersIconTextItemViewModel(
            data = loadEarlierTrips,
            onClick = ::loadPastTrips
        ).toRecyclerItem()
    }

    /**
     * The first row of the default list. It resolves the device location through
     * onMyLocationButtonClicked.
     */
    private val userLocationItem by lazy {
        IconTitleSubtitleItemViewModel(
            IconTitleSubtitleItem(
                R.drawable.ic_outline_near_me_24,
                getString(R.string.my_location),
                getString(R.string.current_location_disclaimer)
            ),
            ::onMyLocationButtonClicked
        )
    }

    private val favoritesHeaderItem by lazy {
        SectionHeaderItemViewModel(
            SectionHeaderItem(
                title = getString(R.string.favourites),
                marginTopInDp = 16
            )
        )
    }

    /**
     * ADD_FAVORITE_RECYCLER_ITEM_ID also serves as the anchor for the favourites tutorial.
     */
    private val addFavoriteItem by lazy {
        TitleIconItemViewModel(
            TitleIconItem(
                title = getString(R.string.add_new_favourite),
                iconEnd = R.drawable.ic_add_white_24dp,
                isIconClickableOnly = false
            ),
            ::addFavorite,
            ADD_FAVORITE_RECYCLER_ITEM_ID
        )
    }

    private val searchHistoryHeaderItem by lazy {
        SectionHeaderItemViewModel(
            SectionHeaderItem(
                title = getString(R.string.search_history),
                marginTopInDp = 16,
                marginBottomInDp = 6
            )
        )
    }

    /**
     * The list is rebuilt whenever history or favourites change, then paired with showDefaultList.
     * Rows are stored and shown only while a location is missing. If a rebuild arrives while both
     * locations are set, it is dropped, and defaultListItems keeps its older rows.
     */
    @Suppress("LongMethod")
    private val defaultListFlow =
        combine(
            searchHistory.asFlow(),
            favorites.asFlow()
        ) { recent, favorites ->
            if (favorites.isEmpty()) {
                // Runs on every emission that has no favourites, not only the first one.
                showFavoritesTutorial()
            }

            assembleDefaultList(recent, favorites).map { it.toRecyclerItem() }
        }.combine(showDefaultList) { items, show -> items to show }
            .onEach { (model, show) ->
                if (show) {
                    // The default list has no further pages, so scroll-to-end paging is turned off
                    // while it is shown.
                    defaultListItems = model
                    uiState.postValue(UiState.Done)
                    _disableScrollToEndListener.postValue(true)
                    _listItems.postValue(model)
                }
            }

    /**
     * clearDeparture and clearDestination reset this to false.
     */
    internal val _isCongested = MutableLiveData(false)
    val isCongested: LiveData<Boolean>
        get() = _isCongested

    init {

        // The 200 ms debounce means a state that is replaced quickly does not reach
        // isInErrorState. For example, an Error followed by Loading 50 ms later leaves the flag
        // false.
        uiState.asFlow()
            .debounce(200)
            .map { it is UiState.Error }
            .onEach { isInErrorState.postValue(it) }
            .flowOn(dispatchers.io())
            .launchIn(viewModelScope)

        // Each emission from the repository triggers a fresh read of the filter through
        // updateTravelFilterValues. The emitted value itself is not used.
        viewModelScope.launch {
            travelFilterRepository
                .getTravelFilterFlow()
                .onEach { updateTravelFilterValues() }
                .flowOn(Dispatchers.IO)
                .launchIn(viewModelScope)
        }
        // Loads the filter at once, without waiting for the first emission.
        updateTravelFilterValues()

        // Starting updates early gives getLastKnownLocation a chance to have a value by the time
        // the my-location row is tapped.
        gpsProvider.startLocationUpdates()

        // Focuses the first missing field, checking departure before destination.
        if (initialDeparture.isEmptyLocation()) {
            departureHasFocus.postValue(true)
        } else if (initialDestination.isEmptyLocation()) {
            destinationHasFocus.postValue(true)
        }

        defaultListFlow
            .flowOn(dispatchers.default())
            .launchIn(viewModelScope)

        // Observe the field focus state and update prompts on the screen.
        departureHasFocus.asFlow()
            .onEach { focus ->
                val isMyLocation = departure.value?.isMyLocation() ?: false
                // Only gaining focus acts. Losing focus is ignored here.
                if (focus) {
                    onTextInputFocusChanged(
                        departureTextInput,
                        isMyLocation,
                        LocationInputField.DEPARTURE
                    )
                }
            }
            .flowOn(dispatchers.default())
            .launchIn(viewModelScope)

        destinationHasFocus.asFlow()
            .onEach { focus ->
                val isMyLocation = destination.value?.isMyLocation() ?: false
                if (focus) {
                    onTextInputFocusChanged(
                        destinationTextInput,
                        isMyLocation,
                        LocationInputField.DESTINATION
                    )
                }
            }
            .flowOn(dispatchers.default())
            .launchIn(viewModelScope)

        // The paging pipeline. It runs only while both locations are set, and flatMapLatest
        // cancels a search that is still running when the next request arrives.
        searchType
            .asFlow()
            .filter { departure.value?.isEmptyLocation() == false }
            .filter { destination.value?.isEmptyLocation() == false }
            .onEach {
                // PRESENT clears the list and drops the base. PAST and FUTURE save the rows on
                // screen, so onSearchResult extends those rows.
                if (it == SearchType.PRESENT) {
                    _listItems.postValue(listOf())
                }
                pagingBaseList = if (it == SearchType.PRESENT) null else _listItems.value
                _commands.postValue(Command.HideKeyboard)
                uiState.postValue(UiState.Loading)
            }
            .flatMapLatest { type ->
                searchTrip(
                    departure.value ?: asEmptyLocation(),
                    destination.value ?: asEmptyLocation(),
                    travelFilter.value,
                    dateTimeParameters.value,
                    type
                ).map { it to type }
            }
            .flatMapLatest { (networkResult, type) ->
                if (networkResult is NetworkResponse.Success) {
                    // Successes gain congestion data and keep their search type. Errors are
                    // reported and emit nothing.
                    updateCongestionStatus(networkResult.data).map { it to type }
                } else {
                    handleErrorSearchTripResult(networkResult)
                    emptyFlow<Pair<SearchTripResult, SearchType>>()
                }
            }
            .onEach { (searchTripResult, searchType) ->
                onSearchResult(searchTripResult, searchType)
            }
            .flowOn(dispatchers.io())
            .launchIn(viewModelScope)

        // Edits are ignored unless the field has focus and the text differs from the chosen
        // location's name, so setting a location by click does not start a type-ahead. After the
        // debounce, blank text brings back the default list, and other text starts a lookup.
        // flatMapLatest drops stale lookups.
        departureTextInput.asFlow()
            .filter { departureHasFocus.value == true }
            .filter { it != departure.value?.name }
            .onEach { searchInput ->
                if (searchInput.isBlank()) {
                    showDefaultList
                }
            }
            .debounce(TEXT_INPUT_DEBOUNCE_TIME_MS)
            .onEach {
                if (it.isBlank()) {
                    _listItems.postValue(defaultListItems)
                }
            }
            .filter { it.isNotBlank() }
            .flatMapLatest { searchLocations(it) }
            .onEach { response ->
                if (response is NetworkResponse.Success) {
                    // Each match becomes a row that selects that location when clicked.
                    val list = response.data.map { it.toTitleSubtitleItem().toRecyclerItem() }
                    _listItems.postValue(list)
                } else {
                    handleErrorSearchTripResult(response)
                }
            }
            .flowOn(dispatchers.io())
            .launchIn(viewModelScope)

        // Works like the departure pipeline: blank text shows the default list, and other text
        // starts a debounced type-ahead lookup.
        destinationTextInput.asFlow()
            .filter { destinationHasFocus.value == true }
            .filter { it != destination.value?.name }
            .debounce(TEXT_INPUT_DEBOUNCE_TIME_MS)
            .onEach {
                if (it.isBlank()) {
                    _listItems.postValue(defaultListItems)
                }
            }
            .filter { it.isNotBlank() }
            .flatMapLatest { searchLocations(it) }
            .onEach { response ->
                if (response is NetworkResponse.Success) {
                    _listItems.postValue(response.data.map { it.toTitleSubtitleItem().toRecyclerItem() })
                } else {
                    handleErrorSearchTripResult(response)
                }
            }
            .flowOn(dispatchers.io())
            .launchIn(viewModelScope)

        // Observe the departure/destination locations with times and update the view.
        combine(departure.asFlow(), destination.asFlow()) { departure, destination ->
            departure to destination
        }
            .filter { (departure, _) -> !departure.isEmptyLocation() }
            .filter { (_, destination) -> !destination.isEmptyLocation() }
            .combine(dateTimeParameters) { (departure, destination), dateTime ->
                Triple(departure, destination, dateTime)
            }
            .onEach { (departure, destination) ->
                storeRecentSearchLocation(departure)
                // Both locations go to the recent-search history before searching. My location is
                // never stored.
                storeRecentSearchLocation(destination)
                // Hides the keyboard, shows loading and empties the list before each new search. A
                // change of either location or of the date and time starts the search again, with
                // no paging token.
                _commands.postValue(Command.HideKeyboard)
                uiState.postValue(UiState.Loading)
                _listItems.postValue(listOf())
            }
            .flatMapLatest { (departure, destination, dateTime) ->
                searchTrip(
                    departure,
                    destination,
                    travelFilter.value,
                    dateTime,
                    null
                )
            }
            .flatMapLatest { result ->
                if (result is NetworkResponse.Success) {
                    // Successful results are mapped with congestion data. Errors are reported and
                    // emit nothing, so the list stays empty.
                    updateCongestionStatus(result.data)
                } else {
                    handleErrorSearchTripResult(result)
                    emptyFlow<SearchTripResult>()
                }
            }
            .onEach { searchTripResult ->
                onSearchResult(searchTripResult, SearchType.PRESENT)
            }
            .flowOn(dispatchers.io())
            .launchIn(viewModelScope)
        // Send the models from the subscription to the desired place.
        selectedLocation.asFlow()
            .filter { !it.isEmptyLocation() }
            .onEach { location ->
                when (currentInputTarget) {
                    // setValue has to run on the main thread, which flowOn(dispatchers.main())
                    // ensures.
                    LocationInputField.DEPARTURE -> departure.setValue(location)
                    LocationInputField.DESTINATION -> destination.setValue(location)
                }
            }
            .flowOn(dispatchers.main())
            .launchIn(viewModelScope)
    }

    /**
     * Reads the filter from the repository and stores its app-domain form. It then posts the count
     * of selected filters and whether any filter is set. With refresh true, it also starts a new
     * PRESENT search.
     */
    fun updateTravelFilterValues(refresh: Boolean = false) {
        viewModelScope.launch {
            travelFilterRepository.getTravelFilter().also {
                travelFilter.value = it.toAppDomain()
                _amountOfFilters.postValue(travelFilter.value.getNumberOfTravelFiltersSelected().toString())
                _hasFilters.postValue(!it.isEmpty())
                if (refresh) {
                    searchType.postValue(SearchType.PRESENT)
                }
            }
        }
    }

    /**
     * setOrPost allows this to be called from the default-list pipeline, whichever thread that
     * runs on.
     */
    private fun showFavoritesTutorial() {
        _commands.setOrPost(Command.ShowFavoritesTutorial(ADD_FAVORITE_RECYCLER_ITEM_ID))
    }

    /**
     * Updates the SearchTripResult object we receive with our latest congestion information.
     *
     * @return Flow<SearchTripResult> The original search result mapped to include the
     * congestion information we might have retrieved.
     */
    @Suppress("TooGenericExceptionCaught")
    @SuppressWarnings("TooGenericExceptionCaught")
    internal fun updateCongestionStatus(result: SearchTripResult): Flow<SearchTripResult> {
        // The congestion window runs from the first leg of the first trip to the last leg of the
        // last trip. For trips spanning 08:10 to 09:40, it asks for congestion from 08:10 and
        // passes 09:40 as the end. If there is no start time (no trips or no legs), the result is
        // passed on unchanged.
        val tripFirst = result.trips.firstOrNull()?.legs?.firstOrNull()?.origin?.time
        val tripLast = result.trips.lastOrNull()?.legs?.lastOrNull()?.destination?.time
        return tripFirst?.let { timeFirst ->
            CongestionStatusMappedFlow(congestionInformationRepository.getCongestionsFlow(timeFirst), this, result, timeFirst, tripLast)
        } ?: flowOf(result)
    }

    /**
     * Returns a cold flow. The request runs when the flow is collected and emits one response. A
     * null searchType is treated like PRESENT.
     */
    internal fun searchTrip(
        departure: SearchableLocation,
        destination: SearchableLocation,
        travelFilter: TravelFilter,
        dateTimeParameters: DateAndTimeParameters,
        searchType: SearchType?
    ): Flow<NetworkResponse<SearchTripResult>> {
        return flow {
            val token = when (searchType) {
                SearchType.FUTURE -> futureTripsQueryToken
                SearchType.PAST -> pastTripsQueryToken
                else -> null
            }
            // The search takes the stored filter, which travelFilter holds in its app-domain form.
            emit(
                travelPlannerRepository.searchTrip(
                    travelFilterRepository.getTravelFilter(),
                    departure.toDomain().asLocation(),
                    destination.toDomain().asLocation(),
                    dateTimeParameters.toDomain(appContext()),
                    token.orEmpty()
                ).first.toAppDomain().mapOnResponse { it.toAppDomain() }
            )
        }
    }

    /**
     * Type-ahead of every kind of place for the typed text.
     */
    internal fun searchLocations(searchString: String): Flow<NetworkResponse<List<SearchableLocation>>> = flow {
        // runCatching turns an exception from the lookup into a NetworkResponse, so the pipeline
        // keeps running.
        emit(runCatching {
            searchableLocationRepository.getLocationsByTypeAhead(searchString, 10, TravelPlannerRepository.TypeAheadType.ALL)
        }.asNetworkResponse())
    }

    private suspend fun storeRecentSearchLocation(location: SearchableLocation) {
        // Do not store my own location.
        if (!location.isMyLocation()) {
            searchableLocationRepository.storeRecentlyUsedSearchLocation(location)
        }
    }

    /**
     * Posts Nothing and retargets selection to this field. If the text has at least
     * TEXT_INPUT_MINIMUM_CHARACTERS_TRIGGER characters and is not my location, it posts the same
     * text again, which reruns the type-ahead for typed text that was never chosen. Otherwise it
     * shows the cached default list. A null text does nothing at all.
     */
    private fun onTextInputFocusChanged(
        textInput: MutableLiveData<String>,
        isMyLocation: Boolean,
        inputTarget: LocationInputField
    ) {
        uiState.postValue(UiState.Nothing)
        currentInputTarget = inputTarget

        textInput.value?.let { currentInput ->
            if (currentInput.length >= TEXT_INPUT_MINIMUM_CHARACTERS_TRIGGER && !isMyLocation) {
                textInput.postValue(textInput.value)
            } else {
                _listItems.postValue(defaultListItems)
            }
            _disableScrollToEndListener.postValue(true)
        }
    }

    /**
     * GeneralError and ApiError show the no-result message, and NetworkError shows the no-internet
     * message. Any other response leaves the state unchanged.
     */
    internal fun handleErrorSearchTripResult(errorResponse: NetworkResponse<Any>) {
        if (errorResponse is NetworkResponse.GeneralError ||
            errorResponse is NetworkResponse.ApiError
        ) {
            uiState.postValue(UiState.Error(R.string.search_trip_no_result))
            _errorIconRes.postValue(R.drawable.ic_search_trip_no_result)
        } else if (errorResponse == NetworkResponse.NetworkError) {
            uiState.postValue(UiState.Error(R.string.search_trip_no_internet))
            _errorIconRes.postValue(R.drawable.ic_cloud_off_24px)
        }
    }

    /**
     * The location is emptied before focus is set, so the focus pipeline reads an empty location
     * rather than my location.
     */
    fun clearDeparture() {
        departure.setValue(asEmptyLocation())
        departureHasFocus.setValue(true)
        departureMyLocationDrawable.postValue(0)
        _isCongested.setValue(false)
    }

    fun clearDestination() {
        destination.setValue(asEmptyLocation())
        destinationHasFocus.setValue(true)
        destinationMyLocationDrawable.postValue(0)
        _isCongested.setValue(false)
    }

    /**
     * Focus is dropped first, so the text pipelines ignore the name changes. Each setValue reaches
     * the search pipeline, and flatMapLatest cancels the search for the in-between pair.
     */
    fun swapLocationInput() {
        departureHasFocus.setValue(false)
        destinationHasFocus.setValue(false)

        val departureValue = departure.value ?: asEmptyLocation()
        val destinationValue = destination.value ?: asEmptyLocation()

        destinationInputSource = InputMode.CLICK
        destination.setValue(departureValue)
        departureInputSource = InputMode.CLICK
        departure.setValue(destinationValue)
    }

    /**
     * Opens the picker with the current parameters. The picked value comes back through
     * setDateAndTimeParams.
     */
    fun showDateAndTimePicker() {
        viewModelScope.launch {
            _navigationCommands.emit(NavigationCommand.ShowDateAndTimePicker(dateTimeParameters.value))
        }
    }

    /**
     * If both locations are set, this starts a new search through the combine in init.
     */
    fun setDateAndTimeParams(dateAndTimeParameters: DateAndTimeParameters) {
        dateTimeParameters.value = dateAndTimeParameters
    }

    fun onCongestionClicked() {
        viewModelScope.launch {
            _navigationCommands.emit(NavigationCommand.OnCongestionBoxClicked)
        }
    }

    /**
     * Clears focus before the location changes, so the new name does not start a type-ahead. The
     * location is then handed to selectedLocation, whose pipeline writes it to the field in
     * currentInputTarget.
     */
    private fun onLocationClicked(location: SearchableLocation) {
        departureHasFocus.setValue(false)
        destinationHasFocus.setValue(false)

        if (currentInputTarget == LocationInputField.DEPARTURE) {
            departureInputSource = InputMode.CLICK
        } else {
            destinationInputSource = InputMode.CLICK
        }
        selectedLocation.setValue(location)
    }

    internal fun addFavorite() {
        viewModelScope.launch {
            _navigationCommands.emit(NavigationCommand.AddOrEditFavorite())
        }
    }

    private fun editFavorite(location: SearchableLocation) {
        viewModelScope.launch {
            _navigationCommands.emit(NavigationCommand.AddOrEditFavorite(location))
        }
    }

    /**
     * Builds the new list from pagingBaseList, falling back to the current rows. For example, with
     * [earlier, A, B] on screen, a PAST page of [X, Y] gives [earlier, X, Y, A, B], and a FUTURE
     * page of [C] gives [earlier, A, B, C]. Date headers are added last.
     */
    private fun onSearchResult(searchTripResult: SearchTripResult, searchType: SearchType) {
        _disableScrollToEndListener.postValue(false)
        uiState.postValue(UiState.Done)

        // Asks for the filter tutorial only while hasFilters holds false, not while it is unset.
        if (hasFilters.value == false) {
            _commands.postValue(Command.ShowTripFilterTutorial)
        }
        // Reloads the filter after every result without refresh, so this does not start another
        // search.
        updateTravelFilterValues()

        latestSearchResult = searchTripResult
        val tripSummaries = searchTripResult
            .toTripSummaryItems()
            .map { it.toRecyclerItem() }

        val currentList = pagingBaseList ?: _listItems.value ?: emptyList()
        val newList = mutableListOf<RecyclerItem>()

        when (searchType) {
            SearchType.PAST -> {
                pastTripsQueryToken = searchTripResult.pastTripsToken
                newList.addAll(currentList)
                newList.addAll(1, tripSummaries)
            }
            SearchType.FUTURE -> {
                futureTripsQueryToken = searchTripResult.futureTripsToken
                newList.addAll(currentList + tripSummaries)
            }
            SearchType.PRESENT -> {
                pastTripsQueryToken = searchTripResult.pastTripsToken
                futureTripsQueryToken = searchTripResult.futureTripsToken
                newList.add(loadEarlierTrips)
                newList.addAll(tripSummaries)
            }
        }

        _commands.postValue(Command.OnTypeAheadResult)
        _listItems.postValue(with(SearchTripResultHeaderHandler) { newList.addDateHeaders(appContext()) })
    }

    /**
     * setValue requires the main thread, so call this from a click handler.
     */
    internal fun loadPastTrips() {
        searchType.setValue(SearchType.PAST)
    }

    private fun loadFutureTrips() {
        searchType.setValue(SearchType.FUTURE)
    }

    private fun onTripSummaryClicked(
        departure: SearchableLocation,
        destination: SearchableLocation,
        trip: TripData,
        viaStation: SearchableLocation?
    ) {
        viewModelScope.launch {
            _navigationCommands
                .emit(
                    NavigationCommand.OnTripSummaryItemClicked(
                        departure,
                        destination,
                        trip,
                        viaStation
                    )
                )
        }
    }

    /**
     * Without fine location permission, this only restarts location updates with true. With
     * permission but no known location, nothing happens.
     */
    internal fun onMyLocationButtonClicked() {
        if (!gpsPermissionsUtil.isAccessFineLocationGranted()) {
            gpsProvider.startLocationUpdates(true)
        } else {
            val lastKnownLocation: LatLng? = gpsProvider.getLastKnownLocation()
            if (lastKnownLocation != null) {
                onLocationClicked(
                    SearchableLocation.asMyLocation(
                        lastKnownLocation.latitude.toString(),
                        lastKnownLocation.longitude.toString(),
                        appContext()
                    )
                )
            }
        }
    }

    /**
     * Tapping the row selects the favourite, and tapping its label opens it for editing.
     */
    private fun SearchableLocation.toFavoriteItem(): TitleSubtitleEndLabelItemViewModel {
        return TitleSubtitleEndLabelItemViewModel(
            TitleSubtitleEndLabelItem(
                getTitle(),
                getSubTitle(),
                getString(R.string.edit_favourite)
            ),
            onContainerClick = {
                onLocationClicked(this)
            },
            onLabelClick = {
                editFavorite(this)
            }
        )
    }

    /**
     * The custom name wins unless it is blank. For a favourite named "Home" at location "Central",
     * the title is Home and the subtitle is Central. Without a custom name, the subtitle is the
     * location type.
     */
    private fun SearchableLocation.getTitle() =
        userCustomName.takeUnless { it.isNullOrBlank() }
            ?: name
            .orEmpty()

    private fun SearchableLocation.getSubTitle() =
        if (userCustomName.isNullOrBlank()) {
            type.asString(appContext())
        } else {
            name.orEmpty()
        }

    /**
     * Uses the unknown string when the name is null. Clicking the row selects this location, not
     * the empty one stored in the item.
     */
    private fun SearchableLocation.toTitleSubtitleItem(): TitleSubtitleItemViewModel {
        return TitleSubtitleItemViewModel(
            TitleSubtitleItem(
                title = name ?: getString(R.string.unknown),
                subtitle = type.asString(appContext()),
                searchableLocation = asEmptyLocation()
            ),
            onClick = {
                onLocationClicked(this)
            }
        )
    }

    /**
     * The order is: my location, favourites header, favourites, add favourite. The history header
     * and the history entries follow only when the history is not empty.
     */
    private fun assembleDefaultList(
        searchHistory: List<SearchableLocation>,
        favorites: List<SearchableLocation>
    ): List<RecyclerItemViewModel> {
        val collection = mutableListOf<RecyclerItemViewModel>()
        collection.add(userLocationItem)
        collection.add(favoritesHeaderItem)
        collection.addAll(favorites.map { it.toFavoriteItem() })
        collection.add(addFavoriteItem)

        if (searchHistory.isNotEmpty()) {
            collection.add(searchHistoryHeaderItem)
            collection.addAll(searchHistory.map { it.toTitleSubtitleItem() })
        }

        return collection
    }

    /**
     * Makes one summary per trip. Hidden legs are dropped, and the last leg shown is marked as the
     * last item. Warnings and notes are gathered from all legs.
     */
    private fun SearchTripResult.toTripSummaryItems(): List<TripSummaryItemViewModel> {
        val summaryItemList = ArrayList<TripSummaryItemViewModel>()
        trips.forEach { trip ->
            val departureTime = departureTime(trip)
            val destinationTime = destinationTime(trip)
            val summary = TripSummaryItem(
                departureTime = departureTime.time,
                departureRealTime = departureTime.realTime,
                destinationTime = destinationTime.time,
                destinationRealTime = destinationTime.realTime,
                isCongested = trip.congested,
                transportLegs = trip.legs.toListOfLegTransportItemViewModel().also { it.lastOrNull()?.setAsLastItem() },
                duration = trip.duration.getReadableDuration(),
                warning = trip.getWarning(),
                note = trip.getNote()
            )
            summaryItemList.add(
                TripSummaryItemViewModel(
                    summary,
                    {
                        onTripSummaryClicked(
                            departure,
                            destination,
                            trip,
                            viaStation
                        )
                    }
                )
            )
        }

        return summaryItemList
    }

    private fun List<TripLeg>.toListOfLegTransportItemViewModel() =
        filterNot { it.hide }
            .mapTo(mutableListOf()) { LegTransportItemViewModel(getApplication(), it) }

    /**
     * Joins every leg's messages into one text, one message per line. It is empty when there are
     * none.
     */
    private fun TripData.getWarning() = legs.mapTo(mutableListOf()) { it.messages }
        .flatten()
        .joinToString("\n")

    private fun TripData.getNote() = legs.mapTo(mutableListOf()) { it.notes }
        .flatten()
        .joinToString("\n")

    private fun Duration.getReadableDuration(): String {
        return getReadableDuration(appContext())
    }

    /**
     * Returns empty times when the trip has no legs.
     */
    private fun departureTime(tripData: TripData): TripTime {
        val origin = tripData.legs.firstOrNull()?.origin ?: return TripTime()
        return this.getTime(origin)
    }

    private fun destinationTime(tripData: TripData): TripTime {
        val destination = tripData.legs.lastOrNull()?.destination ?: return TripTime()
        return getTime(destination)
    }

    /**
     * Formats the planned time as DATE_PATTERN and adds the real time only when they differ.
     * Planned 08:10 with real 08:14 gives ("08:10", "08:14"). A real time equal to the planned
     * one, or missing, gives a null second value.
     */
    private fun getTime(tripTime: com.sl.slbiljetter.commons.data.appdomain.searchtrip.TripTime): TripTime {
        val tripTimeText = tripTime.time?.asString(DATE_PATTERN)
            .orEmpty()
        val delayedTextTime = if (isDelayed(tripTime.realTime, tripTime.time)) {
            tripTime.realTime?.asString(DATE_PATTERN)
        } else {
            null
        }
        return TripTime(tripTimeText, delayedTextTime)
    }

    /**
     * Any difference counts, so a real time earlier than planned is also treated as delayed.
     */
    private fun isDelayed(realTime: Instant?, time: Instant?) = realTime != null && realTime != time

    override fun onScrollToEnd() {
        loadFutureTrips()
    }

    override fun onScrollStarted() {
        _commands.setValue(Command.HideKeyboard)
    }

    /**
     * invokeOnCompletion runs once the coroutine ends, including by cancellation, so the filter is
     * reloaded after the repository call.
     */
    fun clearVia() {
        viewModelScope.launch {
            travelFilterRepository.clearVia()
        }.invokeOnCompletion { updateTravelFilterValues() }
    }

    fun clearExcludedLines() {
        viewModelScope.launch {
            travelFilterRepository.clearExcludeLines()
        }.invokeOnCompletion { updateTravelFilterValues() }
    }

    fun clearInludedLines() {
        viewModelScope.launch {
            // One line list holds the excluded or the included lines, as linesExclude says.
            travelFilterRepository.clearExcludeLines()
        }.invokeOnCompletion { updateTravelFilterValues() }
    }

    /**
     * Resets the filter on the IO dispatcher, then reloads it with refresh, which starts a new
     * PRESENT search.
     */
    fun clearTravelFilters() {
        viewModelScope.launch(dispatchers.io()) {
            travelFilterRepository.reset()
            updateTravelFilterValues(refresh = true)
        }
    }

    fun onFilterButtonClicked() {
        viewModelScope.launch {
            _navigationCommands.emit(NavigationCommand.NavigateToTravelFilters)
        }
    }

    /**
     * postValue lets this run from any thread.
     */
    fun refreshSearch() {
        searchType.postValue(SearchType.PRESENT)
    }

    /**
     * The listed minute values are wrapped in the via extra-time text, and other values use the
     * plain text. For example, 45 is wrapped, while 15 is shown plain.
     */
    internal fun timeInMinutesAsExtraTime(minutes: Int): String =
        when (minutes) {
            // These extra times are shown with the via extra time text resource.
            10, 20, 30, 45, 60, 90, 120 ->
                getString(R.string.via_extra_time_text, minutes.timeInMinutesAsExtraTime(appContext()))
            else -> minutes.timeInMinutesAsExtraTime(appContext())
        }

    companion object {
        /**
         * Hours and minutes on a 24-hour clock.
         */
        const val DATE_PATTERN = "HH:mm"
    }

    /**
     * Which field receives the next selected location.
     */
    private enum class LocationInputField {
        DEPARTURE,
        DESTINATION
    }

    /**
     * Display strings for one end of a trip. time is empty when there is no leg or time, and
     * realTime is null unless the trip is delayed. It has the same name as the app-domain
     * TripTime, which getTime therefore refers to by its full name.
     */
    private data class TripTime(
        val time: String = "",
        val realTime: String? = null
    )
}
