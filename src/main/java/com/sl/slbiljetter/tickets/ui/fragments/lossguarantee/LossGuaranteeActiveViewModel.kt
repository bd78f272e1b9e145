/*
 * Holds the loss-guarantee screen's single navigation signal. done() emits Done into a shared
 * flow, and the fragment collects it through navigationCommands.
 */
package com.sl.slbiljetter.tickets.ui.fragments.lossguarantee

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.sl.slbiljetter.commons.util.extensions.asNavigationCommandFlow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.launch

class LossGuaranteeActiveViewModel : ViewModel() {

    sealed class NavigationCommand {
        object Done : NavigationCommand()
    }

    /**
     * Built with default settings, so the flow keeps no replay of past commands.
     */
    private val _navigationCommands = MutableSharedFlow<NavigationCommand>()

    val navigationCommands: SharedFlow<NavigationCommand>
        get() = _navigationCommands.asNavigationCommandFlow(viewModelScope)

    fun done() {
        // emit suspends, so it runs in a coroutine tied to the view model's lifetime and done()
        // returns at once.
        viewModelScope.launch {
            _navigationCommands.emit(NavigationCommand.Done)
        }
    }
}
