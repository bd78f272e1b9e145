/*
 * Backs a trip-search type-ahead screen by holding the chosen departure and destination, the
 * date-time parameters and a UI state flow that the screen observes. Each keystroke goes to
 * departureTypeAhead or destinationTypeAhead, which cancel the previous search, wait briefly,
 * query LocationRepository and publish a result state. An empty query instead rebuilds the
 * favourites-and-history list through getSearchHistory. Clicking a location stores it, then either
 * calls a navigation callback or shows the history list again. Favourite edits are written to the
 * repository, and the list is rebuilt when editing ends.
 */
package com.sl.slbiljetter.journey.ui.fragments.searchtrip.typeahead

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import com.sl.slbiljetter.domain.journey.Location
import com.sl.slbiljetter.domain.journey.searchtrip.request.DateAndTimeParameters
import com.sl.slbiljetter.domain.journey.searchtrip.request.TimeParamType
import com.sl.slbiljetter.journey.R
import com.sl.slbiljetter.journey.ui.fragments.searchtrip.typeahead.events.SearchTripTypeAheadViewModelEvents
import com.sl.slbiljetter.journey.ui.fragments.searchtrip.typeahead.events.UIState
import com.sl.slbiljetter.journey.ui.fragments.searchtrip.typeahead.model.FavouriteItems
import com.sl.slbiljetter.journey.ui.fragments.searchtrip.typeahead.model.SearchHistoryItems
import com.sl.slbiljetter.journey.ui.fragments.searchtrip.typeahead.model.SearchTripTypeAheadModels
import com.sl.slbiljetter.journey.ui.fragments.searchtrip.typeahead.model.TypeAheadResultItems
import com.sl.slbiljetter.repositories.LocationRepository
import com.sl.slbiljetter.repositories.trafficinfo.TravelPlannerRepository
import java.time.Instant
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class SearchTripTypeAheadViewModel(
    private val app: Application,
    private val locationRepository: LocationRepository
) : AndroidViewModel(app), SearchTripTypeAheadViewModelEvents {
    /**
     * Plain vars that the UI does not observe; click handlers read them to decide on navigation,
     * and getSearchHistory reads them to hide matching history entries.
     */
    var departure: Location? = null
    var destination: Location? = null
    /**
     * Stamped with the current instant at construction; refreshTime re-stamps it while the type is
     * NOW.
     */
    private val _dateTimeParameters = MutableStateFlow(DateAndTimeParameters(TimeParamType.NOW, Instant.now(), app))
    val dateTimeParameters: StateFlow<DateAndTimeParameters> = _dateTimeParameters.asStateFlow()

    /**
     * Tracks only the latest type-ahead coroutine; coroutines launched by getSearchHistory or the
     * favourite methods are not tracked here, so cancelling this does not stop them.
     */
    var activeJob: Job? = null

    /**
     * Stays Loading until the first history list or search result is published.
     */
    private val _uiState: MutableStateFlow<UIState> = MutableStateFlow(UIState.Loading)
    val uiState: StateFlow<UIState> = _uiState.asStateFlow()

    /**
     * Both callbacks must be assigned before any click handler runs, otherwise access throws
     * UninitializedPropertyAccessException.
     */
    lateinit var onNavigateToSearchTripResult: () -> Unit
    lateinit var onNavigateToJourneyRoot: (Boolean) -> Unit

    override fun departureTypeAhead(query: String) {
        activeJob?.cancel()
        activeJob = viewModelScope.launch(Dispatchers.IO) {
            // Clearing the field shows the history list and forgets the chosen departure.
            if(query.isEmpty()) {
                getSearchHistory()
                updateDeparture(null)
                clearDeparture()
                return@launch
            }

            // One- or two-character queries return without changing the state, so the last list
            // stays visible; "ab" stops here, "abc" goes on to search.
            if(query.length <= 2) return@launch
            _uiState.update { UIState.Loading }
            // Acts as a debounce: a keystroke within 300 ms cancels this coroutine while it is
            // suspended here, so only the last query reaches the repository.
            delay(300)
            val items = typeAhead(query)
            _uiState.update { UIState.DepartureTypeAheadResult(items) }
        }
    }

    /**
     * Same flow as departureTypeAhead, but it clears the destination and publishes a destination
     * result state.
     */
    override fun destinationTypeAhead(query: String) {
        activeJob?.cancel()
        activeJob = viewModelScope.launch(Dispatchers.IO) {
            if(query.isEmpty()) {
                getSearchHistory()
                updateDestination(null)
                clearDestination()
                return@launch
            }

            if(query.length <= 2) return@launch
            _uiState.update { UIState.Loading }
            delay(300)
            val items = typeAhead(query)
            _uiState.update { UIState.DestinationTypeAheadResult(items) }
        }
    }

    /**
     * Builds the edit-mode list: a header with a done button, one editable row per stored
     * favourite, then the search-history title.
     */
    override fun onEditFavouritesClicked() {
        viewModelScope.launch {
            val favouriteLocations = locationRepository.getFavouritesLocations()

            val list = mutableListOf<FavouriteItems>().apply {
                add(
                    SearchTripTypeAheadModels.FavouriteTitle(
                        R.string.favourites,
                        R.string.content_description_favourites,
                        R.string.done,
                        R.string.content_description_edit_favourites_done
                    )
                )
                addAll(
                    favouriteLocations.map { SearchTripTypeAheadModels.EditFavourite(it) }
                )
                add(
                    SearchTripTypeAheadModels.Text(R.string.search_history, R.string.content_description_search_history_title)
                )
            }

            _uiState.update { UIState.EditFavourites(list) }
        }
    }

    /**
     * Persists the whole list reported by the editor in a single insertAllFavourites call.
     */
    override fun onEditFavouritesChanged(favourites: List<Location>) {
        viewModelScope.launch {
            locationRepository.insertAllFavourites(favourites)
        }
    }

    /**
     * Leaving edit mode rebuilds the normal list, so it shows the favourites as they were just
     * saved.
     */
    override fun onDoneEditing() {
        getSearchHistory()
    }

    private suspend fun typeAhead(query: String): List<TypeAheadResultItems> {
        try {
            // Asks for at most 10 suggestions of every type.
            val remoteResult = locationRepository.typeAheadSearch(
                query,
                false,
                10,
                TravelPlannerRepository.TypeAheadType.ALL
            )

            // On success the list always starts with the suggestions header, even when the
            // repository returns nothing; a failure yields an empty list with no header.
            val list = mutableListOf<TypeAheadResultItems>().apply {
                add(SearchTripTypeAheadModels.Text(R.string.suggestions))
                addAll(
                    remoteResult.map { SearchTripTypeAheadModels.TypeAHead(it) }
                )
            }
            return list
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            return emptyList()
        }
    }

    override fun departureClicked(departure: Location) {
        updateDeparture(departure)
        // Navigates only when a destination is set and not empty; a null destination makes the
        // comparison null == false, which is false, so the history list is shown instead.
        if (destination?.isEmptyLocation() == false) { onNavigateToJourneyRoot.invoke(true) } else { getSearchHistory() }
    }

    override fun destinationClicked(destination: Location) {
        updateDestination(destination)
        if (departure?.isEmptyLocation() == false) { onNavigateToJourneyRoot.invoke(true) } else { getSearchHistory() }
    }

    override fun clearDeparture() {
        updateDeparture(null)
    }

    override fun clearDestination() {
        updateDestination(null)
    }

    override fun changeDirection() {
        // Copies are taken first because updateDeparture overwrites departure before destination
        // is assigned.
        val tempDeparture = departure?.copy()
        val tempDestination = destination?.copy()
        updateDeparture(tempDestination)
        updateDestination(tempDeparture)
    }

    override fun historyItemClicked(item: SearchTripTypeAheadModels.SearchTripHistory) {
        // The clicked item is not used; the method only triggers navigation.
        onNavigateToSearchTripResult()
    }

    /**
     * isFavourite is the state to apply: true stores the location, false removes it.
     */
    override fun favoriteClicked(isFavourite: Boolean, location: Location) {
        if (isFavourite) {
            addFavorite(location)
        } else {
            removeFavorite(location)
        }
    }

    private fun removeFavorite(favouriteLocation: Location) {
        viewModelScope.launch(Dispatchers.IO) {
            locationRepository.removeFavourite(favouriteLocation)
        }
    }

    private fun addFavorite(favouriteLocation: Location) {
        viewModelScope.launch(Dispatchers.IO) {
            locationRepository.insertFavourite(favouriteLocation)
        }
    }

    override fun getSearchHistory() {
        viewModelScope.launch {
            val favouriteLocations = locationRepository.getFavouritesLocations()
            // Each repository call runs in sequence inside one coroutine on the scope's default
            // dispatcher.
            val recentlyLocations = locationRepository.getRecentlyUsedLocation()

            val list = mutableListOf<SearchHistoryItems>().apply {
                add(SearchTripTypeAheadModels.MyLocation)
                add(
                    SearchTripTypeAheadModels.FavouriteTitle(
                        R.string.my_favourites,
                        R.string.content_description_my_favourites,
                        R.string.edit,
                        R.string.content_description_edit_favourites_button
                    )
                )
                addAll(
                    favouriteLocations.map { SearchTripTypeAheadModels.Favourite(it) }
                )
                add(SearchTripTypeAheadModels.AddFavourite)
                add(SearchTripTypeAheadModels.Text(R.string.search_history, R.string.content_description_search_history_title))
                // History leaves out the current-location entry and any entry whose name equals
                // the chosen departure or destination; with departure "X", a history entry named
                // "X" is hidden. The names are read when the coroutine runs.
                addAll(
                    recentlyLocations.filter {  !it.isCurrentLocation() }
                        .filter { it.name != departure?.name && it.name != destination?.name }
                        .map { SearchTripTypeAheadModels.LocationItem(it) }
                )
            }
            _uiState.update { UIState.SearchHistory(list) }
        }
    }

    fun updateDeparture(departure: Location?) {
        this.departure = departure
    }

    fun updateDestination(destination: Location?) {
        this.destination = destination
    }

    fun updateDateAndTimeParams(dateTime: DateAndTimeParameters) {
        viewModelScope.launch(Dispatchers.IO) {
            _dateTimeParameters.update { dateTime }
        }
    }

    fun refreshTime() {
        // Only a NOW request is moved forward to the present; a fixed departure or arrival time is
        // kept as chosen.
        if(dateTimeParameters.value.timeParamType == TimeParamType.NOW) {
            viewModelScope.launch {
                _dateTimeParameters.emit(DateAndTimeParameters(TimeParamType.NOW, Instant.now(), app))
            }
        }
    }
}
