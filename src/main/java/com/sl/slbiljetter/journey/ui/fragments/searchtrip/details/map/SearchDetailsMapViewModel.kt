/*
 * Holds the state for a trip-details map that shows the trip's route segments together with live
 * vehicle positions from the realtime base view model. Callers push routes through
 * setTripMapRoutes and start tracking a line through startVehicleTracking. The public state flow
 * merges the stored routes with each vehicle update into one DataLoaded value.
 */
package com.sl.slbiljetter.journey.ui.fragments.searchtrip.details.map

import android.app.Application
import android.os.Parcel
import android.os.Parcelable

import androidx.compose.ui.graphics.Color

import com.sl.slbiljetter.domain.journey.shared.TransportType
import com.sl.slbiljetter.domain.journey.tripdetails.response.MapRoute
import com.sl.slbiljetter.journey.ui.fragments.realtimepositions.RealTimePositionsViewModel
import com.sl.slbiljetter.journey.ui.fragments.searchtrip.details.map.events.UIState
import com.sl.slbiljetter.repositories.journey.JourneyPreferencesRepository
import com.sl.slbiljetter.repositories.journey.realtime.RealtimePositionsRepository
import com.sl.slbiljetter.repositories.trafficinfo.TrafficInformationRepository

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combineTransform
import kotlinx.coroutines.flow.update
import kotlinx.parcelize.Parceler
import kotlinx.parcelize.Parcelize

class SearchDetailsMapViewModel(app: Application,
                                trafficInformationRepository: TrafficInformationRepository,
                                realtimePositionsRepository: RealtimePositionsRepository,
                                journeyPreferencesRepository: JourneyPreferencesRepository,
                                isRealtimeEnabled: Boolean
): RealTimePositionsViewModel(
    app = app,
    trafficInformationRepository = trafficInformationRepository,
    realtimePositionsRepository = realtimePositionsRepository,
    journeyPreferencesRepository = journeyPreferencesRepository,
    isEnabled = isRealtimeEnabled
) {
    @Parcelize
    data class MapDataViewModel(
        val route: MapRoute,
        val color: Color,
        val isPartOfTrip: Boolean = true
    ): Parcelable {
        // Color is parcelled as its red, green, blue and alpha components; isPartOfTrip is not parcelled
        companion object : Parceler<MapDataViewModel> {
            /**
             * The read order in create must match this write order exactly: route first, then red,
             * green, blue and alpha.
             */
            override fun MapDataViewModel.write(parcel: Parcel, flags: Int) {
                parcel.writeParcelable(route, flags)
                parcel.writeFloat(color.red)
                parcel.writeFloat(color.green)
                parcel.writeFloat(color.blue)
                parcel.writeFloat(color.alpha)
            }

            override fun create(parcel: Parcel): MapDataViewModel {
                return MapDataViewModel(
                    parcel.readParcelable(MapRoute::class.java.classLoader)!!,
                    Color(parcel.readFloat(), parcel.readFloat(), parcel.readFloat(), parcel.readFloat())
                )
            }
        }
    }

    private val _routes = MutableStateFlow(emptyList<MapDataViewModel>())
    private val _state = MutableStateFlow<UIState>(UIState.Loading)

    /**
     * The emitted UIState value is ignored; _state only acts as a trigger. Once both flows have
     * emitted, each change in either flow yields DataLoaded with the current routes, so even the
     * initial Loading turns into DataLoaded when vehicles arrive.
     */
    val state: Flow<UIState> = _state.combineTransform(vehicles) { _, vehicles -> emit(
        UIState.DataLoaded(
            routes = _routes.value,
            vehicles = vehicles.first
        )
    ) }

    fun setTripMapRoutes(mapRoutes: List<MapDataViewModel>) {
        // Routes are stored before the state update, so the combined flow triggered by that update
        // reads the new list.
        _routes.value = mapRoutes
        _state.update { UIState.DataLoaded(mapRoutes) }
    }

    fun startVehicleTracking(lineId: Int, lineNumber: String, transportType: TransportType, journeyNumber: String? = null) {
        // Forwards the caller's values with fixed "1" and 0 for the base call's third and fifth
        // arguments.
        super.startVehicleTracking(lineId, lineNumber, "1", transportType, 0, journeyNumber)
    }
}
