/*
 * Backs the screen for choosing a via stop and the extra time spent there. A chosen stop enters
 * viaStation through setCurrentLocation, and viaStation drives the field text, the hint and a
 * reload of favourite and recent stations. Typed text in destinationTextInput drives a debounced
 * type-ahead search. Both paths post to uiState, which feeds the progress, error and list
 * visibility flags, and both paths' rows meet in listItems. Clicking a stop row writes it into the
 * stored travel filter and emits a navigation command, while the extra-time rows are rebuilt from
 * the travel filter flow and write the chosen minutes back.
 */
package com.sl.slbiljetter.journey.ui.fragments.travelfilter

import android.app.Application
import android.content.Context
import androidx.annotation.StringRes
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.asFlow
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import com.sl.slbiljetter.commons.data.appdomain.SearchableLocation
import com.sl.slbiljetter.commons.ui.recycler.RecyclerItem
import com.sl.slbiljetter.commons.ui.recycler.items.ListSmallItem
import com.sl.slbiljetter.commons.ui.recycler.items.ListSmallItemViewModel
import com.sl.slbiljetter.commons.ui.recycler.items.SectionHeaderItem
import com.sl.slbiljetter.commons.ui.recycler.items.SectionHeaderItemViewModel
import com.sl.slbiljetter.commons.ui.recycler.items.TextBlockBodySItem
import com.sl.slbiljetter.commons.ui.recycler.items.TextBlockBodySItemViewModel
import com.sl.slbiljetter.commons.ui.recycler.items.TitleIconItem
import com.sl.slbiljetter.commons.ui.recycler.items.TitleIconItemViewModel
import com.sl.slbiljetter.commons.ui.recycler.items.TitleSubtitleEndLabelItem
import com.sl.slbiljetter.commons.ui.recycler.items.TitleSubtitleEndLabelItemViewModel
import com.sl.slbiljetter.commons.ui.recycler.items.TitleSubtitleItem
import com.sl.slbiljetter.commons.ui.recycler.items.TitleSubtitleItemViewModel
import com.sl.slbiljetter.commons.util.databinding.ScrollListener
import com.sl.slbiljetter.commons.util.databinding.SingleLiveData
import com.sl.slbiljetter.commons.util.databinding.ToolbarListener
import com.sl.slbiljetter.commons.util.extensions.appContext
import com.sl.slbiljetter.commons.util.extensions.asNavigationCommandFlow
import com.sl.slbiljetter.commons.util.extensions.getString
import com.sl.slbiljetter.commons.util.timeInMinutesAsExtraTime
import com.sl.slbiljetter.journey.R
import com.sl.slbiljetter.repositories.SearchableLocationRepository
import com.sl.slbiljetter.repositories.more.travelfilter.TravelFilterRepository
import com.sl.slbiljetter.domain.journey.searchtrip.request.TravelFilter
import com.sl.slbiljetter.repositories.FavouriteLocationRepository
import com.sl.slbiljetter.repositories.journey.location.toAppDomain
import com.sl.slbiljetter.repositories.journey.location.toDomain
import com.sl.slbiljetter.repositories.network.NetworkResponse
import com.sl.slbiljetter.repositories.trafficinfo.TravelPlannerRepository
import com.sl.slbiljetter.sharedresources.LanguageUtils
import androidx.lifecycle.liveData
import com.sl.slbiljetter.util.extensions.asDelayedProgressBar
import com.sl.slbiljetter.util.extensions.combineLatest
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

/**
 * Type-ahead waits this long after the last keystroke: typing "Sto" then "Stoc" within 300 ms
 * searches only "Stoc".
 */
private const val TEXT_INPUT_DEBOUNCE_TIME_MS = 300L
private const val TEXT_INPUT_MINIMUM_CHARACTERS_TRIGGER = 3

/** The text a chosen via stop shows in the input field. */
private fun extractLabel(location: SearchableLocation): String = location.getLocationDisplayableName()

internal class TravelViaFilterViewModel(
    app: Application,
    private val travelPlannerRepository: TravelPlannerRepository,
    private val travelFilterRepository: TravelFilterRepository,
    private val searchableLocationRepository: SearchableLocationRepository,
    private val favouriteLocationRepository: FavouriteLocationRepository,
) : AndroidViewModel(app), ScrollListener, ToolbarListener.Menu {


    // Holds a text header plus eight extra-time options, rebuilt on each travel filter emission.
    private val _extraTimelistItems = MutableLiveData<List<RecyclerItem>>()
    val extraTimelistItems = _extraTimelistItems as LiveData<List<RecyclerItem>>

    // There is one switch state per extra-time option, and the same objects are reused across
    // rebuilds so that bound switches follow the stored value.
    private val extraTime0CheckboxState = MutableLiveData<Boolean>()
    private val extraTime10CheckboxState = MutableLiveData<Boolean>()
    private val extraTime20CheckboxState = MutableLiveData<Boolean>()
    private val extraTime30CheckboxState = MutableLiveData<Boolean>()
    private val extraTime45CheckboxState = MutableLiveData<Boolean>()
    private val extraTime60CheckboxState = MutableLiveData<Boolean>()
    private val extraTime90CheckboxState = MutableLiveData<Boolean>()
    private val extraTime120CheckboxState = MutableLiveData<Boolean>()

    // This fixed search kind is passed into every type-ahead request.
    val typeAheadType: TravelPlannerRepository.TypeAheadType = TravelPlannerRepository.TypeAheadType.STATIONS

    // Loading and Done are posted from coroutines in this class; postValue hands each value to the
    // main thread later.
    private val uiState = MutableLiveData<UiState>()

    private val hasError: LiveData<Boolean> = uiState.map { it is UiState.Error }

    private val viaStation = MutableLiveData<SearchableLocation>()
    // Each viaStation change overwrites this with the stop's label, or "" for null. The view
    // writes typed text into it, which feeds the type-ahead pipeline; the cast holds because map
    // returns a MediatorLiveData.
    val destinationTextInput: MutableLiveData<String> = viaStation.map { locationItem ->
        locationItem?.let(::extractLabel) ?: ""
    } as MutableLiveData<String>

    // The loading flag goes through asDelayedProgressBar, so the bar shows whatever that helper
    // derives from it.
    val isProgressBarVisible = uiState.map { it is UiState.Loading }.asDelayedProgressBar()
    // The error text shows only for loading false with error true; a null on either side hides it.
    val isErrorTextVisible = (isProgressBarVisible combineLatest hasError).map { (loading, error) -> error == true && loading == false }
    // The list shows only when both flags are false, so the list and the error text are never
    // visible together.
    val isListVisible = (isProgressBarVisible combineLatest hasError).map { (loading, error) -> error == false && loading == false }
    val errorMessageResId = uiState.map {
        when (it) {
            is UiState.Error -> it.errorResId
            else -> null
        }
    }
    // The when must cover every ErrorType, so a new value needs a branch here too.
    val errorDrawableResId = uiState.map {
        when (it) {
            is UiState.Error -> when (it.type) {
                ErrorType.NETWORK -> R.drawable.ic_no_results
            }
            else -> null
        }
    }

    // Loading and Done are singletons; Error carries the message string resource and the kind that
    // picks the icon.
    sealed class UiState {
        object Loading : UiState()

        object Done : UiState()

        data class Error(@StringRes val errorResId: Int, val type: ErrorType) : UiState()
    }

    sealed class Command {
        object HideKeyboard : Command()
    }

    sealed class NavigationCommand {
        object NavigateToTravelFilter : NavigationCommand()
        data class NavigateToEditFavourite(val favourite: SearchableLocation? = null) : NavigationCommand()
    }

    enum class ErrorType {
        NETWORK
    }

    private val _commands = SingleLiveData<Command>()
    val commands: LiveData<Command> = _commands
    // With no replay, a command only reaches collectors that are active when it is emitted.
    private val _navigationCommands = MutableSharedFlow<NavigationCommand>()
    // Each read of this property wraps the shared flow anew through asNavigationCommandFlow.
    val navigationCommands: SharedFlow<NavigationCommand>
        get() = _navigationCommands.asNavigationCommandFlow(viewModelScope)

    // A chosen stop gives "", and a null stop gives the search_destination text.
    val hint = viaStation.map { locationItem ->
        (if (locationItem != null) "" else null)
            ?: getString(R.string.search_destination)
    }
    // This is the label of the chosen stop, or null when none is chosen.
    val textPlaceholder = viaStation.map { it?.let(::extractLabel) }

    // Focus starts false, so the type-ahead filter drops typed text until focus is set to true.
    val isFocused = MutableLiveData<Boolean>(false)

    // Built once on first use, this row's click opens favourite editing with no favourite.
    private val addFavoriteItem by lazy {
        TitleIconItemViewModel(
            data = TitleIconItem(
                title = getString(R.string.add_new_favourite),
                iconEnd = R.drawable.ic_add_white_24dp,
                isIconClickableOnly = false,
                marginStartInDP = 8
            ),
            onClick = { addFavorite() }
        )
    }
    private val _listDataItems = MutableLiveData<ListData>()
    private val _listItems = MutableLiveData<List<RecyclerItem>>()
    val textAsTyped = MutableLiveData<String>()

    // Merges default rows and type-ahead rows; the source that was posted last decides what the
    // list shows.
    val listItems: MediatorLiveData<List<RecyclerItem>> = MediatorLiveData<List<RecyclerItem>>().apply {
        addSource(_listDataItems) {
            value = it.data
        }
        addSource(_listItems) {
            value = it
        }
    }

    // The lazy headers are created once and reused in every rebuilt list.
    private val favoriteHeaderItem: RecyclerItem by lazy {
        SectionHeaderItemViewModel(
            data = SectionHeaderItem(
                title = getString(R.string.favourites_stations_stops),
                marginStartInDp = 8
            )
        ).toRecyclerItem()
    }

    private val recentSearchHeaderItem: RecyclerItem by lazy {
        SectionHeaderItemViewModel(
            data = SectionHeaderItem(
                title = getString(R.string.recent_searches),
                marginTopInDp = 16,
                marginStartInDp = 24
            )
        ).toRecyclerItem()
    }

    // This flag makes setCurrentLocation act only on its first call; later calls are ignored even
    // with other arguments.
    private var isInitialized = false


    // Computed once at construction by joining the two strings with a space.
    val toolbarContentDescription: String = run {
        val travelByLabel = getString(R.string.travel_by)
        val headerLabel = getString(R.string.header)
        "$travelByLabel $headerLabel"
    }


    init {
        // The extra-time rows are rebuilt on every emission of the stored travel filter; flowOn
        // moves the upstream work to the IO dispatcher.
        viewModelScope.launch {
            travelFilterRepository
                .getTravelFilterFlow()
                .onEach { travelFilter ->
                    _extraTimelistItems.postValue(getExtraTimelistItems(travelFilter))
                }
                .flowOn(Dispatchers.IO)
                .launchIn(viewModelScope)
        }

        // Every via stop change, null included, reloads the default list. A non-null stop is saved
        // as recent, the keyboard hides and Loading is posted, and flatMapLatest cancels any
        // earlier reload still running.
        viaStation
            .asFlow()
            .onEach { searchableLocationItem ->
                searchableLocationItem?.let {
                    searchableLocationRepository.storeRecentlyUsedSearchLocation(it)
                }
            }
            .onEach {
                _commands.postValue(Command.HideKeyboard)
                uiState.postValue(UiState.Loading)
            }
            .flatMapLatest {
                departureDefaultFlow()
            }
            .launchIn(viewModelScope)

        // Type-ahead runs only while focused and only for non-blank text, so the later !! never
        // sees null. After the debounce, flatMapLatest cancels a search that is still running when
        // newer text arrives.
        destinationTextInput
            .asFlow()
            .filter {
                isFocused.value == true
            }
            .filter { typeAheadItem ->
                !typeAheadItem.isNullOrBlank()
            }
            .debounce(TEXT_INPUT_DEBOUNCE_TIME_MS)
            .flatMapLatest { query ->
                travelPlannerRepository.typeAheadSearchFlow(query!!.trimStart(), true, 10, typeAheadType, LanguageUtils.getSupportedLanguage())
            }
            .onEach { response ->
                when (response) {
                    is NetworkResponse.Success -> {
                        // A success posts type-ahead rows through _listDataItems. Any other
                        // response posts an empty list through _listItems, which replaces the rows
                        // shown before.
                        val list = response.data.map { it.toAppDomain() }.asTypeAheadList(appContext())
                        uiState.postValue(UiState.Done)
                        _listDataItems.postValue(ListData.TypeAhead(list))
                    }
                    else -> {
                        uiState.postValue(UiState.Done)
                        _listItems.postValue(emptyList())
                    }
                }
            }
            .flowOn(Dispatchers.Default)
            .launchIn(viewModelScope)
    }

    // For example, an extraViaTime of 45 posts true only to the 45-minute switch and false to the
    // other seven.
    private fun getExtraTimelistItems(travelFilter: TravelFilter): List<RecyclerItem> {
        val list = mutableListOf<RecyclerItem>()
        list.add(
            TextBlockBodySItemViewModel(
                data = TextBlockBodySItem(
                    subtitle = getString(R.string.select_how_much_extra_time_you_need_at_your_extra_stop)
                )
            ).toRecyclerItem()
        )
        list.add(createExtraTimeSelectListItem(value = 0, travelFilter, extraTime0CheckboxState))
        list.add(createExtraTimeSelectListItem(value = 10, travelFilter, extraTime10CheckboxState))
        list.add(createExtraTimeSelectListItem(value = 20, travelFilter, extraTime20CheckboxState))
        list.add(createExtraTimeSelectListItem(value = 30, travelFilter, extraTime30CheckboxState))
        list.add(createExtraTimeSelectListItem(value = 45, travelFilter, extraTime45CheckboxState))
        list.add(createExtraTimeSelectListItem(value = 60, travelFilter, extraTime60CheckboxState))
        list.add(createExtraTimeSelectListItem(value = 90, travelFilter, extraTime90CheckboxState))
        list.add(createExtraTimeSelectListItem(value = 120, travelFilter, extraTime120CheckboxState))
        return list
    }

    private fun timeInMinutesAsString(minutes: Int) = minutes.timeInMinutesAsExtraTime(appContext())

    // apply queues the checked value into the given LiveData and returns that same object as the
    // switch state. A click stores this value as the new extra time.
    private fun createExtraTimeSelectListItem(value: Int, travelFilter: TravelFilter, isChecked: MutableLiveData<Boolean>) =
        ListSmallItemViewModel(
            data = ListSmallItem(
                leftTitle = timeInMinutesAsString(value),
                rightIcon = R.drawable.ic_simple_checkmark,
                rightIconTint = R.color.primary_300
            ),
            onClick = { saveViaExtraTime(value) },
            switchState = isChecked.apply { postValue(travelFilter.extraViaTime == value) }
        ).toRecyclerItem()


    // combine first emits once both the recent-searches LiveData and the one-shot favourites load
    // have a value, then again on each later value from either. Only STATION entries are kept,
    // with favourites first. Rows and Done are posted in onEach, so nothing shows unless the
    // returned flow is collected.
    private fun departureDefaultFlow(): Flow<List<RecyclerItem>> {
        val recentSearchLocationsFlow = searchableLocationRepository
            .getRecentlyUsedSearchLocations()
            .asFlow()
        // Favourites without a location are dropped; the rest are marked as favourites and carry
        // their custom name.
        val favoritesFlow = liveData {
            emit(favouriteLocationRepository.getFavouritesLocations().mapNotNull { favourite ->
                favourite.location?.toAppDomain(favorite = true, userCustomName = favourite.customName)
            })
        }.asFlow()

        return recentSearchLocationsFlow.combine(favoritesFlow) { recentStationItems, favoriteStationItems ->
            val favoriteStations = favoriteStationItems.filter { it.type == SearchableLocation.Type.STATION }
            val recentStations = recentStationItems.filter { it.type == SearchableLocation.Type.STATION }

            favoriteStations.asFavouritesList(appContext()) + recentStations.asRecentSearchesList(appContext())
        }.onEach { list ->
            _listItems.postValue(list)
            uiState.postValue(UiState.Done)
        }
    }

    // The header comes first, then one row per stop, where a missing name shows as empty text.
    private fun List<SearchableLocation>.asRecentSearchesList(context: Context): List<RecyclerItem> {
        return (listOf(recentSearchHeaderItem) + this.map { item ->
            TitleSubtitleItemViewModel(
                data = TitleSubtitleItem(
                    title = item.name.orEmpty(),
                    subtitle = item.type.asString(context),
                    item
                ),
                onClick = { saveVia(item) }
            ).toRecyclerItem()
        })
    }

    private fun onTypeAheadResultClicked(locationClicked: SearchableLocation) {
        saveVia(locationClicked)
    }

    // Reads the stored filter, sets the via stop, stores the filter, then navigates. All steps run
    // in one coroutine, so navigation comes after the store.
    private fun saveVia(locationClicked: SearchableLocation) {
        viewModelScope.launch {
            with(travelFilterRepository.getTravelFilter()) {
                viaSearchableLocation = locationClicked.toDomain()
                travelFilterRepository.storeTravelFilter(this)
            }
            navigateTo(NavigationCommand.NavigateToTravelFilter)
        }
    }

    // This changes only the extra time, and no navigation follows.
    private fun saveViaExtraTime(extraViaTime: Int) {
        viewModelScope.launch {
            with(travelFilterRepository.getTravelFilter()) {
                this.extraViaTime = extraViaTime
                travelFilterRepository.storeTravelFilter(this)
            }
        }
    }

    fun setCurrentLocation(searchableLocation: SearchableLocation?, isFocused: Boolean) {
        if (!isInitialized) {
            viaStation.postValue(searchableLocation)
            this.isFocused.postValue(isFocused)
            isInitialized = true
        }
    }

    // Setting the stop to null empties the field, shows the hint and reloads the default list
    // through the viaStation pipeline.
    fun onClearTextClicked() {
        _commands.postValue(Command.HideKeyboard)
        viaStation.postValue(null)
    }

    private fun Collection<SearchableLocation>.asTypeAheadList(context: Context): List<RecyclerItem> {
        return this.map { item ->
            TitleSubtitleItemViewModel(
                data = TitleSubtitleItem(
                    title = item.name.orEmpty(),
                    subtitle = item.type.asString(context),
                    item
                ),
                onClick = { onTypeAheadResultClicked(item) }
            ).toRecyclerItem()
        }
    }


    // With a blank custom name, a row shows the stop name over its type. With a custom name such
    // as "Home" on a stop named "Central", it shows "Home" over "Central". The add-favourite row
    // ends the list.
    private fun List<SearchableLocation>.asFavouritesList(context: Context): List<RecyclerItem> {
        return (listOf(favoriteHeaderItem) + this.map { item ->
            val (title, description) = when {
                item.userCustomName.isNullOrBlank() -> item.name.orEmpty() to item.type.asString(context)
                else -> item.userCustomName.orEmpty() to item.name.orEmpty()
            }

            TitleSubtitleEndLabelItemViewModel(
                data = TitleSubtitleEndLabelItem(
                    title = title,
                    subtitle = description,
                    label = getString(R.string.edit_favourite)
                ),
                onContainerClick = { onFavouriteClicked(item) },
                onLabelClick = { onFavouriteEditClicked(item) }
            ).toRecyclerItem()
        } + addFavoriteItem.toRecyclerItem())
    }


    private fun onFavouriteClicked(favourite: SearchableLocation) {
        saveVia(favourite)
    }

    private fun onFavouriteEditClicked(favourite: SearchableLocation) {
        navigateTo(NavigationCommand.NavigateToEditFavourite(favourite))
    }

    override fun onScrollStarted() {
        _commands.postValue(Command.HideKeyboard)
    }

    // Every menu item id leads to the same navigation.
    override fun onMenuItemClicked(itemId: Int) {
        navigateTo(NavigationCommand.NavigateToTravelFilter)
    }

    // emit can suspend until collectors take the value, so it runs in its own coroutine.
    private fun navigateTo(navigationCommand: NavigationCommand) {
        viewModelScope.launch {
            _navigationCommands.emit(navigationCommand)
        }
    }

    private fun addFavorite() {
        navigateTo(NavigationCommand.NavigateToEditFavourite())
    }

    // Wraps type-ahead rows so that they reach listItems through their own source.
    private sealed class ListData(val data: List<RecyclerItem>) {
        data class TypeAhead(val list: List<RecyclerItem>) : ListData(list)
    }
}
