/*
 * Builds the detail screen for one found trip: header values (departure and arrival times, travel
 * time, number of changes, an accessibility description) and a list of recycler items. At
 * construction, init turns the trip's legs into map routes and then into one list: a map item, an
 * optional congestion box, then one item per visible leg interleaved with transfer, entrance/exit
 * and via-stop items. Clicks on the map and congestion items become NavigationCommand values
 * emitted on a shared flow exposed through navigationCommands. onCleared looks up the map item's
 * view model in that list and clears it.
 */
package com.sl.slbiljetter.journey.ui.fragments.searchdetails

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.liveData
import androidx.lifecycle.viewModelScope
import com.sl.slbiljetter.commons.data.appdomain.MapRoute
import com.sl.slbiljetter.commons.data.appdomain.RouteStop
import com.sl.slbiljetter.commons.data.appdomain.SearchableLocation
import com.sl.slbiljetter.commons.data.appdomain.searchtrip.Juncture
import com.sl.slbiljetter.commons.data.appdomain.searchtrip.TripData
import com.sl.slbiljetter.commons.data.appdomain.searchtrip.TripLeg
import com.sl.slbiljetter.commons.data.appdomain.searchtrip.TripLegType
import com.sl.slbiljetter.commons.ui.recycler.RecyclerItem
import com.sl.slbiljetter.commons.util.durationBetween
import com.sl.slbiljetter.commons.util.extensions.appContext
import com.sl.slbiljetter.commons.util.extensions.asNavigationCommandFlow
import com.sl.slbiljetter.commons.util.extensions.getColor
import com.sl.slbiljetter.commons.util.extensions.getQuantityString
import com.sl.slbiljetter.commons.util.extensions.getString
import com.sl.slbiljetter.commons.util.getReadableDuration
import com.sl.slbiljetter.journey.R
import com.sl.slbiljetter.journey.ui.gfx.LineColorMap
import com.sl.slbiljetter.journey.ui.recycler.items.CongestionItemViewModel
import com.sl.slbiljetter.journey.ui.recycler.items.LegItemExtraStopItem
import com.sl.slbiljetter.journey.ui.recycler.items.LegItemExtraStopViewModel
import com.sl.slbiljetter.journey.ui.recycler.items.LegItemGeneral
import com.sl.slbiljetter.journey.ui.recycler.items.LegItemGeneralViewModel
import com.sl.slbiljetter.journey.ui.recycler.items.LegItemIntermissionItem
import com.sl.slbiljetter.journey.ui.recycler.items.LegItemIntermissionItemType
import com.sl.slbiljetter.journey.ui.recycler.items.LegItemIntermissionViewModel
import com.sl.slbiljetter.journey.ui.recycler.items.LegItemWalkBikeViewModel
import com.sl.slbiljetter.journey.ui.recycler.items.MapItem
import com.sl.slbiljetter.journey.ui.recycler.items.MapItemViewModel
import com.sl.slbiljetter.repositories.converters.getArrivalTime
import com.sl.slbiljetter.repositories.converters.getDepartureNameOrDash
import com.sl.slbiljetter.repositories.converters.getDepartureTime
import com.sl.slbiljetter.repositories.converters.getDepartureTimeAsLocalTimeString
import com.sl.slbiljetter.repositories.converters.getDestinationTimeAsLocalTimeString
import com.sl.slbiljetter.repositories.converters.getRealDepartureTimeAsLocalTimeString
import com.sl.slbiljetter.repositories.converters.getRealDestinationTimeAsLocalTimeString
import com.sl.slbiljetter.repositories.converters.isArrivalDelayed
import com.sl.slbiljetter.repositories.converters.isDepartureDelayed
import java.time.Duration
import java.time.Instant
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.launch
import timber.log.Timber

/**
 * All values except the junctures and navigationCommands getters are computed once, in declaration
 * order, from the constructor arguments.
 */
class SearchDetailsViewModel(
    app: Application,
    val tripData: TripData,
    val departure: SearchableLocation,
    val destination: SearchableLocation,
    val viaStation: SearchableLocation?
) : AndroidViewModel(app) {
    /**
     * One-shot events raised by list item clicks; NavigateToJourneyMap carries the same routes
     * that the map item shows.
     */
    sealed class NavigationCommand {
        data class NavigateToJourneyMap(val routes: List<MapRoute>) : NavigationCommand()
        object OnCongestionBoxClicked : NavigationCommand()
    }

    /**
     * Created without replay or buffer, so an emit while nothing collects is dropped.
     */
    private val _navigationCommands: MutableSharedFlow<NavigationCommand> = MutableSharedFlow()
    /**
     * Each read calls asNavigationCommandFlow on viewModelScope again rather than returning a
     * stored flow.
     */
    val navigationCommands: SharedFlow<NavigationCommand>
        get() = _navigationCommands.asNavigationCommandFlow(viewModelScope)
    /**
     * A null via station gives false, because isNullOrBlank is true for a null name.
     */
    val isVia = !viaStation?.name.isNullOrBlank()
    val viaStationName = viaStation?.name
    /**
     * Emits only for a my-location endpoint; otherwise the LiveData never gets a value.
     */
    val departureMyLocationDrawable = liveData {
        if (departure.isMyLocation()) emit(R.drawable.ic_my_location_white)
    }
    val destinationMyLocationDrawable = liveData {
        if (destination.isMyLocation()) emit(R.drawable.ic_my_location_white)
    }
    private val _searchDetailsList = MutableLiveData<List<RecyclerItem>>(listOf())
    val searchDetailsList: LiveData<List<RecyclerItem>> = _searchDetailsList
    /**
     * Uses the real time when the first leg's departure is delayed and the planned time otherwise;
     * null when the trip has no legs.
     */
    val departureTime = tripData.legs.firstOrNull()
        ?.let {
            when {
                it.isDepartureDelayed() -> it.getRealDepartureTimeAsLocalTimeString()
                else -> it.getDepartureTimeAsLocalTimeString()
            }
        }

    /**
     * Same rule as departureTime, applied to the last leg's arrival.
     */
    val arrivalTime = tripData.legs.lastOrNull()
        ?.let {
            when {
                it.isArrivalDelayed() -> it.getRealDestinationTimeAsLocalTimeString()
                else -> it.getDestinationTimeAsLocalTimeString()
            }
        }
    val travelTime = tripData.duration.getReadableDuration(appContext())
    /**
     * Counts visible legs that are neither walk nor bike, minus one, clamped at 0. Example:
     * visible bus, walk, metro gives 2 riding legs and 1 change; a walk-only trip gives -1, so 0.
     */
    val junctures: String
        get() = maxOf(
            0,
            tripData.legs.filter {
                !it.hide && it.type != TripLegType.WALK && it.type != TripLegType.BIKE
            }.size - 1
        ).let { numberOfChanges ->
            getQuantityString(
                R.plurals.changes,
                numberOfChanges,
                numberOfChanges
            )
        }

    /**
     * Reads travelTime, so it must stay declared after travelTime; otherwise it would be read
     * before it is initialized.
     */
    val headerContentDescription: String =
        "${getString(R.string.travel)} " +
                "${getString(R.string.from)}: ${departure.name}, " +
                "${getString(R.string.to)}: ${destination.name}, " +
                "${getString(R.string.travel_time)}: $travelTime"

    /**
     * Runs after the properties above it, so _searchDetailsList already exists. postValue sets the
     * list asynchronously, so searchDetailsList holds the empty list until the posted value lands.
     */
    init {
        val tripLegs = tripData.legs
        val mapRoutes = getMapRoutes(tripLegs)
        _searchDetailsList.postValue(getResultList(tripData, mapRoutes))
    }

    /**
     * If the list has not been posted yet or has no map item, nothing is cleared.
     */
    override fun onCleared() {
        (searchDetailsList.value
            ?.firstOrNull { it.viewModel is MapItemViewModel }
            ?.viewModel as? MapItemViewModel)
            ?.clear()
        super.onCleared()
    }

    // region private methods
    private fun getMapRoutes(tripLegs: List<TripLeg>): List<MapRoute> = tripLegs.map { tripLeg ->
        val polyLineCoordinates = tripLeg.polyLineCoordinates
        // A missing product or a non-numeric line name falls back to 0 for the colour lookup.
        val lineName = tripLeg.product?.line?.toIntOrNull() ?: 0
        val colorAttr = LineColorMap.getColor(lineName).color
        val color = getColor(colorAttr)
        val stops = tripLeg.stops.map {
            RouteStop(it.name, it.latLng)
        }

        // Only walk legs are flagged as walking; bike legs are drawn like other routes.
        MapRoute(
            polyLineCoordinates.toTypedArray(),
            stops,
            color,
            tripLeg.type == TripLegType.WALK)
    }

    /**
     * Item order is map, congestion box, then legs. The only caller passes a non-null list, so the
     * map item is added even when there are no routes.
     */
    private fun getResultList(tripData: TripData, mapRoutes: List<MapRoute>?): List<RecyclerItem> {
        val retList = mutableListOf<RecyclerItem>()
        mapRoutes?.let { routes ->
            retList.add(
                MapItemViewModel(
                    getApplication(),
                    MapItem(mapRoutes = routes)
                ) { navigateToJourneyMap(routes) }.toRecyclerItem()
            )
        }

        if (tripData.congested)
            retList.add(
                CongestionItemViewModel(onClick = {
                    onCongestionBoxClicked()
                }).toRecyclerItem()
            )

        retList.addAll(decorateLegs(tripData.legs))

        return retList
    }

    /**
     * Launched in viewModelScope because emit is a suspending call and the click callback is not.
     */
    private fun onCongestionBoxClicked() {
        viewModelScope.launch {
            _navigationCommands.emit(NavigationCommand.OnCongestionBoxClicked)
        }
    }

    /**
     * Emits the routes captured when the map item was built.
     */
    private fun navigateToJourneyMap(routes: List<MapRoute>) {
        viewModelScope.launch {
            _navigationCommands.emit(NavigationCommand.NavigateToJourneyMap(routes = routes))
        }
    }

    /**
     * Hidden legs produce no items. For each visible leg the order is: via-stop item, leg item,
     * transfer item, entrance/exit item.
     */
    private fun decorateLegs(tripLegs: List<TripLeg>): List<RecyclerItem> {
        val legs = mutableListOf<RecyclerItem>()

        // Set at the first visible leg that ends at the via station and never reset after that.
        var arrivalTime: Instant? = null
        for (index in tripLegs.indices) {
            val skipPossibleChangeBetweenAdjacentLegs = tripLegs[index].hide
            if (!skipPossibleChangeBetweenAdjacentLegs) {

                if (arrivalTime == null
                    && isArrivalViaStation(tripLegs[index].destination)
                ) {
                    arrivalTime = tripLegs[index].getArrivalTime()
                }

                // Example: a leg reaches the via station at 10:05 and a later leg leaves it at
                // 10:20, giving a via-stop item labelled with a 15-minute duration. A null planned
                // departure adds no item.
                if (arrivalTime != null
                    && isDepartureViaStation(tripLegs[index].origin)
                ) {
                    val nextDepartureTime = tripLegs[index].getDepartureTime()
                    if (nextDepartureTime != null) {
                        legs.add(
                            buildExtraStopItem(
                                viaStationName = tripLegs[index].getDepartureNameOrDash(),
                                durationBetween = arrivalTime.durationBetween(nextDepartureTime)
                            )
                        )
                    }
                }

                Timber.d("tripLegs[$index].origin/destination is ${tripLegs[index].origin?.name}/${tripLegs[index].destination?.name}")
                Timber.d("tripLegs[$index].type is ${tripLegs[index].type}")
                Timber.d("tripLegs[$index].destination?.isExitOrEntrance is ${tripLegs[index].destination?.isExitOrEntrance}")

                // The index passed is the position in the full leg list, hidden legs included.
                legs.add(legItemToSearchDetailsItem(index, tripLegs[index]))
                addPossibleChange(tripLegs, index, legs)

                // Passes index + 1, so the check looks at the three legs after this one while
                // still comparing against this leg's type.
                val entrance = findEntranceText(tripLegs[index], tripLegs, index + 1)
                if (entrance != null) {
                    val intermissionItemType = if (entrance.first)
                        LegItemIntermissionItemType.ENTRANCE
                    else
                        LegItemIntermissionItemType.EXIT

                    val intermissionItem =
                        LegItemIntermissionItem(entrance.second, intermissionItemType)

                    legs.add(
                        LegItemIntermissionViewModel(intermissionItem).toRecyclerItem()
                    )
                }
            }
        }

        // Drop intermission items that are last or directly followed by extra/via stop info
        return legs.filterIndexed { index, legItem ->
            if (legItem.viewModel is LegItemIntermissionViewModel)
                // This also drops transfer items, since they share LegItemIntermissionViewModel.
                // Example: [leg, transfer, via stop, leg] keeps only the legs and the via stop.
                index < legs.size - 1 && legs[index + 1].viewModel !is LegItemExtraStopViewModel
            else
                true
        }
    }

    /**
     * Adds "change to" only when the next visible leg is a riding leg whose type has a name; a
     * walk or bike next leg adds nothing.
     */
    private fun addPossibleChange(
        tripLegs: List<TripLeg>,
        index: Int,
        legs: MutableList<RecyclerItem>
    ) {
        val nextLeg = tripLegs.firstAfterIndexNotHidden(index)
        if (nextLeg != null && nextLeg.type != TripLegType.WALK && nextLeg.type != TripLegType.BIKE) {
            getNameForType(nextLeg.type)?.let {
                legs.add(
                    LegItemIntermissionViewModel(
                        LegItemIntermissionItem(
                            title = "${getString(R.string.change_to)} $it",
                            type = LegItemIntermissionItemType.TRANSFER
                        )
                    ).toRecyclerItem()
                )
            }
        }
    }

    /**
     * Scans forward from the following index; returns null when every remaining leg is hidden or
     * none remain.
     */
    private fun List<TripLeg>.firstAfterIndexNotHidden(currentIndex: Int): TripLeg? {
        var nu = currentIndex + 1
        while (nu < size) {
            if (!get(nu).hide) return get(nu)
            nu++
        }
        return null
    }

    /**
     * Ferry and ship share one label; any type not listed gives null, which suppresses the
     * transfer item.
     */
    private fun getNameForType(type: TripLegType): String? = when (type) {
        TripLegType.METRO -> getString(R.string.metro)
        TripLegType.TRAIN -> getString(R.string.train)
        TripLegType.TRAM -> getString(R.string.tram)
        TripLegType.BUS -> getString(R.string.bus)
        TripLegType.FERRY, TripLegType.SHIP -> getString(R.string.ferry)
        TripLegType.UNKNOWN -> getString(R.string.unknown)
        else -> null
    }

    /**
     * Compares the via site id, as a string, with the juncture id; false when there is no via
     * station or either id is null.
     */
    private fun isDepartureViaStation(origin: Juncture?) =
        viaStation?.siteId != null &&
                origin?.id != null &&
                viaStation.siteId.toString() == origin?.id

    private fun isArrivalViaStation(destination: Juncture?) =
        viaStation?.siteId != null &&
                destination?.id != null &&
                viaStation.siteId.toString() == destination?.id

    /**
     * The text names the station and the label is the readable wait duration.
     */
    private fun buildExtraStopItem(
        viaStationName: String?,
        durationBetween: Duration
    ): RecyclerItem {
        return LegItemExtraStopViewModel(
            LegItemExtraStopItem(
                text = getString(R.string.via_extra_stop, viaStationName),
                label = durationBetween.getReadableDuration(appContext())
            )
        )
            .toRecyclerItem()
    }

    /**
     * Returns true with entrance text, false with exit text, or null. Needs legs at currentIndex
     * through currentIndex + 2; with 4 legs and currentIndex 1 it reads legs 1, 2 and 3, so the
     * last two legs never get one.
     */
    private fun findEntranceText(
        currentLeg: TripLeg,
        tripLegs: List<TripLeg>,
        currentIndex: Int
    ): Pair<Boolean, String>? {
        if (tripLegs.size <= currentIndex + 2) return null
        val currentJuncture = tripLegs[currentIndex]
        val nextJuncture = tripLegs[currentIndex + 1]
        val nextJunctureAfterNext = tripLegs[currentIndex + 2]

        // Both following legs must be walks. Entrance means the current leg is a bus and the leg
        // after those walks is not; exit is the reverse. In both cases the first walk must end at
        // an exit/entrance, whose name goes into the text.
        if (currentJuncture.type == TripLegType.WALK
            && nextJuncture.type == TripLegType.WALK
        ) {
            // This is an entrance
            if (currentLeg.type == TripLegType.BUS
                && nextJunctureAfterNext.type != TripLegType.BUS
                && currentJuncture.destination != null
                && currentJuncture.destination!!.isExitOrEntrance
            ) {
                val text = "${getString(R.string.entrance)} ${currentJuncture.destination?.name}"
                return Pair(true, text)
            }
            // This is an exit
            else if (currentLeg.type != TripLegType.BUS
                && nextJunctureAfterNext.type == TripLegType.BUS
                && currentJuncture.destination != null
                && currentJuncture.destination!!.isExitOrEntrance
            ) {
                val text = "${getString(R.string.exit)} ${currentJuncture.destination?.name}"
                return Pair(false, text)
            }
        }
        return null
    }

    /**
     * Walk and bike legs get the walk/bike view model; every other type gets the general one.
     */
    private fun legItemToSearchDetailsItem(index: Int, tripLeg: TripLeg) =
        when (tripLeg.type) {
            // Show walk and bike
            TripLegType.WALK, TripLegType.BIKE ->
                LegItemWalkBikeViewModel(
                    getApplication(),
                    LegItemGeneral(tripLeg, index)
                )
            // Show boat, bus, metro, train and tram
            else ->
                LegItemGeneralViewModel(
                    getApplication(),
                    LegItemGeneral(tripLeg, index)
                )
        }.toRecyclerItem()
    // endregion
}
