/*
 * Holds the screen's state: a LOADING/DONE flag that drives progress bar visibility, a pair of
 * ticket types, and a stream of navigation commands. navigateToBuyTickets sets the flag to DONE
 * and fills in the ticket pair.
 */
package com.sl.slbiljetter.tickets.ui.fragments.newtickettemp

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import com.sl.slbiljetter.commons.data.appdomain.ticket.TicketType
import com.sl.slbiljetter.commons.util.extensions.asNavigationCommandFlow
import com.sl.slbiljetter.tickets.ui.fragments.ticketgallery.start.TicketStartViewModel
import com.sl.slbiljetter.util.extensions.asDelayedProgressBar
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow

class AvailableTicketsViewModel(app: Application): AndroidViewModel(app) {

    private val _navigationCommands = MutableSharedFlow<TicketStartViewModel.NavigationCommand>()
    /**
     * Each read calls asNavigationCommandFlow again with viewModelScope, so callers should keep
     * the returned flow rather than read the property repeatedly.
     */
    val navigationCommands: SharedFlow<TicketStartViewModel.NavigationCommand>
        get() = _navigationCommands.asNavigationCommandFlow(viewModelScope)

    sealed class NavigationCommand {
        object NavigateToBuyTicket : NavigationCommand()
    }

    private val uiState = MutableLiveData(UiState.LOADING)

    /**
     * True only while uiState is LOADING, which holds from construction until navigateToBuyTickets
     * runs.
     */
    val isProgressBarVisible: LiveData<Boolean> = uiState.map {
        it == UiState.LOADING
    }.asDelayedProgressBar()

    private enum class UiState {
        LOADING,
        DONE
    }

    private val _ticketType = MutableStateFlow(Pair(TicketType.NO_TICKET, TicketType.NO_TICKET))
    val ticketType: StateFlow<Pair<TicketType, TicketType>> = _ticketType

    fun navigateToBuyTickets(){
        // postValue takes effect later on the main thread, so observers may see the new ticket
        // pair before the progress state changes. A second call sets an equal pair, which the
        // StateFlow does not emit again.
        uiState.postValue(UiState.DONE)
        _ticketType.value = Pair(TicketType.ARLANDA_PASSAGE_ACTIVE, TicketType.UL_ACTIVE)
    }

}
