/*
 * Holds the scanner screen's state and one-shot events. The layout reads a permission info flag.
 * Permission requests go out as single-delivery LiveData commands. Navigation to manual entry goes
 * out through a shared flow that the fragment collects.
 */
package com.sl.slbiljetter.tickets.ui.fragments.travelcard.adding

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.sl.slbiljetter.commons.util.databinding.SingleLiveData
import com.sl.slbiljetter.commons.util.extensions.asNavigationCommandFlow
import com.sl.slbiljetter.commons.util.extensions.getString
import com.sl.slbiljetter.tickets.R
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.launch

class TravelCardScannerViewModel(app: Application) : AndroidViewModel(app) {

  sealed class NavigationCommand {
    object NavigateToEnterManually : NavigationCommand()
  }

  sealed class Command {
    object RequestCameraPermission : Command()
  }

  /**
   * Has no replay, so an emission reaches only collectors that are active at that moment.
   */
  private val _navigationCommands = MutableSharedFlow<NavigationCommand>()
  private val _commands = SingleLiveData<Command>()

  val permissionInfoVisible = MutableLiveData(false)
  val commands: LiveData<Command> = _commands

  val navigationCommands: SharedFlow<NavigationCommand>
    get() = _navigationCommands.asNavigationCommandFlow(viewModelScope)
  val toolbarContentDescription: String =
    getString(R.string.scan_a_sl_card) + " " + getString(R.string.header)

  fun requestCameraPermission() {
    // The fragment answers this by launching the system camera permission request.
    _commands.postValue(Command.RequestCameraPermission)
  }

  fun showCameraPreview() {
    // postValue applies the value later on the main thread; if it is posted several times before
    // then, only the last value is applied.
    permissionInfoVisible.postValue(false)
  }

  fun displayPermissionInfo() {
    permissionInfoVisible.postValue(true)
  }

  fun enterManualMode() {
    // emit suspends, so it runs in a coroutine tied to the view model's lifetime.
    viewModelScope.launch {
      _navigationCommands.emit(NavigationCommand.NavigateToEnterManually)
    }
  }

}
