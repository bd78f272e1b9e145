/*
 * Builds the item list for the main trip-search screen and publishes it as UI state. `initialize`
 * reads whether touch exploration is on, loads recent searches from the repository and splits them
 * into favourites and plain history. It then publishes the fixed input rows together with each
 * non-empty group under its own title. `favouriteClicked` changes a search's favourite flag in the
 * repository and then calls `initialize` again, so the screen is always rebuilt from stored data
 * rather than patched in place.
 */
package com.sl.slbiljetter.journey.ui.fragments.mainjourney

import android.app.Application
import android.content.Context
import android.view.accessibility.AccessibilityManager
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.sl.slbiljetter.domain.journey.favourite.SearchHistory
import com.sl.slbiljetter.journey.R
import com.sl.slbiljetter.journey.ui.fragments.mainjourney.events.MainSearchTripViewModelEvents
import com.sl.slbiljetter.journey.ui.fragments.mainjourney.events.UIState
import com.sl.slbiljetter.journey.ui.fragments.mainjourney.model.MainSearchTripListItem
import com.sl.slbiljetter.repositories.SearchHistoryRepository
import com.sl.slbiljetter.sharedfeatures.util.extensions.appContext
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class MainSearchTripViewModel(
    app: Application,
    private val searchHistoryRepository: SearchHistoryRepository
) : AndroidViewModel(app), MainSearchTripViewModelEvents {

    /**
     * Stays `Loading` until the first `initialize` coroutine finishes, since nothing else writes
     * this flow.
     */
    private val _uiState: MutableStateFlow<UIState> = MutableStateFlow(UIState.Loading)
    val uiState: StateFlow<UIState> = _uiState.asStateFlow()

    private val _isExploreByTouchEnabled = MutableLiveData(false)
    val isExploreByTouchEnabled: LiveData<Boolean> = _isExploreByTouchEnabled

    /**
     * Each call launches its own coroutine, so overlapping calls can finish in any order, and the
     * last one to finish sets the state.
     */
    fun initialize() {
        viewModelScope.launch {
            // Touch exploration state is re-read every time the list is rebuilt.
            _isExploreByTouchEnabled.value = appContext().getSystemService(Context.ACCESSIBILITY_SERVICE)
                .let { it as AccessibilityManager? }
                ?.isTouchExplorationEnabled ?: false
            val recentTrips = searchHistoryRepository.getRecentSearches()
            // `partition` keeps the repository order inside each group, so favourites and history
            // appear in the same relative order they were returned in.
            val (favoriteTrips, normalHistoryTrips) = recentTrips.partition { it.isFavourite }
            val mutableList = mutableListOf(
                MainSearchTripListItem.FromToInput,
                MainSearchTripListItem.TravelTimeAndDate,
                MainSearchTripListItem.SearchTripButton
            )
            val favouriteListItem = mutableListOf<MainSearchTripListItem>()
            // A title is added only when its group has entries, so an empty group produces an
            // empty list instead of a lone header.
            if (favoriteTrips.isNotEmpty()) {
                favouriteListItem += MainSearchTripListItem.Title(
                    R.string.favourite_trips,
                    R.string.content_description_search_trip_favourites_title
                )
                favouriteListItem += favoriteTrips.map {
                    MainSearchTripListItem.Favourites(
                        it
                    )
                }
            }
            val historyListItem = mutableListOf<MainSearchTripListItem>()

            if (normalHistoryTrips.isNotEmpty()) {
                historyListItem += MainSearchTripListItem.Title(
                    R.string.recent_searches,
                    R.string.content_description_search_trip_recent_searches_title
                )
                historyListItem += normalHistoryTrips.map {
                    MainSearchTripListItem.History(
                        it
                    )
                }
            }
            val uiState = UIState.DefaultList(mutableList, favouriteListItem, historyListItem)
            _uiState.update { uiState }
        }
    }


    /**
     * `isFavourite` is the requested new state: false removes the favourite, true adds it.
     */
    override fun favouriteClicked(isFavourite: Boolean, item: SearchHistory) {
        viewModelScope.launch {
            if (!isFavourite) {
                searchHistoryRepository.removeFavourite(item)
                initialize()
            } else {
                val favourites = searchHistoryRepository.getRecentSearches()
                    .filter { it.isFavourite }
                // With 10 favourites stored, the last one in repository order is removed before
                // the new one is added, which keeps the count at 10.
                if (favourites.size == MAX_NUMBER_OF_RECENT_SEARCHES) {
                    searchHistoryRepository.removeFavourite(favourites.last())
                }
                searchHistoryRepository.addFavourite(item)
                // Rebuilds the list so the changed flag is shown; this runs as a separate
                // coroutine.
                initialize()
            }
        }
    }

    companion object {
        /**
         * Used by `favouriteClicked` as the favourites limit.
         */
        const val MAX_NUMBER_OF_RECENT_SEARCHES = 10
    }
}
