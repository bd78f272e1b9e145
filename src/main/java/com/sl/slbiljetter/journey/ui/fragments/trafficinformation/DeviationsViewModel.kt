/*
 * Drives a traffic-deviation screen: it loads deviations for a transport type, splits them into
 * current and future lists, and lets the user narrow them by lines and stations found through a
 * search box. Every result, loading phase and failure is published as one UIState through a
 * StateFlow. Each fetch first emits Loading with the filters already in the state, then asks the
 * traffic information repository, then publishes the split lists. The allFilters set is shared by
 * the select and unselect handlers and is sent in full on every fetch, and each failure becomes an
 * Error whose retry re-runs the same action.
 */
package com.sl.slbiljetter.journey.ui.fragments.trafficinformation

import android.app.Application

import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope

import com.sl.slbiljetter.domain.journey.Location
import com.sl.slbiljetter.domain.journey.shared.Line
import com.sl.slbiljetter.domain.journey.shared.TransportType
import com.sl.slbiljetter.domain.journey.trafficinfo.Filter
import com.sl.slbiljetter.domain.journey.trafficinfo.deviations.DeviationInfo
import com.sl.slbiljetter.journey.ui.fragments.departure.typeahead.model.DepartureTypeAheadListItem
import com.sl.slbiljetter.repositories.LocationRepository
import com.sl.slbiljetter.repositories.network.getXCorrelationId
import com.sl.slbiljetter.repositories.network.isNetworkRelated
import com.sl.slbiljetter.repositories.trafficinfo.LineRepository
import com.sl.slbiljetter.repositories.trafficinfo.TrafficInformationRepository
import com.sl.slbiljetter.repositories.trafficinfo.TravelPlannerRepository
import com.sl.slbiljetter.sharedfeatures.util.extensions.getString
import com.sl.slbiljetter.sharedresources.extensions.isDigitsOnly

import java.time.Duration
import java.time.Instant

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Job

class DeviationsViewModel(
    app: Application,
    val transportType: TransportType,
    private val trafficInformationRepository: TrafficInformationRepository,
    internal val lineRepo: LineRepository,
    internal val locationRepository: LocationRepository,
) : AndroidViewModel(app), DeviationsViewModelEvents {

    /**
     * Error overrides none of these defaults, so a search started while an Error is shown carries
     * UNKNOWN, no filters and tab 0 into its result.
     */
    sealed class UIState {
        open val type: TransportType = TransportType.UNKNOWN
        open val filters: Set<Filter> = setOf()
        open val selectedTab: Int = 0

        data class DeviationsResult(override val type: TransportType,
                                    override val filters: Set<Filter> = setOf(),
                                    override val selectedTab: Int = 0,
                                    val currentDeviations: List<DeviationInfo>,
                                    val futureDeviations: List<DeviationInfo>) : UIState()
        /**
         * Loading has no selectedTab, so it reports 0. A DeviationsResult built right after a
         * fetch's Loading state therefore comes back on tab 0.
         */
        data class Loading(override val type: TransportType, override val filters: Set<Filter> = setOf()) : UIState()
        data class TypeAheadResult(override val type: TransportType,
                                   override val filters: Set<Filter> = setOf(),
                                   override val selectedTab: Int = 0,
                                   val typeAheadResult: List<DepartureTypeAheadListItem.TypeAHead>) : UIState()
        data class LineResults(override val type: TransportType,
                               override val filters: Set<Filter> = setOf(),
                               override val selectedTab: Int = 0,
                               val lines: List<Line>) : UIState()
        /**
         * correlationId is only filled for errors that are not network related.
         */
        data class Error(val message: String, val iconRes: Int, val correlationId: String? = null, val retryFunction: () -> Unit) : UIState()
    }

    /**
     * Holds a string resource id. A search switches it to search_deviations, and setMainItems
     * restores the transport name only when no filter is active.
     */
    var title = transportType.nameResource

    /**
     * The UNKNOWN Loading state is replaced at once by init, which emits Loading for the real
     * transport type.
     */
    internal val _uiState = MutableStateFlow<UIState>(UIState.Loading(TransportType.UNKNOWN))
    val uiState = _uiState.asStateFlow()

    private var allDeviations: List<DeviationInfo> = listOf()
    /**
     * Kept so a new query can cancel the previous search, and an older, slower response cannot
     * overwrite newer results.
     */
    private var searchJob: Job? = null
    /**
     * Mutated in place by the select and unselect handlers; it is cleared only by initialize.
     */
    private val allFilters = mutableSetOf<Filter>()

    /**
     * Valid from 20 minutes before validFrom, so a deviation about to start already counts, until
     * validTo, which is strict: a deviation is not valid at the exact instant of validTo. One with
     * no validTo has no end.
     */
    private fun isValid(it: DeviationInfo) = !it.validFrom.isAfter(Instant.now().plus(Duration.ofMinutes(20))) && (it.validTo == null || Instant.now().isBefore(it.validTo))

    // Starts more than 20 minutes from now and has not yet ended (one with no validTo never ends)
    private fun isFuture(it: DeviationInfo) =
        it.validFrom.isAfter(Instant.now().plus(Duration.ofMinutes(20))) &&
        (it.validTo == null || Instant.now().isBefore(it.validTo))

    init {
        initialize(transportType)
    }

    /**
     * Clears the filters and the cached list before fetching, so calling it again works as a full
     * reload. Passing null filters makes the fetch use the transport type alone.
     */
    fun initialize(type: TransportType) {
        _uiState.value = UIState.Loading(type)
        title = type.nameResource
        allDeviations = listOf()
        allFilters.clear()
        viewModelScope.launch {
            try {
                allDeviations = fetchDeviation(null, type)
                setMainItems(setOf(), allDeviations, type)
            } catch (exception: Exception) {
                handleException(exception) {
                    initialize(type)
                }
            }
        }
    }

    /**
     * Replaces whatever state is current. Network failures get the no-connection message and icon;
     * all others get the general message, a warning icon and the correlation id read from the
     * exception.
     */
    internal fun handleException(exception: Exception, retryFunction: () -> Unit) {
        if (exception.isNetworkRelated()) {
            _uiState.update {
                UIState.Error(
                    getString(com.sl.slbiljetter.sharedresources.R.string.traffic_information_network_error),
                    com.sl.slbiljetter.sharedresources.R.drawable.ic_no_connection,
                    retryFunction = retryFunction
                )
            }
        } else {
            _uiState.update {
                UIState.Error(
                    getString(com.sl.slbiljetter.sharedresources.R.string.traffic_information_general_error),
                    com.sl.slbiljetter.sharedresources.R.drawable.ic_warning_grey_hollow,
                    exception.getXCorrelationId(),
                    retryFunction
                )
            }
        }
    }

    override fun onSearchTextChanged(query: String) {
        title = com.sl.slbiljetter.sharedresources.R.string.search_deviations
        searchJob?.cancel()
        searchJob = viewModelScope.launch {
            try {
                // Digit-only text is treated as a line number and searched at any length. Other
                // text needs at least three characters: "Sl" does nothing, "Slu" searches
                // stations. Text that does nothing leaves the previous state shown.
                if (query.isDigitsOnly()) {
                    val lines = lineRepo.searchLine(query)
                    _uiState.update {
                        UIState.LineResults(it.type, it.filters, it.selectedTab, lines)
                    }
                } else if (query.length > 2) {
                    val locations = locationRepository.typeAheadSearch(query, true, type = TravelPlannerRepository.TypeAheadType.STATIONS)
                    _uiState.update {
                        UIState.TypeAheadResult(it.type, it.filters, it.selectedTab, locations.map {
                            DepartureTypeAheadListItem.TypeAHead(it)
                        })
                    }
                }
            } catch (exception: CancellationException) {
                throw exception
            } catch (exception: Exception) {
                handleException(exception) { onSearchTextChanged(query) }
            }
        }
    }

    override fun lineSelected(line: Line) {
        // The filter is added before the fetch and stays in the set even if the fetch fails, so
        // the retry runs with it already present.
        allFilters.add(Filter(line = line))
        viewModelScope.launch {
            try {
                allDeviations = fetchDeviation(allFilters, transportType)
                setMainItems(allFilters, allDeviations, transportType)
            } catch (exception: Exception) {
                handleException(exception) { lineSelected(line) }
            }
        }
    }

    override fun stationSelected(location: Location) {
        allFilters.add(Filter(station = location))
        viewModelScope.launch {
            try {
                allDeviations = fetchDeviation(allFilters, transportType)
                setMainItems(allFilters, allDeviations, transportType)
            } catch (exception: Exception) {
                handleException(exception) { stationSelected(location) }
            }
        }
    }

    override fun filterUnselected(filter: Filter) {
        // Matches on station when the given filter has one, otherwise on line. Removing a station
        // filter therefore drops every filter with that station, whatever line it holds.
        allFilters.removeAll {
            if (filter.station != null) it.station == filter.station else it.line == filter.line
        }
        viewModelScope.launch {
            try {
                allDeviations = fetchDeviation(allFilters, transportType)
                setMainItems(allFilters, allDeviations, transportType)
            } catch (exception: Exception) {
                handleException(exception) { filterUnselected(filter) }
            }
        }
    }

    /**
     * Emits Loading itself, so every caller shows the spinner without doing so first.
     */
    private suspend fun fetchDeviation(filters: Set<Filter>?, transportType: TransportType): List<DeviationInfo> {
        _uiState.update { UIState.Loading(transportType, it.filters) }

        val lineUseIds = filters?.filter { it.line?.lineNumber != null }?.map { it.line?.lineNumber?.toInt() ?: 0 }
        val siteIds = filters?.filter { it.station?.siteId != null }?.map { it.station?.siteId ?: 0 }
        // The transport type is only used when no line or station filter is set
        val transportTypeFilter = if (!lineUseIds.isNullOrEmpty() || !siteIds.isNullOrEmpty()) null else listOf(transportType)

        return trafficInformationRepository.getDeviationMessages(
            siteIds.orEmpty(),
            lineUseIds.orEmpty(),
            transportTypeFilter.orEmpty(),
            true
        )
    }

    /**
     * The title goes back to the transport name only with no active filters; with filters, a title
     * set by a search is kept.
     */
    private fun setMainItems(filters: Set<Filter>, deviations: List<DeviationInfo>, transportType: TransportType) {
        if (filters.isEmpty()) {
            title = transportType.nameResource
        }
        _uiState.update {
            // A deviation counts as current from 20 minutes before its validFrom until validTo.
            // One starting more than 20 minutes ahead goes to the future list instead.
            val current = deviations.filter { isValid(it) && !isFuture(it) }
            // A deviation that has already ended fails both checks and shows in neither list. One
            // starting in 10 minutes is current, and one starting in 30 minutes is future.
            val future = deviations.filter { isFuture(it) }
            // selectedTab is read from the current state, normally the Loading emitted by
            // fetchDeviation.
            UIState.DeviationsResult(transportType, filters, it.selectedTab, current, future)
        }
    }
}
