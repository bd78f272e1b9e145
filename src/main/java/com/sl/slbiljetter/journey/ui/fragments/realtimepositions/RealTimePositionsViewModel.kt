/*
 * Follows one public-transport journey on screen. It polls the journey on a ticker and turns each
 * response into a map route with stop markers, a stop list with a vehicle row, and departure
 * labels. In parallel it streams live vehicle positions for the line into map markers.
 * setDeparture must be called first, because it fills the lateinit departure that response
 * handling, labels and error messages read, and it starts both the poll job and the vehicle
 * subscription. Results are published through private MutableStateFlows, with LiveData views at
 * the end for a data-binding layout, and failures surface as Commands.Error carrying a retry
 * lambda.
 */
package com.sl.slbiljetter.journey.ui.fragments.realtimepositions

import androidx.lifecycle.asLiveData
import com.sl.slbiljetter.commons.ui.recycler.items.RealTimeStopItem
import com.sl.slbiljetter.commons.ui.recycler.items.RealTimeStopItemViewModel
import kotlinx.coroutines.flow.map
import android.app.Application
import android.content.Context
import android.view.accessibility.AccessibilityManager
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import com.google.android.gms.maps.model.LatLng
import com.sl.slbiljetter.domain.journey.departure.RealtimeInfo
import com.sl.slbiljetter.domain.journey.realtime.ArrivalState
import com.sl.slbiljetter.domain.journey.realtime.DepartureState
import com.sl.slbiljetter.domain.journey.realtime.Journey
import com.sl.slbiljetter.domain.journey.realtime.JourneyStop
import com.sl.slbiljetter.domain.journey.shared.Line
import com.sl.slbiljetter.domain.journey.shared.TransportType
import com.sl.slbiljetter.journey.R
import com.sl.slbiljetter.journey.ui.components.MapData
import com.sl.slbiljetter.journey.ui.fragments.JourneyViewModel
import com.sl.slbiljetter.journey.ui.gfx.LineColorMap
import com.sl.slbiljetter.repositories.journey.JourneyPreferencesRepository
import com.sl.slbiljetter.repositories.journey.realtime.RealtimePositionsRepository
import com.sl.slbiljetter.repositories.network.onResult
import com.sl.slbiljetter.repositories.trafficinfo.TrafficInformationRepository
import com.sl.slbiljetter.repositories.util.ticker
import com.sl.slbiljetter.sharedfeatures.util.extensions.appContext
import com.sl.slbiljetter.sharedfeatures.util.extensions.getString
import java.time.Duration
import java.time.Instant
import java.util.Locale
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import timber.log.Timber

/**
 * When isEnabled is false the init block does nothing, so no repository connection is opened and
 * the dialog preference is left alone; every other method behaves the same either way.
 */
open class RealTimePositionsViewModel(
    private val app: Application,
    private val trafficInformationRepository: TrafficInformationRepository,
    private val realtimePositionsRepository: RealtimePositionsRepository,
    private val journeyPreferencesRepository: JourneyPreferencesRepository,
    private val isEnabled: Boolean = true,
) : AndroidViewModel(app),
    RealTimePositionsEventHandler {

    /**
     * FAST_POLL and SLOW_POLL are millisecond intervals handed to ticker by startUpdate, and
     * DISAPPEAR_COUNT is compared with the miss counter kept per vehicle in cacheVehicles.
     */
    companion object {
        /**
         * Update the departures journey every 5 seconds
         */
        const val FAST_POLL = 5000L

        /**
         * Update the departures journey every 20 seconds
         */
        const val SLOW_POLL = 20000L

        /**
         * Number of updates a vehicle may miss before its map marker disappears
         */
        const val DISAPPEAR_COUNT = 20
    }

    /**
     * Reset to false by updateTrackedJourney each time the tracked journey changes; nothing else
     * in this class reads or sets it.
     */
    var doOnce = false
    /**
     * Latches the vehicle-position error so it is raised once; only the retry lambda of that error
     * sets it back to false.
     */
    private var toastShown = false

    /**
     * Replaced on every poll by updateCurrentJourney with a lambda that refetches the same journey
     * with firstCall false; until the first poll runs it is a no-op, so updateSelectedStop then
     * refetches nothing.
     */
    var refresher: () -> Unit = {}

    /**
     * Job of the running poll loop; updateTrackedJourney and onCleared cancel it before replacing
     * or dropping it.
     */
    private var tickerFlow: Job? = null

    /**
     * The first element is the list of vehicle markers; the String in the second element is
     * carried over unchanged on every update in subscribeToVehicleUpdates.
     */
    private val _vehicles = MutableStateFlow<Pair<List<MapData.Vehicle>, String?>>(emptyList<MapData.Vehicle>() to null)
    val vehicles: StateFlow<Pair<List<MapData.Vehicle>, String?>> = _vehicles

    private val _expectedTimeToDepart = MutableStateFlow("")
    val expectedTimeToDepart: StateFlow<String> = _expectedTimeToDepart

    private val _destination = MutableStateFlow("")
    val destination: StateFlow<String> = _destination

    private val _departureLabel = MutableStateFlow("")
    val departureLabel: StateFlow<String> = _departureLabel

    private val _lineNumber = MutableStateFlow("")
    val lineNumber: StateFlow<String> = _lineNumber

    /**
     * Route and stop markers keyed by journey id, so switching back to a journey already seen can
     * publish them at once; onCleared empties both maps.
     */
    private val cachedRoute = mutableMapOf<String, MapData.PolyLine>()
    private val cachedStops = mutableMapOf<String, List<MapData.Stop>>()
    /**
     * Id of the journey whose route and stops were last pushed to currentRoute and currentStops;
     * every response compares against it to avoid republishing the same journey.
     */
    private var currentlyDrawnJourney: String? = null

    /**
     * Rows of the stop list: one Stop per journey stop, plus at most one Vehicle row inserted by
     * createListItems.
     */
    @Suppress("VariableNaming")
    sealed class RealTimeListItem {
        data class Stop(val model: JourneyStop) : RealTimeListItem()
        data class Vehicle(val line: Line) : RealTimeListItem()
    }

    /**
     * Maps a vehicle id to its last known marker and a miss counter; sightings set or raise the
     * count, empty batches raise every count, and entries are dropped once the count reaches
     * DISAPPEAR_COUNT.
     */
    private var cacheVehicles: MutableMap<String, Pair<MapData.Vehicle, Int>> = mutableMapOf()

    /**
     * One-shot instructions for the screen; Error carries a lambda that repeats the call that
     * failed.
     */
    sealed class Commands {
        data class Error(val errorMessage: String, val retryFunction: () -> Unit) : Commands()
        object NavigateBackToDepartures : Commands()
    }

    /**
     * Because this is a StateFlow, setting a value equal to the current one emits nothing, so a
     * second NavigateBackToDepartures in a row is not seen again by collectors, while each Error
     * holds a newly created lambda and so compares unequal to the last one.
     */
    private val _commands = MutableStateFlow<Commands?>(null)
    val commands = _commands.asStateFlow()

    private val _uiState = MutableStateFlow<UiState>(UiState.Loading)
    val uiState: StateFlow<UiState> = _uiState.asStateFlow()

    private val _currentRoute = MutableStateFlow<MapData.PolyLine?>(null)
    val currentRoute = _currentRoute.asStateFlow()

    private val _currentStops = MutableStateFlow<List<MapData.Stop>>(emptyList())
    val currentStops = _currentStops.asStateFlow()

    /**
     * Written by setDeparture and updateTrackedJourney with the id of the journey being polled.
     */
    private var selectedJourneyId: String? = null

    var journey: Journey? = null

    /**
     * Stays Loading until the first successful journey response; after that every response
     * replaces it with a new Result.
     */
    sealed class UiState {
        object Loading : UiState()
        /**
         * vehicleIconPosition is the index of the Vehicle row in listItems, or -1 if there is
         * none; selectedStopPosition is counted in the journey's stops, so it is one less than its
         * row index when the vehicle row sits before it.
         */
        data class Result(val listItems: List<RealTimeListItem>, val vehicleIconPosition: Int, val selectedStopPosition: Int) : UiState()
    }

    /**
     * Must be set through setDeparture before any journey response, selected-stop change or error
     * message, since all of these read it and an uninitialized lateinit throws.
     */
    private lateinit var departure: RealtimeInfo

    /**
     * An existing connection is dropped before connecting, so construction always ends with a
     * newly opened connection.
     */
    init {
        if (isEnabled) {
            if (realtimePositionsRepository.connected()) {
                realtimePositionsRepository.disconnect()
            }
            realtimePositionsRepository.connect()

            // Reads only the first value of the preference flow; a false value is switched to
            // true, and a true value is left as is.
            viewModelScope.launch {
                if (!journeyPreferencesRepository.getShowRealTimePositionsDialogFlow().first()) {
                    journeyPreferencesRepository.updateShowRealTimePositionsDialog(true)
                }
            }
        }
    }

    /**
     * Starts both data paths for one departure: the journey poll at the slow rate, and the vehicle
     * subscription filtered by the departure's direction code with no journey number.
     */
    fun setDeparture(departure: RealtimeInfo) {
        this.departure = departure
        selectedJourneyId = departure.departureInfo.journeyId

        val tickerFlow = startUpdate(
            departure.lineId,
            departure.lineNumber,
            departure.departureInfo.journeyId,
            departure.transportAuthority,
            departure.type,
        )
        startVehicleTracking(
            departure.lineId,
            departure.lineNumber,
            departure.transportAuthority,
            departure.type,
            departure.directionCode,
        )
        this.tickerFlow = tickerFlow
    }

    /**
     * The old poll job is cancelled before the new one starts, so only one loop writes the state;
     * the vehicle subscription keeps running unchanged.
     */
    override fun updateTrackedJourney(
        lineId: Int,
        lineNumber: String,
        journeyId: String,
        transportAuthority: String,
        transportType: TransportType,
        fastPoll: Boolean,
    ) {
        doOnce = false
        selectedJourneyId = journeyId
        tickerFlow?.cancel()
        tickerFlow = startUpdate(lineId, lineNumber, journeyId, transportAuthority, transportType, fastPoll)
    }

    /**
     * The copied departure carries the new stopPointId that isSelectedStop and the labels read on
     * the refetch started by refresher; marker flags are set here directly because
     * updatedRouteAndDrawStops republishes stops only when the journey id changes.
     */
    override fun updateSelectedStop(stop: MapData.Stop) {
        departure = departure.copy(stopPointId = stop.stopPointId)

        refresher()

        _currentStops.update {
            it.map { s -> s.copy(isSelected = s.stopPointId == stop.stopPointId) }
        }
    }

    /**
     * Fast polling is used only when it is asked for and neither accessibility nor touch
     * exploration is on, so fastPoll true with a screen reader active still polls every 20000 ms.
     */
    private fun startUpdate(
        lineId: Int,
        lineNumber: String,
        journeyId: String,
        transportAuthority: String,
        transportType: TransportType,
        fastPoll: Boolean = false,
    ): Job {
        val manager = appContext().getSystemService(Context.ACCESSIBILITY_SERVICE) as AccessibilityManager?
        val accessibilityEnabled = manager != null && manager.isEnabled
        val spokenFeedbackEnabled = manager != null && manager.isTouchExplorationEnabled
        val updateInterval = if (fastPoll && !accessibilityEnabled && !spokenFeedbackEnabled) FAST_POLL else SLOW_POLL

        // Only the emission with count 0 is treated as the first call; that flag goes to
        // getJourney and is the only case in which a fetch failure is reported.
        return ticker(0L, updateInterval)
            .onEach { count -> updateCurrentJourney(lineId, lineNumber, journeyId, transportAuthority, transportType, count == 0, fastPoll) }
            .launchIn(viewModelScope)
    }

    /**
     * Fetches the journey once and hands a result to handleJourneyUpdate; a failure on a later
     * poll is ignored, so the last shown state stays in place.
     */
    private suspend fun updateCurrentJourney(
        lineId: Int,
        lineNumber: String,
        journeyId: String,
        transportAuthority: String,
        transportType: TransportType,
        firstCall: Boolean = false,
        fastPoll: Boolean = false,
    ) {
        // Stored before the fetch so a selected-stop change refetches with this run's arguments;
        // the stored call uses the default firstCall false, so its failures are not reported.
        refresher = {
            viewModelScope.launch {
                updateCurrentJourney(lineId, lineNumber, journeyId, transportAuthority, transportType, fastPoll = fastPoll)
            }
        }

        trafficInformationRepository.getJourney(
            lineId,
            journeyId,
            transportAuthority,
            firstCall,
        ).onResult(
            { journey ->
                handleJourneyUpdate(journey, lineId, lineNumber, journeyId, transportAuthority, transportType, fastPoll)
            },
            {
                if (firstCall) {
                    val errorMessage = getString(
                        R.string.journey_could_not_be_fetched,
                        getString(departure.type.nameResource),
                    )
                    // The retry repeats with firstCall still true, so a failed retry raises a new
                    // error.
                    val retryFunction: () -> Unit = {
                        viewModelScope.launch {
                            updateCurrentJourney(
                                lineId,
                                lineNumber,
                                journeyId,
                                transportAuthority,
                                transportType,
                                firstCall,
                                fastPoll,
                            )
                        }
                    }
                    _commands.update {
                        Commands.Error(
                            errorMessage = errorMessage,
                            retryFunction = retryFunction,
                        )
                    }
                }
            },
        )
    }

    /**
     * Drops the current connection before starting tracking again; subscribeToVehicleUpdates
     * reconnects when the repository reports no connection.
     */
    @Suppress("SameParameterValue")
    private fun resetVehicleTracking(
        lineId: Int,
        lineNumber: String,
        transportAuthority: String,
        transportType: TransportType,
        direction: Int? = null,
        journeyNumber: String? = null,
    ) {
        realtimePositionsRepository.disconnect()
        startVehicleTracking(lineId, lineNumber, transportAuthority, transportType, direction, journeyNumber)
    }

    private fun handleJourneyUpdate(
        journey: Journey,
        lineId: Int,
        lineNumber: String,
        journeyId: String,
        transportAuthority: String,
        transportType: TransportType,
        fastPoll: Boolean = false,
    ) {
        // Matched on departure.stopAreaName, the departure's area name, not on the selected stop
        // point.
        val departureTime = getDepartureTime(departure.stopAreaName, journey)

        // Once the departure is within two minutes, polling switches to fast; toMinutes truncates,
        // so 2 min 59 s left gives 2 and switches, 3 min gives 3 and does not, and a past
        // departure gives a negative value and also switches. With fastPoll true the check is
        // skipped, so the switch happens once.
        if (departureTime != null && !fastPoll) {
            val duration = Duration.between(Instant.now(), departureTime)
            if (duration.toMinutes() <= 2) {
                updateTrackedJourney(lineId, lineNumber, journeyId, transportAuthority, transportType, true)
            }
        }

        updatedRouteAndDrawStops(journeyId, journey.route, journey.stops)

        setupLabels(journey)

        // createListItems also moves uiState out of Loading, so the progress bar hides only after
        // the first successful response.
        createListItems(journey)
    }

    private fun updatedRouteAndDrawStops(
        journeyId: String,
        route: List<LatLng>?,
        stops: List<JourneyStop>,
    ) {
        // The first pass for a journey finds no cached stops and builds both entries; since that
        // stores a route, the first condition is true on every later pass, so route and stops are
        // rebuilt from each response.
        if (cachedRoute[journeyId] != null || cachedStops[journeyId].isNullOrEmpty()) {
            // Color comes from the departure's type and line number, not from the journey; a null
            // route becomes an empty polyline.
            cachedRoute[journeyId] = MapData.PolyLine(
                (route ?: emptyList()) to LineColorMap.getColor(departure.type, departure.lineNumber),
            )
            cachedStops[journeyId] = stops.map {
                MapData.Stop(
                    text = it.stopArea.name,
                    designation = it.stopPoint.designation,
                    isSelected = isSelectedStop(it),
                    position = it.stopPoint.position,
                    color = LineColorMap.getColor(departure.type, departure.lineNumber),
                    stopPointId = it.stopPoint.id,
                )
            }
        }

        // Publishes only when the drawn journey changes, so a rebuilt cache for the same journey,
        // including new isSelected flags, is not pushed on later polls.
        if (journeyId != currentlyDrawnJourney) {
            currentlyDrawnJourney = journeyId
            viewModelScope.launch {
                _currentRoute.update {
                    cachedRoute[journeyId]
                }
                _currentStops.update {
                    cachedStops[journeyId].orEmpty()
                }
            }
        }
    }

    /**
     * Runs the subscription in viewModelScope so it ends when the ViewModel is cleared; any other
     * exception ends the collection and becomes an Error whose retry starts a new subscription
     * without disconnecting first.
     */
    fun startVehicleTracking(
        lineId: Int,
        lineNumber: String,
        transportAuthority: String,
        transportType: TransportType,
        direction: Int? = null,
        journeyNumber: String? = null,
    ) {
        viewModelScope.launch {
            try {
                subscribeToVehicleUpdates(
                    lineId = lineId,
                    lineNumber = lineNumber,
                    transportAuthority = transportAuthority,
                    transportType = transportType,
                    direction = direction,
                    journeyNumber = journeyNumber,
                )
            } catch (exception: Exception) {
                // Rethrown so cancellation of the scope propagates instead of showing an error
                // message.
                if (exception is CancellationException) throw exception
                val errorMessage = getString(
                    R.string.vehicle_position_could_not_be_fetched,
                    getString(transportType.nameResource),
                )
                val retryFunction: () -> Unit =
                    { startVehicleTracking(lineId, lineNumber, transportAuthority, transportType, direction, journeyNumber) }

                _commands.update {
                    Commands.Error(
                        errorMessage = errorMessage,
                        retryFunction = retryFunction,
                    )
                }
            }
        }
    }

    private suspend fun subscribeToVehicleUpdates(
        lineId: Int,
        lineNumber: String,
        direction: Int? = null,
        transportAuthority: String,
        transportType: TransportType,
        journeyNumber: String? = null,
    ) {
        // Returns with no error and no marker change when the line has no realtime support, so
        // vehicles keeps its last value.
        if (!JourneyViewModel.isRealtimeSupported(transportType, lineNumber, transportAuthority)) return

        if (!realtimePositionsRepository.connected()) {
            realtimePositionsRepository.connect()
        }
        // Each position in a batch gets its own pass and vehicles is updated after every pass, so
        // the marker keys read on one pass already include vehicles added earlier in the same
        // batch.
        realtimePositionsRepository.subscribe(
            lineId.toString(),
            direction,
            transportType,
            journeyNumber,
        ).collect { batch -> batch.ifEmpty { listOf(null) }.forEach { position ->
            // The stream sends each batch of the line's vehicles; an empty batch is a miss.
            val vehicle = position?.let {
                // The vehicle is built with this call's lineId, so the lineId check below only
                // tells a real position from the null miss entry.
                MapData.Vehicle(it.vehicleId, lineNumber, transportType, position = LatLng(it.lat, it.long), journeyId = it.tripId, transportAuthority = transportAuthority, lineId = lineId)
            }
            try {
                val realTimePositionsMarkerKeys = _vehicles.value.first.map { it.vehicleId }

                if (vehicle != null && lineId == vehicle.lineId) {
                    // A vehicle seen for the first time has count 0 and no marker, so it is stored
                    // with count 1 and published on this pass; on its next sighting it already has
                    // a marker, and its count goes back to 0.
                    val (_, count) = cacheVehicles[vehicle.vehicleId] ?: (null to 0)

                    if (realTimePositionsMarkerKeys.contains(vehicle.vehicleId) || count > 1) {
                        cacheVehicles[vehicle.vehicleId] = (vehicle to 0)
                    } else {
                        cacheVehicles[vehicle.vehicleId] = (vehicle to count + 1)
                    }
                } else if (cacheVehicles.isNotEmpty()) {
                    // Only an empty batch ages entries: every cached vehicle gets one more miss,
                    // while a vehicle left out of a non-empty batch keeps its count.
                    cacheVehicles.forEach { (key, _) ->
                        cacheVehicles[key] = cacheVehicles[key]!!.first to cacheVehicles[key]!!.second + 1
                    }
                }

                // Entries whose count reaches DISAPPEAR_COUNT are dropped, so a vehicle at count 0
                // disappears on the twentieth empty batch in a row.
                cacheVehicles = cacheVehicles.filter { it.value.second < DISAPPEAR_COUNT }.toMutableMap()
                val list = cacheVehicles.values.map {
                    it.first
                }

                // This error for an empty list uses the type-only support check, and it is raised
                // once until its retry clears toastShown and reconnects.
                if (list.isEmpty() && JourneyViewModel.isRealtimeSupported(transportType)) {
                    if (!toastShown) {
                        toastShown = true
                        _commands.update {
                            Commands.Error(
                                errorMessage = getString(
                                    R.string.vehicle_position_could_not_be_fetched,
                                    getString(
                                        transportType.nameResource,
                                    ),
                                ),
                                retryFunction = {
                                    toastShown = false
                                    resetVehicleTracking(
                                        lineId,
                                        lineNumber,
                                        transportAuthority,
                                        transportType,
                                        direction = direction,
                                        journeyNumber = journeyNumber,
                                    )
                                },
                            )
                        }
                    }
                }

                // Only the vehicle list is replaced; the second element keeps its previous value.
                _vehicles.update { mapDataVehicles ->
                    (list to mapDataVehicles.second)
                }
            } catch (ex: Exception) {
                // Any exception while updating the cache raises the same once-only error, and
                // collection goes on with the next position.
                if (JourneyViewModel.isRealtimeSupported(transportType) && !toastShown) {
                    toastShown = true
                    _commands.update {
                        Commands.Error(
                            errorMessage = getString(
                                R.string.vehicle_position_could_not_be_fetched,
                                getString(
                                    transportType.nameResource,
                                ),
                            ),
                            retryFunction = {
                                toastShown = false
                                resetVehicleTracking(
                                    lineId,
                                    lineNumber,
                                    transportAuthority,
                                    transportType,
                                    direction = direction,
                                    journeyNumber = journeyNumber,
                                )
                            },
                        )
                    }
                }
            }
        } }
    }

    /**
     * Two or more whole minutes show as a count such as "5 min", and 0 or 1 show the now text;
     * toMinutes truncates toward zero, so 30 s in the past still gives 0 and shows now, while 60 s
     * in the past gives -1 and an empty string.
     */
    private fun displayTimeFormatting(departureTime: Instant?): String {
        if (departureTime == null) return ""

        val duration = Duration.between(Instant.now(), departureTime)
        if ((duration.toMinutes()).compareTo(1) > 0) {
            return "${duration.toMinutes()} ${getString(R.string.min)}"
        }

        // The upper bound excludes nothing here, since values above 1 already returned; only the
        // check against 0 decides.
        if ((duration.toMinutes()).compareTo(2) < 0 && (duration.toMinutes()).compareTo(0) >= 0) {
            return getString(R.string.now)
        }

        return ""
    }

    /**
     * Builds the stop rows in order, then inserts the vehicle row at its index, shifting every
     * later stop row down by one; returns the selected stop's index in journey.stops, or 0 when no
     * stop matches.
     */
    private fun createListItems(journey: Journey): Int {
        val vehicleIconPosition = getVehicleIconPosition(journey.stops)

        val items = mutableListOf<RealTimeListItem>()

        var selectedPosition = 0

        journey.stops.forEach { stop ->
            if (isSelectedStop(stop)) {
                selectedPosition = journey.stops.indexOf(stop)
            }
            items.add(RealTimeListItem.Stop(stop))
        }
        if (vehicleIconPosition != -1) {
            items.add(
                vehicleIconPosition,
                RealTimeListItem.Vehicle(
                    Line(
                        transportType = departure.type,
                        lineNumber = departure.lineNumber,
                    ),
                ),
            )
        }

        _uiState.update { UiState.Result(items, vehicleIconPosition, selectedPosition) }

        return selectedPosition
    }

    // The vehicle sits right after the last stop it has left whose next stop is still expected
    private fun getVehicleIconPosition(stops: List<JourneyStop>): Int {
        // Example: states DEPARTED, DEPARTED, then stop 2 with arrival EXPECTED give 2; the last
        // qualifying pair wins, and -1 means no left stop is followed by an expected one.
        var result = -1
        stops.forEachIndexed { stopIndex, stop ->
            val nextStop = stops.getOrNull(stopIndex + 1)
            if (nextStop != null) {
                if (stop.departureState == DepartureState.DEPARTED ||
                    stop.departureState == DepartureState.MISSED ||
                    stop.departureState == DepartureState.PASSED
                ) {
                    if (nextStop.arrivalState == ArrivalState.EXPECTED) {
                        result = stopIndex + 1
                    }
                }
            }
        }
        return result
    }

    /**
     * Matches on stop point id, so only the exact point selected counts, not other points of the
     * same area.
     */
    private fun isSelectedStop(stop: JourneyStop): Boolean =
        departure.stopPointId == stop.stopPoint.id

    /**
     * For a journey, the expected time shown comes from the selected stop's area, while the logged
     * departure time uses departure.stopAreaName; a null journey clears all labels.
     */
    private fun setupLabels(journey: Journey?) {
        if (journey == null) {
            setDepartureInfoLabels(
                destination = "",
                lineNumber = "",
                timeExpected = null,
                journey = null,
            )

            viewModelScope.launch {
                _destination.update { "" }
                _expectedTimeToDepart.update { "" }
                _departureLabel.update { "" }
                _expectedTimeToDepart.update { "" }
            }
        } else {
            val departureTime = getDepartureTime(departure.stopAreaName, journey)
            Timber.d(
                "DEBUG SESH: git departure time for ${departure.stopAreaName} $departureTime",
            )
            val selectedStopAreaName = journey.getSelectedStop()?.stopArea?.name ?: ""
            // Falls back to the last stop's point name when the journey has no destination, which
            // needs at least one stop.
            setDepartureInfoLabels(
                destination = journey.destination ?: journey.stops.last().stopPoint.name,
                lineNumber = departure.lineNumber,
                timeExpected = getDepartureTime(selectedStopAreaName, journey),
                journey = journey,
            )
        }
    }

    /**
     * Returns the first stop whose stop point matches the departure, or null.
     */
    fun Journey.getSelectedStop(): JourneyStop? = stops.find(::isSelectedStop)

    /**
     * Picks one label. If the first stop's departure state is EXPECTED or ATSTOP, the route has
     * not started. Otherwise it has ended when the last stop is no longer EXPECTED and the vehicle
     * index equals the last stop's index. If not ended, it has passed the selected stop when the
     * vehicle index is at or beyond that stop's index, unless it is exactly there with that stop
     * still EXPECTED. Anything else shows where it departs from.
     */
    private fun setDepartureInfoLabels(
        destination: String,
        lineNumber: String,
        timeExpected: Instant?,
        journey: Journey?,
    ) {
        // Set only by the passed branch; it clears the expected time, since no departure is left
        // to count down to.
        var passedTime = false
        val tail = if (journey == null) {
            ""
        } else {
            val stopPositionIndex = journey.stops.indexOfFirst { departure.stopPointId == it.stopPoint.id }
            val vehicleIconPosition = getVehicleIconPosition(journey.stops)
            if (journey.stops.first().departureState != DepartureState.EXPECTED &&
                journey.stops.first().departureState != DepartureState.ATSTOP
            ) {
                if (journey.stops.last().departureState != DepartureState.EXPECTED &&
                    journey.stops.lastIndex == vehicleIconPosition
                ) {
                    getString(
                        R.string.bus_has_ended_its_route,
                        getString(
                            departure.type.commonNameResource,
                        ),
                    ).replaceFirstChar {
                        it.uppercase(
                            Locale.ROOT,
                        )
                    }
                } else {
                    // With the selected stop at index 2, a vehicle index of 3 gives the passed
                    // label, 2 with stop 2 still EXPECTED gives departs from, and 1 gives departs
                    // from.
                    if (vehicleIconPosition >= stopPositionIndex &&
                        !(
                            vehicleIconPosition == stopPositionIndex &&
                                journey.stops[vehicleIconPosition].departureState == DepartureState.EXPECTED
                            )
                    ) {
                        passedTime = true

                        val stopName = journey.getSelectedStop()
                        "${getString(
                            R.string.bus_has_passed,
                            getString(
                                departure.type.commonNameResource,
                            ),
                        )} ${stopName?.stopPoint?.name}".replaceFirstChar {
                            it.uppercase(
                                Locale.ROOT,
                            )
                        }
                    } else {
                        val stopName = journey.getSelectedStop()
                        getString(R.string.departs_from) + " ${stopName?.stopPoint?.name}"
                    }
                }
            } else {
                getString(
                    R.string.bus_hasnt_started_its_route,
                    getString(
                        departure.type.commonNameResource,
                    ),
                ).replaceFirstChar { it.uppercase(Locale.ROOT) }
            }
        }
        // The flows are written from a launched coroutine, so they change after this method
        // returns; a null timeExpected leaves the previous expected time in place.
        viewModelScope.launch {
            _departureLabel.update { tail }
            _destination.update { destination }
            _lineNumber.update { lineNumber }

            if (!passedTime) {
                timeExpected?.let { expectedTime ->
                    _expectedTimeToDepart.update { displayTimeFormatting(expectedTime) }
                }
            } else {
                _expectedTimeToDepart.update { "" }
            }
        }
    }

    /**
     * Looks up by stop area name, so when several stops share an area the first is used; the
     * expected departure wins, the scheduled one is the fallback, and null means no stop matches
     * or both are missing.
     */
    private fun getDepartureTime(stopAreaName: String?, journey: Journey) =
        journey.stops.find { it.stopArea.name == stopAreaName }?.expectedDeparture
            ?: journey.stops.find { it.stopArea.name == stopAreaName }?.scheduledDeparture

    /**
     * Clears the route caches, closes the repository connection if one is open and stops polling;
     * the vehicle subscription runs in viewModelScope, which is cancelled when the ViewModel is
     * cleared.
     */
    override fun onCleared() {
        super.onCleared()
        cachedRoute.clear()
        cachedStops.clear()
        if (realtimePositionsRepository.connected()) {
            realtimePositionsRepository.disconnect()
        }
        tickerFlow?.cancel()
    }

    // The same state as LiveData, for the data-binding screen RealTimePositionsFragment.
    val stopAreaNameFormatted = departureLabel.asLiveData()
    val lineNumberFormatted = lineNumber.asLiveData()
    val destinationFormatted = destination.asLiveData()
    val expectedArrivalTimeToClickedStationFormatted = expectedTimeToDepart.asLiveData()
    /**
     * The progress bar and list visibility are opposite views of uiState, switching once the first
     * Result arrives.
     */
    val isProgressBarVisible = uiState.map { it is UiState.Loading }.asLiveData()
    val isRecyclerViewVisible = uiState.map { it is UiState.Result }.asLiveData()
    /**
     * Shows the realtime icon whenever at least one vehicle marker is published.
     */
    val isRealTimeIconVisible = vehicles.map { it.first.isNotEmpty() }.asLiveData()
    /**
     * Only Stop rows reach the recycler, each showing its stop area name; the Vehicle row held in
     * the Result is dropped here.
     */
    val listItems = uiState.map { state ->
        (state as? UiState.Result)?.listItems.orEmpty().filterIsInstance<RealTimeListItem.Stop>()
            .map { RealTimeStopItemViewModel(RealTimeStopItem(it.model.stopArea.name)).toRecyclerItem() }
    }.asLiveData()

    /**
     * The command stays the current value until something replaces it, so a collector that starts
     * later still receives it.
     */
    fun navigateBackToDepartures() {
        _commands.value = Commands.NavigateBackToDepartures
    }
}
