/*
 * Emits one navigation command as soon as the view model is created. Observers read it through the
 * read-only commands property.
 */
package com.sl.slbiljetter

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import com.sl.slbiljetter.commons.util.databinding.SingleLiveData

class StartViewModel : ViewModel() {
    sealed class Command {
        object NavigateToWelcomeFragment : Command()
    }

    private val _commands: SingleLiveData<Command> = SingleLiveData()
    val commands: LiveData<Command> = _commands

    init {
        // postValue hands the value to the main thread.
        _commands.postValue(Command.NavigateToWelcomeFragment)
    }
}
