/*
 * Turns the two buttons of the loss guarantee confirmation screen into navigation commands that
 * the fragment collects and acts on.
 */
package com.sl.slbiljetter.tickets.ui.fragments.apptickets.lossguarantee

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import com.sl.slbiljetter.commons.util.extensions.asNavigationCommandFlow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.launch

class ConfirmLossGuaranteeViewModel(app: Application) : AndroidViewModel(app) {

    /**
     * Created with no replay, so a command emitted while nothing collects it is not kept for a
     * later collector.
     */
    private val _navigationCommand = MutableSharedFlow<NavigationCommand>()
    val navigationCommand: SharedFlow<NavigationCommand>
        get() = _navigationCommand.asNavigationCommandFlow(viewModelScope)

    fun activateLossGuaranteeClicked() {
        navigateTo(NavigationCommand.NavigateToActivateLossGuarantee)
    }

    fun skipLossGuaranteeClicked() {
        navigateTo(NavigationCommand.NavigateToTickets)
    }

    private fun navigateTo(navigationCommand: NavigationCommand) {
        // emit suspends, so it runs in a coroutine, and viewModelScope cancels it when the view
        // model is cleared.
        viewModelScope.launch {
            _navigationCommand.emit(navigationCommand)
        }
    }

    sealed class NavigationCommand {
        object NavigateToActivateLossGuarantee : NavigationCommand()
        object NavigateToTickets : NavigationCommand()
    }
}
