/*
 * Loads the stored travel filter into a single UI state, turns that state into rows for a
 * data-binding screen, and writes the user's edits back through the repository. The state starts
 * at Loading. initialize reads the filter, formats the via extra time, resolves the excluded line
 * numbers through the line repository and publishes a TravelFilterState. The list rows are derived
 * from that flow, and observing them for the first time triggers the load. Reset, clear and
 * deselect store their change and then call initialize, while save reloads only when refresh is
 * true. Navigation requests go out as one-shot commands on a shared flow.
 */
package com.sl.slbiljetter.journey.ui.fragments.travelfilter

import android.app.Application
import android.content.Context
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import com.sl.slbiljetter.commons.data.appdomain.SearchableLocation
import com.sl.slbiljetter.commons.ui.recycler.RecyclerItem
import com.sl.slbiljetter.commons.ui.recycler.items.ListSmallItem
import com.sl.slbiljetter.commons.ui.recycler.items.ListSmallItemViewModel
import com.sl.slbiljetter.commons.util.databinding.ToolbarListener
import com.sl.slbiljetter.commons.util.extensions.asNavigationCommandFlow
import com.sl.slbiljetter.domain.journey.searchtrip.request.TravelFilter
import com.sl.slbiljetter.domain.journey.shared.Line
import com.sl.slbiljetter.domain.journey.trafficinfo.Filter
import com.sl.slbiljetter.journey.ui.fragments.travelfilter.events.TravelFilterViewModelEvents
import com.sl.slbiljetter.journey.ui.fragments.travelfilter.events.UIState
import com.sl.slbiljetter.repositories.journey.location.toAppDomain
import com.sl.slbiljetter.repositories.more.travelfilter.TravelFilterRepository
import com.sl.slbiljetter.repositories.trafficinfo.LineRepository
import com.sl.slbiljetter.sharedfeatures.util.extensions.appContext
import com.sl.slbiljetter.sharedresources.R
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

internal class TravelFilterViewModel(
    app: Application,
    private val travelFilterRepository: TravelFilterRepository,
    private val lineRepository: LineRepository
) : AndroidViewModel(app), TravelFilterViewModelEvents, ToolbarListener.Menu {

    /**
     * Loading is both the starting value and the value set during reloads; the list maps it to no
     * rows, and listItems uses it to decide whether the first observation must load.
     */
    private val _uiState = MutableStateFlow<UIState>(UIState.Loading)
    val uiState: StateFlow<UIState> = _uiState.asStateFlow()

    sealed class NavigationCommand {
        object NavigateUp : NavigationCommand()
        data class NavigateToViaStation(val searchableLocation: SearchableLocation?) : NavigationCommand()
        object NavigateToViaExtraTime : NavigationCommand()
    }

    private val _navigationCommands = MutableSharedFlow<NavigationCommand>()
    val navigationCommands: SharedFlow<NavigationCommand> = _navigationCommands.asNavigationCommandFlow(viewModelScope)

    /**
     * The data-binding screen's rows: the via stop and, once one is chosen, its extra time. The
     * filter is loaded when the list is first observed.
     */
    val listItems: LiveData<List<RecyclerItem>> = uiState
        .onStart { if (_uiState.value is UIState.Loading) initialize() }
        .map { state ->
            val filterState = state as? UIState.TravelFilterState ?: return@map emptyList()
            // A null here means no via stop is set, which picks the add-via title and drops the
            // extra-time row.
            val via = filterState.travelFilter.viaSearchableLocation?.toAppDomain()
            // listOfNotNull gives one row without a via stop and two rows with one.
            listOfNotNull(
                ListSmallItemViewModel(
                    data = ListSmallItem(leftTitle = via?.name ?: appContext().getString(R.string.via_add), rightIcon = R.drawable.ic_arrow_right),
                    onClick = { navigateTo(NavigationCommand.NavigateToViaStation(via)) }
                ).toRecyclerItem(),
                via?.let {
                    ListSmallItemViewModel(
                        data = ListSmallItem(leftTitle = appContext().getString(R.string.via_extra_time), rightTitle = listOf(filterState.extraViaTime)),
                        onClick = { navigateTo(NavigationCommand.NavigateToViaExtraTime) }
                    ).toRecyclerItem()
                }
            )
        }
        .asLiveData()

    /** The toolbar's only item, done, leaves the screen. */
    override fun onMenuItemClicked(itemId: Int) = navigateTo(NavigationCommand.NavigateUp)

    /**
     * Emitting from a launched coroutine lets non-suspending click handlers send commands.
     */
    private fun navigateTo(command: NavigationCommand) {
        viewModelScope.launch { _navigationCommands.emit(command) }
    }

    fun initialize() {
        viewModelScope.launch {
            // update's block ignores the previous state and may run again if another coroutine
            // changes the state meanwhile, which repeats the repository reads.
            _uiState.update {
                val travelFilter = travelFilterRepository.getTravelFilter()
                val viaExtraMinutes = travelFilter.extraViaTime.timeInMinutesAsExtraTime()
                val excludedLines = fetchLines(travelFilter.excludedLines)

                UIState.TravelFilterState(travelFilter, viaExtraMinutes, excludedLines)
            }
        }
    }

    /**
     * Resolves comma-separated line numbers, keeping the first search hit for each: "4,17"
     * searches "4" and "17", and a number with no hit is skipped; null gives an empty list.
     */
    private suspend fun fetchLines(priorityLines: String?): List<Filter> {
        if (priorityLines == null) {
            return listOf()
        }

        val lines = priorityLines.split(",")
            .mapNotNull { lineRepository.searchLine(it).firstOrNull() }
            .map { Filter(it) }
        return lines
    }

    /**
     * With refresh false the change is stored but the shown state keeps its old values until
     * something else calls initialize.
     */
    override fun saveTravelFilter(travelFilter: TravelFilter, refresh: Boolean) {
        viewModelScope.launch {
            travelFilterRepository.storeTravelFilter(travelFilter)
            if (refresh) {
                initialize()
            }
        }
    }

    /**
     * Formats an extra time in minutes: 90 gives the one-hour plural, a space, then the
     * thirty-minute plural; 60 gives the hour text with a trailing space; -1 gives the custom
     * label; 0 or any other negative value gives the no-extra-time label.
     */
    private fun Int.timeInMinutesAsExtraTime(): String {
        val minutes = if (this > 0) {
            val minutes = this % 60
            val hours = this / 60

            val builder = StringBuilder()
            if (hours > 0) {
                builder.append(getPluralStringOrNull(appContext(), R.plurals.amount_hours, hours.toLong()) ?: 0)
                builder.append(" ")
            }
            if (minutes > 0) {
                builder.append(getPluralStringOrNull(appContext(), R.plurals.amount_minutes, minutes.toLong()) ?: 0)
            }

            builder.toString()
        } else if (this == -1) {
            appContext().getString(R.string.via_extra_time_custom)
        } else {
            appContext().getString(R.string.via_extra_no_extra_time)
        }

        return minutes
    }

    /**
     * A quantity of zero or less returns null; otherwise the quantity is both the plural selector
     * and the format argument.
     */
    private fun getPluralStringOrNull(context: Context, res: Int, quantity: Long): String? =
        if (quantity <= 0L) {
            null
        } else {
            context.resources.getQuantityString(res, quantity.toInt(), quantity.toInt())
        }

    override fun resetTravelFilter() {
        viewModelScope.launch {
            travelFilterRepository.reset()

            // show the loading state briefly before reloading
            _uiState.update { UIState.Loading }
            // StateFlow keeps only the latest value, so without this pause Loading could be
            // replaced by initialize before collectors see it.
            delay(62)

            initialize()
        }
    }

    override fun clearExcludedLines() {
        viewModelScope.launch {
            // Unlike reset, Loading is set before the repository is cleared.
            _uiState.update { UIState.Loading }
            travelFilterRepository.clearExcludeLines()

            // short delay before reloading
            delay(1)

            initialize()
        }
    }

    override fun deselectLine(line: Line) {
        viewModelScope.launch {
            // Only acts on a loaded filter, and takes the current excluded lines from the state
            // rather than from storage.
            val state = _uiState.value as? UIState.TravelFilterState ?: return@launch
            _uiState.update { UIState.Loading }

            // Drops every filter whose line equals the given one.
            val excludedLines = state.excludedLines.filterNot { it.line == line }

            val travelFilter = travelFilterRepository.getTravelFilter()
            // Rewrites storage as comma-joined line numbers, for example [4, 17] minus 4 becomes
            // "17"; filters without a line or line number are left out.
            travelFilter.excludedLines = excludedLines.mapNotNull { it.line?.lineNumber }
                .joinToString(",")

            travelFilterRepository.storeTravelFilter(travelFilter)

            // short delay before reloading
            delay(1)

            initialize()
        }
    }

    /**
     * Clears the stored via stop, then shows Loading briefly and reloads, in the same order as
     * reset.
     */
    override fun clearVia() {
        viewModelScope.launch {
            travelFilterRepository.clearVia()

            // show the loading state briefly before reloading
            _uiState.update { UIState.Loading }
            delay(62)

            initialize()
        }
    }
}
