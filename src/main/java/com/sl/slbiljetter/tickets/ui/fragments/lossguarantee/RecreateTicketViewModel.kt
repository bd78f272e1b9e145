/*
 * Loads this device's user token when the view model is built, turns it into an app id for
 * display, and turns two user actions into one-shot commands. The view observes commands and does
 * the dialling or copying itself; this class only supplies the phone number string and the current
 * app id.
 */
package com.sl.slbiljetter.tickets.ui.fragments.lossguarantee

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.sl.slbiljetter.commons.util.databinding.SingleLiveData
import com.sl.slbiljetter.commons.util.extensions.asApplicationId
import com.sl.slbiljetter.commons.util.extensions.deviceId
import com.sl.slbiljetter.commons.util.extensions.getString
import com.sl.slbiljetter.repositories.UserTokenRepository
import com.sl.slbiljetter.tickets.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class RecreateTicketViewModel(
    app: Application,
    tokenRepository: UserTokenRepository
) : AndroidViewModel(app) {

    sealed class Command {
        data class DialCustomerService(val phoneNumber: String) : Command()
        data class CopyAppId(val appId: String?) : Command()
    }

    private val _appId: MutableLiveData<String> = MutableLiveData()
    val appId: LiveData<String> = _appId

    /**
     * Each command is delivered once, so an observer that re-attaches with a recreated view does
     * not get the last command again.
     */
    private val _commands: MutableLiveData<Command> = SingleLiveData()
    val commands: LiveData<Command> = _commands

    init {
        // Runs in viewModelScope, so collection ends when the view model is cleared; onEach sits
        // upstream of flowOn and so runs on IO, which is why postValue is used.
        tokenRepository.getToken(deviceId)
            .onEach { _appId.postValue(it.asApplicationId()) }
            .flowOn(Dispatchers.IO)
            .launchIn(viewModelScope)
    }

    fun dialCustomerService() {
        _commands.postValue(Command.DialCustomerService(getString(R.string.customer_service_phone_number)))
    }

    fun copyAppId() {
        // appId.value is null until the first token arrives, so CopyAppId can carry null.
        _commands.postValue(Command.CopyAppId(appId.value))
    }
}
