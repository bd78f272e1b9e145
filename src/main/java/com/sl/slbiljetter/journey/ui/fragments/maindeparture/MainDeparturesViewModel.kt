/*
 * Drives a departures screen: it builds list states from the stored favourite and recently used
 * stations, and serves realtime departures for each favourite. initialize and
 * onEditFavouritesClicked each launch a coroutine that reads the location repository, keeps only
 * STATION entries and publishes a UIState into one StateFlow. getDeparturesForFavourite fetches
 * through getDepartureInfo, which answers from a per-site cache unless told to drop that entry. It
 * then groups the departures by line and destination and orders the groups. The chosen departure
 * and destination are kept apart in Compose state.
 */
package com.sl.slbiljetter.journey.ui.fragments.maindeparture

import android.app.Application
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import com.sl.slbiljetter.domain.journey.Location
import com.sl.slbiljetter.domain.journey.SearchableLocation
import com.sl.slbiljetter.domain.journey.departure.RealtimeInfo
import com.sl.slbiljetter.journey.R
import com.sl.slbiljetter.journey.ui.fragments.maindeparture.events.MainDeparturesViewModelEvents
import com.sl.slbiljetter.journey.ui.fragments.maindeparture.events.UIState
import com.sl.slbiljetter.journey.ui.fragments.maindeparture.model.MainDepartureModels
import com.sl.slbiljetter.repositories.LocationRepository
import com.sl.slbiljetter.repositories.network.onResultAsync
import com.sl.slbiljetter.repositories.trafficinfo.TrafficInformationRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import java.util.concurrent.ConcurrentHashMap

class MainDeparturesViewModel(
    app: Application,
    val trafficInformationRepository: TrafficInformationRepository,
    val locationRepository: LocationRepository,
) : AndroidViewModel(app), MainDeparturesViewModelEvents {

    /**
     * Stays Loading until a launched coroutine publishes its first list, so observers see Loading
     * before initialize has finished.
     */
    private val _uiState = MutableStateFlow<UIState>(UIState.Loading)
    val uiState = _uiState.asStateFlow()

    /**
     * Unset locations are held as an empty placeholder rather than null, and the update methods
     * turn a null argument back into this placeholder.
     */
    private val _departure = mutableStateOf(Location.asEmptyLocation())
    val departure: State<Location> = _departure

    private val _destination = mutableStateOf(Location.asEmptyLocation())
    val destination: State<Location> = _destination

    /**
     * Keyed by site id and filled only after a successful fetch. It lives as long as the view
     * model, and it is a concurrent map because it is read and written on the IO dispatcher.
     */
    private val cachedDepartures = ConcurrentHashMap<Int, List<RealtimeInfo>>()

    override fun initialize() {
        viewModelScope.launch {
            val favourites = getFavourites().toMutableList()
            // History entries with the same name collapse to their first occurrence; favourites
            // are not deduplicated.
            val history = getHistory().distinctBy { it.name }
            // Order: favourites title with an edit action, then a single card row holding all
            // favourites, then the history title, then one row per history station.
            val defaultList = buildList {
                add(
                    MainDepartureModels.Title(
                        leftTitle = R.string.favourites,
                        leftTitleContentDescription = R.string.content_description_main_departure_favourites_title,
                        rightTitle = R.string.edit,
                        rightTitleContentDescription = R.string.content_description_main_departure_favourites_edit_button,
                    )
                )
                add(MainDepartureModels.FavouriteCards(favourites))
                add(
                    MainDepartureModels.Title(
                        leftTitle = R.string.search_history,
                        leftTitleContentDescription = R.string.content_description_main_departure_search_history_title,
                    )
                )
                addAll(history.map(MainDepartureModels::LocationItem))
            }
            _uiState.update {
                UIState.DefaultList(
                    items = defaultList,
                )
            }
        }
    }

    override fun onEditFavouritesClicked() {
        viewModelScope.launch {
            val favourites = getFavourites()
            val listItems = buildList {
                add(
                    MainDepartureModels.Title(
                        leftTitle = R.string.favourites,
                        rightTitle = if (favourites.isNotEmpty()) R.string.done else null,
                    )
                )
                addAll(favourites.map { MainDepartureModels.EditFavourite(it) })
                add(
                    MainDepartureModels.Title(
                        leftTitle = R.string.search_history,
                    )
                )
            }

            _uiState.update { UIState.EditFavourites(listItems) }
        }
    }

    private suspend fun getHistory(): List<Location> {
        val allLocationInHistory = locationRepository.getRecentlyUsedLocation()
        return allLocationInHistory.filter { it.type == SearchableLocation.Type.STATION }
    }

    private suspend fun getFavourites(): List<Location> {
        val allFavoriteLocations = locationRepository.getFavouritesLocations()
        return allFavoriteLocations.filter { it.type == SearchableLocation.Type.STATION }
    }

    private suspend fun getDepartureInfo(siteId: Int, clearCacheForSiteId: Boolean = false): List<RealtimeInfo> {
        return withContext(Dispatchers.IO) {
            // Clearing before the lookup is what makes clearCacheForSiteId force a fresh network
            // fetch.
            if (clearCacheForSiteId) cachedDepartures.remove(siteId)

            cachedDepartures[siteId]?.let { return@withContext it }

            val departures = trafficInformationRepository.getDepartures(siteId)

            // On failure the exception is rethrown and nothing is cached, so a caller of
            // getDeparturesForFavourite receives the error.
            return@withContext departures.onResultAsync(
                success = {
                    cachedDepartures[siteId] = it.departures
                    it.departures
                },
                failure = {
                    throw it.exception
                },
            )
        }
    }

    override suspend fun getDeparturesForFavourite(
        favouriteLocation: Location,
        clearCacheForSite: Boolean,
    ): Map<Pair<String, String>, List<RealtimeInfo>> {
        // A missing siteId becomes 0, which is still fetched and cached under key 0.
        val siteId = favouriteLocation.siteId ?: 0
        val departures = getDepartureInfo(siteId, clearCacheForSiteId = clearCacheForSite)
        // For example, two departures of line "4" to the same destination form one group.
        val groupedDepartures = departures.groupBy { it.lineNumber to it.destination }
        // priorityLines is a comma-separated list, and each piece is compared exactly against
        // lineNumber.
        val priority: List<String> = favouriteLocation.priorityLines?.split(",") ?: emptyList()

        return groupedDepartures.sortByPriority(priority)
    }

    // Orders groups by their first expected departure, with priority lines placed before the rest.
    private fun Map<Pair<String, String>, List<RealtimeInfo>>.sortByPriority(
        priority: List<String>
    ): Map<Pair<String, String>, List<RealtimeInfo>> {
        return buildMap {
            // Each group is ranked by the expected time of its first departure; groupBy never
            // yields empty groups, so first() has a value. Example: if group A leaves in 5 minutes
            // and group B in 2, the order is B, A; with A's line in priority, the order becomes A,
            // B.
            val departures = this@sortByPriority.toList()
                .sortedBy { it.second.first().departureInfo.expected.toEpochMilli() }
                .toMap()

            val prioritized = linkedMapOf<Pair<String, String>, List<RealtimeInfo>>()
            val nonPrioritized = linkedMapOf<Pair<String, String>, List<RealtimeInfo>>()
            departures
                .filterKeys { it.first in priority }
                .forEach { (k, v) -> prioritized[k] = v }
            // buildMap keeps insertion order, so all prioritized groups come before the rest, each
            // part still in time order.
            putAll(prioritized)

            departures
                .filterKeys { it.first !in priority }
                .forEach { (k, v) -> nonPrioritized[k] = v }
            putAll(nonPrioritized)
        }
    }

    override fun onEditFavouritesChanged(favourites: List<Location>) {
        viewModelScope.launch {
            // Only persists the list; the screen is rebuilt when onDoneEditing calls initialize.
            locationRepository.insertAllFavourites(favourites)
        }
    }

    override fun onDoneEditing() {
        // Rereads favourites and history from the repository and republishes the default list.
        initialize()
    }

    override fun updateDeparture(location: Location?) {
        _departure.value = location ?: Location.asEmptyLocation()
    }

    override fun updateDestination(location: Location?) {
        _destination.value = location ?: Location.asEmptyLocation()
    }
}
