/*
 * Turns the repository's stream of valid tickets into ordered ticket-id lists for the gallery
 * pager, sent as UpdateListItems commands through a SingleLiveData. The upstream work runs on the
 * IO dispatcher and the collection lives as long as viewModelScope. Navigation requests go out on
 * the same command channel, and progress-bar visibility is derived from uiState.
 */
package com.sl.slbiljetter.tickets.ui.fragments.ticketgallery.container

import android.app.Application

import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope

import com.sl.slbiljetter.domain.ticket.IssueState
import com.sl.slbiljetter.domain.ticket.Ticket
import com.sl.slbiljetter.commons.util.databinding.SingleLiveData
import com.sl.slbiljetter.repositories.tickets.TicketRepository
import com.sl.slbiljetter.util.extensions.asDelayedProgressBar

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class TicketContainerViewModel(
    app: Application,
    ticketRepository: TicketRepository,
) : AndroidViewModel(app) {

    private val offscreenPageLimit = 3

    sealed class Command {
        data class UpdateListItems(val data: List<String>) : Command()
        data class ShowErrorMessage(val message: String) : Command()
        object NavigateToBuyTicket : Command()
    }

    enum class UiState {
        LOADING,
        DONE,
    }

    private val _command = SingleLiveData<Command>()
    val command: LiveData<Command>
        get() = _command

    private val uiState = MutableLiveData(UiState.LOADING)
    private val isProgressBarVisible =
        uiState.map { it == UiState.LOADING }.asDelayedProgressBar()

    init {
        // Ids are compared in order, so a reordering still passes through, while a change to other
        // ticket fields alone does not.
        ticketRepository.getValidTicketsSorted()
            // Only react when the set of ticket ids actually changes
            .distinctUntilChanged { old, new -> old.map { it.id } == new.map { it.id } }
            .onEach { list ->
                orderedTicketList(list)
                    .map { it.id }
                    .apply { _command.postValue(Command.UpdateListItems(this.toMutableList())) }
            }
            .flowOn(Dispatchers.IO)
            .launchIn(viewModelScope)
    }

    fun isProgressBarVisible(): LiveData<Boolean> = isProgressBarVisible

    fun getOffscreenPageLimit() = offscreenPageLimit

    /**
     * The command is posted rather than set, so this can be called off the main thread.
     */
    fun navigateToBuyTickets() {
        _command.postValue(Command.NavigateToBuyTicket)
    }

    /**
     * Keeps only ACTIVE and DORMANT tickets: active ones sorted by validTo ascending with null
     * last, then dormant ones in their incoming order. For example, active tickets with validTo 5,
     * null and 2 plus one dormant ticket come out as 2, 5, null, then the dormant one.
     */
    private fun orderedTicketList(list: List<Ticket>): List<Ticket> {
        val active = list.filter {
            it.issueState == IssueState.ACTIVE
        }.sortedWith(compareBy(nullsLast()) { it.validTo })

        val dormant = list.filter { it.issueState == IssueState.DORMANT }

        return active + dormant
    }
}
