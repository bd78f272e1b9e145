/*
 * Holds the state and events behind the login choice screen. One-off link openings go out as
 * Command values through a SingleLiveData, and the click on the terms row posts the terms URL.
 * Login choices go out as NavigationCommand objects through a shared flow, and each emit runs in
 * viewModelScope. The fragment observes both streams and turns them into a custom tab launch or a
 * navigation.
 */
package com.sl.slbiljetter.tickets.ui.fragments.login

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import com.sl.slbiljetter.commons.ui.recycler.items.IconTitleIconItem
import com.sl.slbiljetter.commons.ui.recycler.items.IconTitleIconItemViewModel
import com.sl.slbiljetter.commons.util.databinding.SingleLiveData
import com.sl.slbiljetter.commons.util.extensions.asNavigationCommandFlow
import com.sl.slbiljetter.commons.util.extensions.getString
import com.sl.slbiljetter.tickets.R
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.launch

class LoginSelectorViewModel(app: Application) : AndroidViewModel(app) {

    /**
     * Commands are single events for the UI, kept separate from the navigation commands that go
     * through the flow.
     */
    sealed class Command {
        class OpenExternalLink(val url: String) : Command()
    }

    sealed class NavigationCommand {
        object NavigateToBankIDLoginOnSameDevice : NavigationCommand()
        object NavigateToBankIDLoginOnOtherDevice : NavigationCommand()
    }

    val externalLinkViewModel: IconTitleIconItemViewModel =
            IconTitleIconItemViewModel(
                    IconTitleIconItem(
                            startIconRes = R.drawable.ic_new_reciept,
                            text = getString(R.string.replacement_guarantee_terms_of_use),
                            contentDescription = getString(R.string.replacement_guarantee_terms_of_use)
                    )
            ) {
                // The lambda reads _command only when the row is clicked, which is after
                // construction, so declaring _command further down is fine.
                _command.postValue(
                        Command.OpenExternalLink(
                                getString(R.string.url_replacement_guarantee)
                        )
                )
            }

    private val _command = SingleLiveData<Command>()
    /**
     * With no replay and no buffer, emit suspends until every current collector has taken the
     * value, and a value emitted while there are no collectors is dropped.
     */
    private val _navigationCommands: MutableSharedFlow<NavigationCommand> = MutableSharedFlow()

    val command: SingleLiveData<Command>
        get() = _command
    val navigationCommands: SharedFlow<NavigationCommand>
        get() = _navigationCommands.asNavigationCommandFlow(viewModelScope)

    fun onBankIdLoginOnSameDevice() {
        navigateTo(NavigationCommand.NavigateToBankIDLoginOnSameDevice)
    }

    fun onBankIdLoginOnOtherDevice() {
        navigateTo(NavigationCommand.NavigateToBankIDLoginOnOtherDevice)
    }

    /**
     * emit is a suspend call, so it is launched in viewModelScope, which is cancelled when the
     * view model is cleared.
     */
    private fun navigateTo(navigationCommand: NavigationCommand) {
        viewModelScope.launch { _navigationCommands.emit(navigationCommand) }
    }
}
