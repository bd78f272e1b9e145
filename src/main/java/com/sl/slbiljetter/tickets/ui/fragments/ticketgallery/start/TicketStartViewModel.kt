/*
 * Decides on startup whether the user lands on the ticket container or on quick purchase, based on
 * whether the repository has any valid tickets. The init block collects the ticket flow. On each
 * emission it marks the UI as DONE, which hides the progress bar, and sends a navigation command.
 * Commands go out through a shared flow that the fragment collects.
 */
package com.sl.slbiljetter.tickets.ui.fragments.ticketgallery.start

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import com.sl.slbiljetter.commons.util.extensions.asNavigationCommandFlow
import com.sl.slbiljetter.repositories.tickets.TicketRepository
import com.sl.slbiljetter.util.extensions.asDelayedProgressBar
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

class TicketStartViewModel(private val ticketRepository: TicketRepository) : ViewModel() {

    /*
    ------------ UI State ------------
     */

    enum class UiState {
        LOADING,
        DONE
    }

    /**
     * Starts as LOADING, so the progress bar shows until the first ticket emission. postValue is
     * used because updates arrive on an IO thread.
     */
    private val uiState: MutableLiveData<UiState> = MutableLiveData(UiState.LOADING)

    /**
     * This is true only while the state is LOADING, before the delayed-progress-bar wrapping is
     * applied.
     */
    val isProgressBarVisible: LiveData<Boolean> =
        uiState.map { it == UiState.LOADING }.asDelayedProgressBar()

    /*
    ------------ Navigation Events ------------
     */

    sealed class NavigationCommand {
        object NavigateToQuickPurchaseFragment : NavigationCommand()
        object NavigateToTicketContainerFragment : NavigationCommand()
    }

    /**
     * With no replay and no buffer, a command emitted while nobody is collecting is dropped rather
     * than queued.
     */
    private val _navigationCommands = MutableSharedFlow<NavigationCommand>()

    val navigationCommands: SharedFlow<NavigationCommand>
        get() = _navigationCommands.asNavigationCommandFlow(
            viewModelScope
        )

    private fun navigateTo(navigationCommand: NavigationCommand) {
        // Emitting in its own coroutine keeps the onEach block in init from suspending until the
        // fragment receives the command.
        viewModelScope.launch { _navigationCommands.emit(navigationCommand) }
    }

    /*
    ------------ VM Lifecycle ------------
     */

    init {

        // Every emission routes again: an empty list sends NavigateToQuickPurchaseFragment, and a
        // list of two tickets sends NavigateToTicketContainerFragment. Because onEach sits above
        // flowOn, it also runs on IO.
        ticketRepository.getValidTicketsSorted().onEach { tickets ->
            uiState.postValue(UiState.DONE)

            tickets.isNotEmpty().let { ticketsAvailable ->
                navigateTo(
                    if (ticketsAvailable) NavigationCommand.NavigateToTicketContainerFragment else NavigationCommand.NavigateToQuickPurchaseFragment
                )
            }

        }.flowOn(Dispatchers.IO).launchIn(viewModelScope)
    }
}
