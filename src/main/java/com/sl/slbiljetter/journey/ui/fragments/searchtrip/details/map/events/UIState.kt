/*
 * Defines the states the trip map screen shows: loading, or loaded routes with vehicles.
 */
package com.sl.slbiljetter.journey.ui.fragments.searchtrip.details.map.events

import com.sl.slbiljetter.journey.ui.components.MapData
import com.sl.slbiljetter.journey.ui.fragments.searchtrip.details.map.SearchDetailsMapViewModel

sealed class UIState {
    data object Loading: UIState()
    /**
     * Vehicles default to empty, since setTripMapRoutes passes only routes.
     */
    data class DataLoaded(
            val routes: List<SearchDetailsMapViewModel.MapDataViewModel>,
            val vehicles: List<MapData.Vehicle> = emptyList()
    ): UIState()
}
