package com.sl.slbiljetter.journey.ui.trafficinformation

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import com.sl.slbiljetter.commons.data.appdomain.trafficinfo.DeviationInfo
import com.sl.slbiljetter.commons.data.appdomain.trafficinfo.TrafficInformationItems
import com.sl.slbiljetter.commons.data.appdomain.trafficinfo.TransportType
import com.sl.slbiljetter.commons.ui.recycler.RecyclerItem
import com.sl.slbiljetter.commons.ui.recycler.items.RecyclerItemViewModel
import com.sl.slbiljetter.commons.util.databinding.SingleLiveData
import com.sl.slbiljetter.commons.util.extensions.asNavigationCommandFlow
import com.sl.slbiljetter.commons.util.extensions.getQuantityString
import com.sl.slbiljetter.commons.util.extensions.getString
import com.sl.slbiljetter.journey.R
import com.sl.slbiljetter.domain.journey.trafficinfo.TrafficSituationImpact
import com.sl.slbiljetter.repositories.network.NetworkResponse
import com.sl.slbiljetter.repositories.trafficinfo.TrafficInformationRepository
import com.sl.slbiljetter.util.extensions.asDelayedProgressBar
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.time.Instant
import com.sl.slbiljetter.domain.journey.shared.TransportType as DomainTransportType
import com.sl.slbiljetter.domain.journey.trafficinfo.TrafficInformationItems as DomainItems

class TrafficInformationViewModel(
    app: Application,
    private val trafficInformationRepository: TrafficInformationRepository,
) : AndroidViewModel(app) {

    // Sealed class used for sending commands to the fragment via observable LiveData
    sealed class Command {
        data class NotifyItemsInserted(val currentPos: Int, val numberOfItems: Int) : Command()
        data class NotifyItemsRemoved(val currentPos: Int, val numberOfItems: Int) : Command()
        object NotifyListPresent : Command()
    }

    // Sealed class used for sending navigation events to the fragment
    sealed class NavigationCommand {
        data class NavigateToTrafficInformationDetails(
            val direction: TrafficInformationFragmentDirections.ActionTrafficInformationFragmentToDeviationsFragment,
        ) : NavigationCommand()
    }

    private val _trafficInformationList = mutableListOf<RecyclerItem>()
    /**
     * This exposes the same backing list, so the adapter sees every insertion and removal made
     * here.
     */
    val trafficInformationList: List<RecyclerItem>
        get() = _trafficInformationList

    val hasCriticalEvent = MutableLiveData(false)

    private val _commands = SingleLiveData<Command>()
    val commands: LiveData<Command>
        get() = _commands
    private val _navigationCommands = MutableSharedFlow<NavigationCommand>()
    val navigationCommands: SharedFlow<NavigationCommand>
        get() = _navigationCommands.asNavigationCommandFlow(viewModelScope)

    // Keep all original items (except headers) grouped by transport type, used for adding/removing
    // items when the user either expands/collapses a category:
    private var allItemsExceptHeaders: Map<TransportType, List<TrafficInformationItems>> = mapOf()
    private var allHeaders: List<TrafficInformationItems.Header> = listOf()

    private val loading = MutableLiveData(false)

    val isProgressBarVisible: LiveData<Boolean> = loading.map { it }.asDelayedProgressBar()

    /**
     * Both strings are joined with a single space.
     */
    val toolbarDescription = getString(R.string.traffic_situation) + " " + getString(R.string.header)

    init {
        loadInformation()
    }

    fun loadInformation() {
        viewModelScope.launch {
            // Only the repository call runs on the IO dispatcher; the list and cached maps are
            // updated on the main thread, where the adapter reads them.
            loading.postValue(true)
            val allItems = withContext(Dispatchers.IO) {
                (trafficInformationRepository.getInformation() as? NetworkResponse.Success)?.data.orEmpty()
            }.map { it.toAppDomain() }
            allHeaders = allItems.filterIsInstance<TrafficInformationItems.Header>()
            allItemsExceptHeaders = mapItemsExceptHeaders(allItems)

            // Wrap each header in a RecyclerItem, provide a callback for the case when the user
            // clicks a header to either expand or collapse its group of information items:
            val headers = allHeaders.map { it.toRecyclerItem() }
            loading.postValue(false)
            // The flag is true when at least one header reports a critical event, and false
            // for an empty result.
            hasCriticalEvent.postValue(allHeaders.any { it.hasCriticalEvent })
            // The list is filled before NotifyListPresent is posted, so the fragment sees the
            // headers when it handles the command.
            _trafficInformationList.addAll(headers)
            _commands.postValue(Command.NotifyListPresent)
        }
    }

    /**
     * groupBy keeps the repository's order within each transport type, so expanded items appear in
     * that same order.
     */
    private fun mapItemsExceptHeaders(items: List<TrafficInformationItems>): Map<TransportType, List<TrafficInformationItems>> = items
        .filter { it !is TrafficInformationItems.Header }
        .groupBy { it.type }

    // Called from each header item's click handler, used for adding/removing the corresponding
    // items for a transport type based on whether the user has expanded or collapsed the group
    private fun addOrRemoveItemsForType(type: TransportType, expanded: Boolean) {
        if (expanded) {
            // Types with no detail or link items are absent from the grouped map, so expanding
            // them inserts nothing and reports zero items.
            val items = allItemsExceptHeaders[type].orEmpty()
            // The first item whose type matches is taken as the header, because a type's detail
            // and link items are always inserted below it. Every list value is cast to
            // TrafficInfoItemViewModel here.
            val headerPosition = _trafficInformationList.indexOfFirst { (it.viewModel as TrafficInfoItemViewModel).type == type }
            _trafficInformationList.addAll(
                headerPosition + 1,
                items.mapNotNull { toRecyclerItem(it) }
            )
            _commands.postValue(Command.NotifyItemsInserted(headerPosition + 1, items.size))
        } else {
            // Count the details and deviation link items of this type before removing them
            val numberOfItemsToRemove = _trafficInformationList.count { value ->
                // check the underlying data object of the recycler item:
                ((value.viewModel as RecyclerItemViewModel).data is TrafficInformationDetailsItem || (value.viewModel as RecyclerItemViewModel).data is TrafficInformationLinkItem)
                        && (value.viewModel as TrafficInfoItemViewModel).type == type
            }
            // Note: removeAll returns a boolean, not a count of items removed!
            _trafficInformationList.removeAll { itemToCheck ->
                (itemToCheck.viewModel is TrafficInformationDetailsItemViewModel
                    || itemToCheck.viewModel is TrafficInformationLinkItemViewModel)
                    && (itemToCheck.viewModel as TrafficInfoItemViewModel).type == type
            }

            // The header index is looked up after removal; since the removed items sat directly
            // below their header, headerPosition + 1 is where the removed block began.
            val headerPosition = _trafficInformationList.indexOfFirst { (it.viewModel as TrafficInfoItemViewModel).type == type }
            _commands.postValue(Command.NotifyItemsRemoved(headerPosition + 1, numberOfItemsToRemove))
        }
    }

    private fun navigateToDeviations(deviations: List<DeviationInfo>, transportType: TransportType) {
        val action = TrafficInformationFragmentDirections
            .actionTrafficInformationFragmentToDeviationsFragment(deviations.toTypedArray())
        // The header is set on the action after it is created, because it is not a constructor
        // argument of the generated directions.
        action.header = transportType
        // emit suspends, so it has to run inside a coroutine.
        viewModelScope.launch {
            _navigationCommands.emit(NavigationCommand.NavigateToTrafficInformationDetails(action))
        }
    }

    /**
     * Returns null for unknown item types; mapNotNull drops those.
     */
    private fun toRecyclerItem(item: TrafficInformationItems): RecyclerItem? = when (item) {
        is TrafficInformationItems.Header -> item.toRecyclerItem()
        is TrafficInformationItems.Details -> item.toRecyclerItem()
        is TrafficInformationItems.DeviationLink -> item.toRecyclerItem()
        else -> null
    }

    // Wrap each traffic information item (header, details and deviation link) in its item view
    // model and convert it to a RecyclerItem; header clicks expand or collapse the group:
    fun TrafficInformationItems.Header.toRecyclerItem() = TrafficInformationHeaderItemViewModel(
        TrafficInformationHeaderItem(
            transportType,
            getString(transportType.nameResource),
            getString(subtitleResource),
            isExpandable,
            hasCriticalEvent
        ),
        { expand -> addOrRemoveItemsForType(transportType, expand) }
    ).toRecyclerItem()

    fun TrafficInformationItems.Details.toRecyclerItem() = TrafficInformationDetailsItemViewModel(
        TrafficInformationDetailsItem(
            transportType,
            isCriticalEvent,
            title,
            info
        )
    ).toRecyclerItem()

    fun TrafficInformationItems.DeviationLink.toRecyclerItem() = TrafficInformationLinkItemViewModel(
        TrafficInformationLinkItem(
            transportType,
            getQuantityString(R.plurals.deviations, this.numberOfDeviations, this.numberOfDeviations)
        ),
        { navigateToDeviations(this.deviations, this.transportType) }
    ).toRecyclerItem()

    /** The repository's item in the app-domain form that this screen's item view models take. */
    private fun DomainItems.toAppDomain(): TrafficInformationItems = when (this) {
        is DomainItems.Header -> TrafficInformationItems.Header(
            transportType.toAppDomain(), situationImpact == TrafficSituationImpact.MAJOR, numberOfDeviations + numberOfEvents > 0
        )
        is DomainItems.Details -> TrafficInformationItems.Details(title, info, isCriticalEvent, transportType.toAppDomain(), lineNumbers)
        is DomainItems.DeviationLink -> TrafficInformationItems.DeviationLink(
            numberOfDeviations, onClick,
            deviations.map { DeviationInfo(it.id, it.header, it.details, it.scope.orEmpty(), it.validFrom, it.validTo ?: Instant.MAX) },
            transportType.toAppDomain()
        )
    }

    private fun DomainTransportType.toAppDomain() = TransportType.entries.firstOrNull { it.name == name } ?: TransportType.UNKNOWN
}
