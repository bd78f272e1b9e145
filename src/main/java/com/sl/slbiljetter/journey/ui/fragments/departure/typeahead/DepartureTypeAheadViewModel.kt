/*
 * Backs the departure station search screen with one `StateFlow` of UI states. The states switch
 * between a default list of favourite and recent stations, live type-ahead results, and an
 * edit-favourites list. Text input drives searches through a single cancellable job. Clearing the
 * input or finishing edits rebuilds the default list from the repository. Favourite changes are
 * written to the repository in their own coroutines, and those writes do not refresh the state
 * themselves.
 */
package com.sl.slbiljetter.journey.ui.fragments.departure.typeahead

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import com.sl.slbiljetter.domain.journey.Location
import com.sl.slbiljetter.domain.journey.SearchableLocation
import com.sl.slbiljetter.journey.R
import com.sl.slbiljetter.journey.ui.fragments.departure.typeahead.events.DepartureTypeAheadViewModelEvents
import com.sl.slbiljetter.journey.ui.fragments.departure.typeahead.events.UIState
import com.sl.slbiljetter.journey.ui.fragments.departure.typeahead.model.DepartureTypeAheadListItem
import com.sl.slbiljetter.repositories.LocationRepository
import com.sl.slbiljetter.repositories.trafficinfo.TravelPlannerRepository
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

class DepartureTypeAheadViewModel(
    app: Application,
    private val locationRepository: LocationRepository,
) : AndroidViewModel(app), DepartureTypeAheadViewModelEvents {
    companion object {
        /**
         * A search starts only from three characters. For example, "Ode" searches, while "Od"
         * leaves the current state unchanged.
         */
        private const val MIN_CHAR_LENGTH = 3
        private const val TYPE_AHEAD_MAX_RESULTS = 10
    }

    /**
     * Stays `Loading` until a list builder or a search assigns a state. Whichever coroutine writes
     * last decides what is shown.
     */
    private val _uiState = MutableStateFlow<UIState>(UIState.Loading)
    val uiState: StateFlow<UIState> = _uiState.asStateFlow()

    /**
     * Holds only the latest search, so a new keystroke or a clear can cancel it before its result
     * lands.
     */
    private var searchJob: Job? = null

    fun fetchSearchHistory() {
        viewModelScope.launch {
            // Favourites and recent locations are both filtered to stations, so other location
            // types never appear in the list.
            val favouriteStations = locationRepository.getFavouritesLocations()
                .filter { it.type == SearchableLocation.Type.STATION }
            val recentLocations = locationRepository.getRecentlyUsedLocation()
                .filter { it.type == SearchableLocation.Type.STATION }

            // The list order is: favourites title, favourites, add-favourite row, history title,
            // recent stations. The add-favourite row is present even with zero favourites.
            val defaultList = buildList {
                add(
                    DepartureTypeAheadListItem.Title(
                        leftTitle = R.string.favourites,
                        leftTitleContentDescription = R.string.content_description_departure_search_favourites_title,
                        rightTitle = R.string.edit,
                        rightTitleContentDescription = R.string.content_description_departure_search_favourites_edit_button,
                    ),
                )
                addAll(favouriteStations.map { DepartureTypeAheadListItem.Favourite(it) })
                add(DepartureTypeAheadListItem.AddFavourite)

                add(
                    DepartureTypeAheadListItem.Title(
                        leftTitle = R.string.search_history,
                        leftTitleContentDescription = R.string.content_description_departure_search_history_title,
                    ),
                )
                addAll(recentLocations.map { DepartureTypeAheadListItem.LocationItem(it) })
            }
            // This variant sets content descriptions and always offers the edit title. Unlike the
            // clear path, it does not reset the query.
            _uiState.value = UIState.DefaultList(defaultList)
        }
    }

    private fun addFavorite(location: Location) {
        // The write runs on the IO dispatcher. The shown list is not rebuilt afterwards.
        viewModelScope.launch(Dispatchers.IO) {
            locationRepository.insertFavourite(location)
        }
    }

    private fun removeFavorite(location: Location) {
        viewModelScope.launch(Dispatchers.IO) {
            locationRepository.removeFavourite(location)
        }
    }

    override fun onTextChanged(input: String) {
        // Each qualifying keystroke launches its own search coroutine and cancels the previous one.
        if (input.length >= MIN_CHAR_LENGTH) {
            // The previous search is cancelled before a new one starts, so an older query's result
            // cannot overwrite a newer one.
            searchJob?.cancel()
            searchJob = viewModelScope.launch {
                try {
                    // `Loading` is set inside the coroutine, so each qualifying keystroke shows
                    // loading until its own result or failure arrives.
                    _uiState.value = UIState.Loading
                    val stationResult = locationRepository.typeAheadSearch(
                        input,
                        true,
                        TYPE_AHEAD_MAX_RESULTS,
                        TravelPlannerRepository.TypeAheadType.STATIONS,
                    ).map { DepartureTypeAheadListItem.TypeAHead(it) }

                    _uiState.value = UIState.TypeAHeadResult(stationResult)
                } catch (e : Exception) {
                    // Cancellation is rethrown so a superseded search ends quietly instead of
                    // replacing the newer state with an empty list. Any other failure shows an
                    // empty result list.
                    if (e is CancellationException) throw e
                    _uiState.value = UIState.TypeAHeadResult(emptyList())
                }
            }
        }

        // Empty input resets to the default list. Input of one or two characters matches neither
        // branch and changes nothing.
        if (input.isEmpty()) {
            onClearClicked()
        }
    }

    override fun onClearClicked() {
        // Cancels any pending search so its late result cannot replace the default list built
        // below.
        searchJob?.cancel()
        viewModelScope.launch {

            val favouriteStations = locationRepository.getFavouritesLocations()
                .filter { it.type == SearchableLocation.Type.STATION }
            val recentLocations = locationRepository.getRecentlyUsedLocation()
                .filter { it.type == SearchableLocation.Type.STATION }

            val defaultList = buildList {
                add(
                    DepartureTypeAheadListItem.Title(
                        leftTitle = R.string.favourites,
                        rightTitle = if (favouriteStations.isNotEmpty()) R.string.edit else null,
                    ),
                )
                addAll(favouriteStations.map { DepartureTypeAheadListItem.Favourite(it) })
                add(DepartureTypeAheadListItem.AddFavourite)
                add(
                    DepartureTypeAheadListItem.Title(
                        leftTitle = R.string.search_history,
                    ),
                )
                addAll(recentLocations.map { DepartureTypeAheadListItem.LocationItem(it) })
            }.also {
                // `apply` blanks the query on the new state before it is published, so collectors
                // never see the old text with this list.
                _uiState.value = UIState.DefaultList(it).apply {
                    query = ""
                }
            }

        }
    }

    override fun onFavouriteClicked(isFavourite: Boolean, location: Location) {
        // `true` means the station should become a favourite, so it is inserted. `false` removes
        // it.
        if (isFavourite) {
            addFavorite(location)
        } else {
            removeFavorite(location)
        }
    }

    override fun onEditFavouritesClicked() {
        viewModelScope.launch {
            val favouriteStations = locationRepository.getFavouritesLocations()
                .filter { it.type == SearchableLocation.Type.STATION }
            val recentLocations = locationRepository.getRecentlyUsedLocation()
                .filter { it.type == SearchableLocation.Type.STATION }

            // Same layout as the default list, but favourites become editable rows and the right
            // title switches to "done" when any exist.
            val editFavourites = buildList {
                add(
                    DepartureTypeAheadListItem.Title(
                        leftTitle = R.string.favourites,
                        rightTitle = if (favouriteStations.isNotEmpty()) R.string.done else null,
                    ),
                )
                addAll(favouriteStations.map { DepartureTypeAheadListItem.EditFavourite(it) })
                add(DepartureTypeAheadListItem.AddFavourite)
                add(
                    DepartureTypeAheadListItem.Title(
                        leftTitle = R.string.search_history,
                    ),
                )
                addAll(recentLocations.map { DepartureTypeAheadListItem.LocationItem(it) })
            }
            _uiState.value = UIState.EditFavourites(editFavourites).apply {
                query = ""
            }
        }
    }

    override fun onEditingFavouritesChanged(favourites: List<Location>) {
        viewModelScope.launch {
            // Writes the whole edited favourites list in one call. The shown state stays in edit
            // mode until editing is finished.
            locationRepository.insertAllFavourites(favourites)
        }
    }

    override fun onDoneEditingFavourites() {
        // Finishing edits reuses the clear path, which rebuilds the default list from the stored
        // favourites and blanks the query.
        onClearClicked()
    }

}
