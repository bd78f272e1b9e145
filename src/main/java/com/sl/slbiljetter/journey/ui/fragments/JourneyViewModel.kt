/*
 * Holds the journey search screen's inputs (departure, destination, an optional via stop and the
 * search time) and turns UI events from JourneyViewModelEventHandler into updates of them.
 * Departure and destination are Compose states, while the via stop, the time, the selected
 * realtime departure and one-shot navigation commands are StateFlows. For the view model's
 * lifetime, the via stop also follows the travel filter held by the repository. The constructor
 * publishes the realtime-enabled transport types to the companion, and the companion's realtime
 * checks read them from there.
 */
package com.sl.slbiljetter.journey.ui.fragments

import android.app.Application
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import com.sl.slbiljetter.domain.journey.Location
import com.sl.slbiljetter.domain.journey.departure.RealtimeInfo
import com.sl.slbiljetter.domain.journey.searchtrip.request.DateAndTimeParameters
import com.sl.slbiljetter.domain.journey.searchtrip.request.TimeParamType
import com.sl.slbiljetter.domain.journey.shared.TransportType
import com.sl.slbiljetter.repositories.more.travelfilter.TravelFilterRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import java.time.Instant

class JourneyViewModel(
    val app: Application,
    travelFilterRepository: TravelFilterRepository,
    val realtimeEnabledTransportTypes: List<TransportType>
) : AndroidViewModel(app), JourneyViewModelEventHandler {

    /**
     * Starts in NOW mode, stamped with the instant the view model was created; refreshTime renews
     * that stamp.
     */
    private val _dateTimeParameters: MutableStateFlow<DateAndTimeParameters> =
        MutableStateFlow(DateAndTimeParameters(TimeParamType.NOW, Instant.now(), app))

    val dateTimeParameters: StateFlow<DateAndTimeParameters> = _dateTimeParameters.asStateFlow()
    private val _departure: MutableState<Location> = mutableStateOf(Location.asEmptyLocation())
    val departure: State<Location> = _departure

    private val _destination: MutableState<Location> = mutableStateOf(Location.asEmptyLocation())
    val destination: State<Location> = _destination

    private val _viaLocation = MutableStateFlow<Location?>(null)
    val viaLocation = _viaLocation.asStateFlow()

    private val _realTimeInfo = MutableStateFlow<Pair<RealtimeInfo, Location>?>(null)
    val realTimeInfo = _realTimeInfo.asStateFlow()

    private val _commands: MutableStateFlow<Command?> = MutableStateFlow(null)
    val commands: StateFlow<Command?> = _commands

    init {
        // Each new instance overwrites this shared list, so the companion checks use the types of
        // the most recently created view model.
        _realtimeEnabledTransportTypes = realtimeEnabledTransportTypes
        // collect TravelFilter from repository
        travelFilterRepository.getTravelFilterFlow()
            .onEach { travelFilter ->
                _viaLocation.update {
                    // A filter with no via location clears the via stop, and every emission
                    // replaces any value set through updateViaLocation.
                    travelFilter.viaSearchableLocation?.asLocation()
                }
            }
            .flowOn(Dispatchers.IO)
            .launchIn(viewModelScope)
    }

    override fun changeDirection() {
        // The departure is copied before it is overwritten; otherwise both fields would end up
        // holding the destination.
        val departure = _departure.value.copy()
        updateDeparture(_destination.value.copy())
        updateDestination(departure)
    }

    override fun updateDeparture(location: Location?) {
        // Null becomes an empty location, so this state never holds null.
        _departure.value = location ?: Location.asEmptyLocation()
    }

    override fun updateDestination(location: Location?) {
        _destination.value = location ?: Location.asEmptyLocation()
    }

    override fun updateViaLocation(location: Location?) {
        viewModelScope.launch {
            _viaLocation.update {
                location
            }
        }
    }

    /**
     * Call this after a command is handled. StateFlow drops equal values, so a second
     * NavigateToRealTime would not be emitted while the first is still held.
     */
    override fun resetCommands() {
        viewModelScope.launch {
            _commands.update { null }
        }
    }

    override fun onDepartureClicked(realTimeDataPair: Pair<RealtimeInfo, Location>) {
        // Departures whose type is not in the enabled list are ignored, and no command is issued
        // for them.
        if (realTimeDataPair.first.type.isRealtimeEnabled()) {
            viewModelScope.launch {
                // The info is set before the command, so a collector that reacts to the navigation
                // command already finds it present.
                _realTimeInfo.update { realTimeDataPair }
                _commands.update { Command.NavigateToRealTime }
            }
        }
    }

    override fun refreshTime() {
        // A time the user picked is left unchanged; only NOW mode moves forward to the current
        // instant.
        if (dateTimeParameters.value.timeParamType == TimeParamType.NOW) {
            _dateTimeParameters.update {
                DateAndTimeParameters(TimeParamType.NOW, Instant.now(), app)
            }
        }
    }

    override fun updateDateAndTimeParams(dateTime: DateAndTimeParameters) {
        _dateTimeParameters.update {
            dateTime
        }
    }

    sealed class Command {
        object NavigateToRealTime : Command()
    }

    companion object {
        /**
         * Reading this before any JourneyViewModel has been constructed throws
         * UninitializedPropertyAccessException.
         */
        lateinit var _realtimeEnabledTransportTypes: List<TransportType>

        fun TransportType.isRealtimeEnabled(): Boolean {
            return _realtimeEnabledTransportTypes.contains(this)
        }

        /**
         * Realtime is supported for enabled transport types of transport authority "1", except line 12.
         * @param transportType enabled transportation method
         * @param lineNumber public transport line number
         * @param transportAuthority public transport company identifier
         * */
        fun isRealtimeSupported(transportType: TransportType, lineNumber: String = "", transportAuthority: String = "1"): Boolean {
            val realtimeEnabled = transportType.isRealtimeEnabled()
            val line12 = lineNumber == "12"
            val sl = transportAuthority == "1"
            // Example: an enabled type with line "4" and authority "1" gives true, while line "12"
            // or authority "2" gives false. With both defaults, the result equals
            // isRealtimeEnabled.
            return realtimeEnabled && !line12 &&
                    sl
        }
    }
}
