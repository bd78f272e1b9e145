/*
 * Holds the toolbar text for the SL card intro screen and turns clicks into navigation commands
 * for the screen. Continue also records in shared preferences that the intro has been seen. Back
 * and cancel only navigate.
 */
package com.sl.slbiljetter.tickets.ui.fragments.travelcard.intro

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import com.sl.slbiljetter.commons.data.SharedPreferenceHandler
import com.sl.slbiljetter.commons.util.databinding.ToolbarListener
import com.sl.slbiljetter.commons.util.extensions.getString
import com.sl.slbiljetter.commons.util.extensions.asNavigationCommandFlow
import com.sl.slbiljetter.tickets.R
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.launch

class TravelCardIntroViewModel(app: Application, private val sharedPreferenceHandler: SharedPreferenceHandler) :
    AndroidViewModel(app),
    ToolbarListener.Navigation {
    /**
     * With the default zero replay and buffer, emit waits for current subscribers and drops a
     * command when there are none.
     */
    private val _navigationCommands = MutableSharedFlow<NavigationCommand>()
    /**
     * Each read returns a new flow built by asNavigationCommandFlow.
     */
    val navigationCommands: SharedFlow<NavigationCommand>
        get() = _navigationCommands
            .asNavigationCommandFlow(viewModelScope)
    val toolbarTitle = getString(R.string.sl_card)

    val toolbarContentDescription =
        getString(R.string.sl_card) + " " + getString(R.string.header)

    override fun onNavigateUpClicked() { navigateTo(NavigationCommand.NavigateBack) }
    fun onContinueClicked() {
        // Stored before emitting, so the flag is saved even if the command is never delivered.
        sharedPreferenceHandler.hasSeenTravelCardIntro = true
        navigateTo(NavigationCommand.ContinueToTravelCard)
    }

    fun onCancelClicked() { navigateTo(NavigationCommand.NavigateBack) }
    private fun navigateTo(navigateCommand: NavigationCommand) {
        // Launched in a coroutine because emit suspends and click handlers are not suspend
        // functions.
        viewModelScope.launch { _navigationCommands.emit(navigateCommand) }
    }

    sealed class NavigationCommand {
        object NavigateBack : NavigationCommand()
        object NavigateToGetGreenCard : NavigationCommand()
        object ContinueToTravelCard : NavigationCommand()
    }
}
