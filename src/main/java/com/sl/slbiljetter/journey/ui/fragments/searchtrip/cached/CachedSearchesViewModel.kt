/*
 * Loads two stored locations by id and the cached trip searches, then exposes them to the UI
 * through a single state flow. The work runs once, from the initializer, on the IO dispatcher. The
 * state starts as Loading and ends as either the cached results or a no-cache error.
 */
package com.sl.slbiljetter.journey.ui.fragments.searchtrip.cached

import android.app.Application
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.sl.slbiljetter.domain.journey.Location
import com.sl.slbiljetter.journey.ui.fragments.searchtrip.cached.events.UIState
import com.sl.slbiljetter.journey.ui.fragments.searchtrip.components.ErrorType
import com.sl.slbiljetter.journey.ui.fragments.searchtrip.utils.addDateHeaders
import com.sl.slbiljetter.repositories.LocationRepository
import com.sl.slbiljetter.repositories.util.searchtrip.cache.TripsSearchCache
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class CachedSearchesViewModel(
    app: Application,
    cache: TripsSearchCache,
    locationRepository: LocationRepository,
    departureId: Long,
    destinationId: Long
) : ViewModel() {

    /**
     * Only this class writes the state; observers get the read-only view below, which starts at
     * Loading until the initializer's coroutine finishes.
     */
    private val _uiState = MutableStateFlow<UIState>(UIState.Loading)
    val uiState: StateFlow<UIState> = _uiState.asStateFlow()

    /**
     * Both locations are assigned before the state changes, so once uiState has left Loading they
     * can be read without an UninitializedPropertyAccessException.
     */
    lateinit var departure: Location
    lateinit var destination: Location

    /**
     * Must be assigned by whoever owns this model before it is invoked, since it has no default.
     */
    lateinit var onNavigateUp: () -> Unit

    init {
        // Resolve both locations, then show the cached searches or a no-cache error.
        viewModelScope.launch(Dispatchers.IO) {
            departure = locationRepository.searchableLocationRepository.getLocationById(departureId).asLocation()
            destination = locationRepository.searchableLocationRepository.getLocationById(destinationId).asLocation()
            val cached = cache.getAll().addDateHeaders(app)
            _uiState.update {
                // The emptiness check is on the list returned by addDateHeaders, and an empty list
                // becomes Error(NO_CACHE_RESULT) rather than an empty result.
                if (cached.isNotEmpty()) {
                    UIState.CachedTripsResult(cached)
                } else UIState.Error(ErrorType.NO_CACHE_RESULT)
            }
        }
    }
}
