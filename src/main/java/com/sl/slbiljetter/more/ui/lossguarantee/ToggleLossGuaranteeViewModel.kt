/*
 * Holds the loss-guarantee screen's localized title, a toolbar description built from it, and a
 * stream of navigation commands. A click on mobile BankId emits NavigateToSignOnThisDevice, and
 * the fragment observes it through navigationCommands.
 */
package com.sl.slbiljetter.more.ui.lossguarantee

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.sl.slbiljetter.commons.util.extensions.asNavigationCommandFlow
import com.sl.slbiljetter.commons.util.extensions.getString
import com.sl.slbiljetter.more.R
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.launch

class ToggleLossGuaranteeViewModel(val app: Application) : AndroidViewModel(app) {
    sealed class NavigationCommand {
        object NavigateToSignOnThisDevice: NavigationCommand()
    }

    private val _navigationCommands = MutableSharedFlow<NavigationCommand>()
    private val _title = MutableLiveData(getString(R.string.loss_guarantee))

    val title: LiveData<String> = _title

    /**
     * Computed once at construction from the title's initial value, so later title changes never
     * update it.
     */
    val toolbarContentDescription = "${title.value} ${getString(R.string.header)}"

    val navigationCommands: SharedFlow<NavigationCommand>
        get() = _navigationCommands.asNavigationCommandFlow(viewModelScope)

    fun didClickMobileBankId() {
        // A default MutableSharedFlow has no replay, so emit can suspend; launching it keeps the
        // click handler from blocking.
        viewModelScope.launch {
            _navigationCommands.emit(NavigationCommand.NavigateToSignOnThisDevice)
        }
    }

}
