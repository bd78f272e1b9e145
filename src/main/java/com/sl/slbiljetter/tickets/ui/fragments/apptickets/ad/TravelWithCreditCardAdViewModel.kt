/*
 * Holds the click handlers that the ad dialog's layout calls and reports each click as a Command
 * on a LiveData that the fragment observes.
 */
package com.sl.slbiljetter.tickets.ui.fragments.apptickets.ad

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import com.sl.slbiljetter.commons.util.databinding.SingleLiveData

class TravelWithCreditCardAdViewModel : ViewModel() {

    /**
     * Kept private so only this class can post, while the fragment sees it read-only.
     */
    private val _command = SingleLiveData<Command>()
    val command: LiveData<Command> = _command

    fun didClickReadMore() {
        _command.postValue(Command.GotoReadMoreAtSite)
    }

    fun didClickDismiss() {
        _command.postValue(Command.DismissDialog)
    }

    sealed class Command {
        object GotoReadMoreAtSite : Command()
        object DismissDialog : Command()
    }
}
