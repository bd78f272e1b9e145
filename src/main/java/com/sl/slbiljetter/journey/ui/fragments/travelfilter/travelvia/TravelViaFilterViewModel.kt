/*
 * Backs a screen for picking a via station for the travel filter. The UI state starts as Loading
 * and is exposed as a read-only StateFlow. getDefaultList replaces it with favourite and recent
 * stations, and onSearchStations replaces it with type-ahead results or returns to the default
 * list. Each new input cancels the previous search. saveVia writes the chosen location into the
 * stored travel filter and then calls onNavigateUp, which must be assigned before then or the
 * lateinit read throws.
 */
package com.sl.slbiljetter.journey.ui.fragments.travelfilter.travelvia

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import com.sl.slbiljetter.domain.journey.Location
import com.sl.slbiljetter.domain.journey.SearchableLocation
import com.sl.slbiljetter.journey.ui.fragments.travelfilter.travelvia.events.TravelViaViewModelEvents
import com.sl.slbiljetter.journey.ui.fragments.travelfilter.travelvia.events.UIState
import com.sl.slbiljetter.repositories.LocationRepository
import com.sl.slbiljetter.repositories.more.travelfilter.TravelFilterRepository
import com.sl.slbiljetter.repositories.trafficinfo.TravelPlannerRepository
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class TravelViaFilterViewModel(
  app: Application,
  private val locationRepository: LocationRepository,
  private val travelFilterRepository: TravelFilterRepository
) : AndroidViewModel(app), TravelViaViewModelEvents {

  lateinit var onNavigateUp: () -> Unit
  private val _uiState = MutableStateFlow<UIState>(UIState.Loading)
  val uiState: StateFlow<UIState> = _uiState.asStateFlow()

  /**
   * Holds the running search so a newer input can cancel it; it stays null until the first query
   * of three or more characters.
   */
  private var searchJob: Job? = null

  fun getDefaultList() {
    viewModelScope.launch {
      // Both lists keep only station-type locations, the same kind the search asks for.
      val favourites = locationRepository.getFavouritesLocations()
          .filter { it.type == SearchableLocation.Type.STATION }
          .map { TravelViaListItems.Favourite(it) }
      val lastSearches = locationRepository.getRecentlyUsedLocation()
          .filter { it.type == SearchableLocation.Type.STATION }
          .map { TravelViaListItems.LastSearch(it) }

      _uiState.update {
        UIState.DefaultList(favourites, lastSearches)
      }
    }
  }

  override fun onSearchStations(input: String) {
    searchJob?.cancel()
    // One or two characters only cancel the previous search and leave the state as it was: "ab"
    // shows nothing new, while "abc" starts a search.
    if (input.length >= 3) {
      searchJob = viewModelScope.launch {
        try {
          val travelPoints = locationRepository.typeAheadSearch(input,
              true, 15, TravelPlannerRepository.TypeAheadType.STATIONS)
          val results = travelPoints
              .map { TravelViaListItems.LastSearch(it) }
          _uiState.update { UIState.SearchResult(results) }
        } catch (e: CancellationException) {
          throw e
        } catch (e: Exception) {
          _uiState.update { UIState.SearchResult(emptyList()) }
        }
      }
    }
    // An empty query shows the default list again and removes the stored via location
    if (input.isEmpty()) {
      getDefaultList()
      viewModelScope.launch {
        travelFilterRepository.clearVia()
      }
    }
  }

  /**
   * True inserts the location as a favourite and false removes it; both run on the IO dispatcher
   * without being awaited.
   */
  override fun favoriteClicked(isFavourite: Boolean,location: Location) {
    if (isFavourite) addFavorite(location) else
      removeFavorite(location)
  }

  private fun removeFavorite(favouriteLocation: Location) = viewModelScope.launch(Dispatchers.IO) {
    locationRepository.removeFavourite(favouriteLocation)
  }

  private fun addFavorite(favouriteLocation: Location) = viewModelScope.launch(Dispatchers.IO) {
    locationRepository.insertFavourite(favouriteLocation)
  }

  override fun saveVia(locationClicked: Location) {
    viewModelScope.launch {
      val filter = travelFilterRepository.getTravelFilter()
      locationRepository.storeRecentlyUsedSearchLocation(locationClicked)
      filter.viaSearchableLocation = locationRepository.getLocationByPlaceId(locationClicked.placeId ?: "")
      travelFilterRepository.storeTravelFilter(filter)
      // Navigation runs only after the updated filter has been stored.
      onNavigateUp()
    }
  }
}
