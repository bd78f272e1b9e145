/*
 * Drives a retry screen for a failed ticket fetch. A retry sets a private state to Retrying and
 * fetches tickets with each device token. On failure it restores Waiting and posts a one-shot
 * snackbar command; on success it emits a navigation command to the purchase start. Both
 * visibility LiveData values are derived only from that state.
 */
package com.sl.slbiljetter.tickets.ui.fragments.apptickets.purchase.ongoing

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import com.sl.slbiljetter.repositories.network.NetworkResponse
import com.sl.slbiljetter.commons.util.databinding.SingleLiveData
import com.sl.slbiljetter.commons.util.extensions.asNavigationCommandFlow
import com.sl.slbiljetter.commons.util.extensions.deviceId
import com.sl.slbiljetter.repositories.UserTokenRepository
import com.sl.slbiljetter.repositories.tickets.TicketRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.transformLatest
import kotlinx.coroutines.launch

class FetchTicketFailedViewModel(
    app: Application,
    private val ticketRepository: TicketRepository,
    private val userTokenRepository: UserTokenRepository
) : AndroidViewModel(app) {

    private val _navigationCommands = MutableSharedFlow<NavigationCommand>()
    val navigationCommands: SharedFlow<NavigationCommand>
        get() = _navigationCommands.asNavigationCommandFlow(viewModelScope)

    private val _command = SingleLiveData<Command>()
    val command: LiveData<Command> = _command

    /**
     * Starts as Waiting, so before any retry the main UI shows and the progress UI is hidden; with
     * only two states, exactly one of the two mapped flags is true at a time.
     */
    private val uiState = MutableLiveData<UiState>(UiState.Waiting)
    val isUiVisible = uiState.map {
        it is UiState.Waiting
    }

    val isProgressUiVisible = uiState.map {
        it == UiState.Retrying
    }

    fun fetchTickets() {
        uiState.postValue(UiState.Retrying)

        userTokenRepository
            .getToken(deviceId)
            .transformLatest {
                emitAll(
                    ticketRepository.fetchTicketsFlow(it, deviceId).onEach { response ->
                        if (response !is NetworkResponse.Success<*>) {
                            // postValue is needed because flowOn below moves this handler onto an
                            // IO thread, where setValue would throw.
                            uiState.postValue(UiState.Waiting)
                            _command.postValue(Command.ShowTriedButFailedSnackBar)
                        } else {
                            navigateToBuy()
                        }
                    }
                )
            }
            .flowOn(Dispatchers.IO)
            .launchIn(viewModelScope)
    }

    fun navigateToBuy() {
        viewModelScope.launch {
            _navigationCommands.emit(NavigationCommand.NavigateToPurchaseStart)
        }
    }

    sealed class NavigationCommand {
        object NavigateToPurchaseStart : NavigationCommand()
    }

    sealed class Command {
        object ShowTriedButFailedSnackBar : Command()
    }

    private sealed class UiState {
        object Waiting : UiState()
        object Retrying : UiState()
    }
}
