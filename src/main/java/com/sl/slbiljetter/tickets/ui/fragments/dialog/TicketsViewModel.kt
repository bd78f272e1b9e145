/*
 * Watches the repository's stream of valid tickets and turns each list it emits into ticket ids in
 * display order, sent as an UpdateListItems command, plus a flag that shows tabs only when there
 * are at least two tickets. Active tickets are sorted by validTo and dormant ones follow. The
 * loss-guarantee row is fixed once at construction from a stored preference; when it is not
 * activated, clicking it emits a navigation command to the login selector.
 */
package com.sl.slbiljetter.tickets.ui.fragments.dialog

import android.app.Application

import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.sl.slbiljetter.domain.ticket.IssueState
import com.sl.slbiljetter.domain.ticket.Ticket
import com.sl.slbiljetter.commons.util.databinding.SingleLiveData
import com.sl.slbiljetter.commons.util.extensions.asNavigationCommandFlow
import com.sl.slbiljetter.commons.util.extensions.getString
import com.sl.slbiljetter.commons.data.SharedPreferenceHandler
import com.sl.slbiljetter.repositories.tickets.TicketRepository
import com.sl.slbiljetter.tickets.R

import kotlin.comparisons.compareBy
import kotlin.comparisons.nullsLast

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart

class TicketsViewModel(
    app: Application,
    ticketRepository: TicketRepository,
    sharedPreferenceHandler: SharedPreferenceHandler
) : AndroidViewModel(app) {

    val offscreenPageLimit = 3

    /**
     * Declared above the init block because Kotlin runs property initializers and init blocks in
     * source order, so these must exist before collection starts.
     */
    private val _commands = SingleLiveData<Command>()
    private val _navigationCommands = MutableSharedFlow<NavigationCommand>()

    private val _tabVisible = MutableLiveData<Boolean>()

    init {
        // flowOn(Dispatchers.IO) moves the upstream operators, onStart and onEach included, off
        // the main thread, which is why values are sent with postValue.
        ticketRepository.getValidTicketsSorted()
            .onStart { _tabVisible.postValue(false) }
            .onEach { list ->
                val orderedList = orderedTicketList(list)
                val ticketIds = orderedList.map { it.id }.toMutableList()
                _commands.postValue(Command.UpdateListItems(ticketIds))
                // Counts the listed tickets, so tabs show only for two or more; an empty or
                // single list hides them.
                _tabVisible.postValue(orderedList.size > 1)
            }
            .flowOn(Dispatchers.IO)
            .launchIn(viewModelScope)
    }

    val commands: LiveData<Command>
        get() = _commands

    val navigationCommands: SharedFlow<NavigationCommand>
        get() = _navigationCommands.asNavigationCommandFlow(viewModelScope)

    val tabVisible: LiveData<Boolean>
        get() = _tabVisible

    /**
     * Read once when the ViewModel is built, so a later change to the preference is not reflected
     * in this instance.
     */
    val lossGuarantee: LossGuarantee =
        if (sharedPreferenceHandler.appLossGuaranteeActivated) {
            LossGuarantee(
                text = getString(R.string.loss_guarantee_is_activate),
                icon = R.drawable.ic_simple_checkmark
            )
        } else {
            LossGuarantee(
                text = getString(R.string.log_in_to_activate_loss_guarantee),
                icon = R.drawable.ic_log_in,
                onClickListener = {
                    viewModelScope.launch {
                        // A MutableSharedFlow with default settings has no replay, so this emit is
                        // lost if nothing is collecting at that moment.
                        _navigationCommands.emit(NavigationCommand.NavigateToLoginSelector)
                    }
                }
            )
        }



    // Active tickets ordered by expiry come first, followed by dormant ones.
    private fun orderedTicketList(list: List<Ticket>): List<Ticket> {
        // Tickets in any other issue state are dropped. Example: active tickets with validTo 5,
        // null and 2, plus one dormant ticket, come out as 2, 5, null, then the dormant one.
        val activeTicketsSorted: List<Ticket> = list
            .filter { it.issueState == IssueState.ACTIVE }
            .sortedWith(compareBy(nullsLast()) { it.validTo })
        val dormantTickets: List<Ticket> = list.filter { it.issueState == IssueState.DORMANT }
        return activeTicketsSorted + dormantTickets
    }

    data class LossGuarantee(
        var text: String = "",
        var icon: Int,
        var onClickListener: (() -> Unit)? = null
    )

    sealed class Command {
        /**
         * Ticket ids in display order.
         */
        data class UpdateListItems(val data: List<String>) : Command()
    }

    sealed class NavigationCommand {
        object NavigateToLoginSelector : NavigationCommand()
    }
}
