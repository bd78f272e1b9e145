/*
 * Drives a screen that deactivates a loss guarantee through BankId signing. It first asks the
 * repository to start a signing session, then polls the signing result with a user token, retrying
 * failed polls. Progress is kept in one private uiState LiveData, from which the visibility flags,
 * heading and body text are derived. bankIdActivityState records which phase is running, so
 * errorDialogDismissed can emit the navigation that matches the failed phase. Errors go out as
 * Command values and navigation as NavigationCommand emissions, and a successful signing clears
 * the stored login token and user id.
 */
package com.sl.slbiljetter.more.ui.lossguarantee

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import com.sl.slbiljetter.commons.data.SharedPreferenceHandler
import com.sl.slbiljetter.commons.network.NetworkResponse
import com.sl.slbiljetter.commons.util.databinding.SingleLiveData
import com.sl.slbiljetter.commons.util.extensions.asNavigationCommandFlow
import com.sl.slbiljetter.commons.util.extensions.deviceId
import com.sl.slbiljetter.commons.util.extensions.getString
import com.sl.slbiljetter.more.R
import com.sl.slbiljetter.repositories.UserTokenRepository
import com.sl.slbiljetter.repositories.more.lossguarantee.DeactivateLossGuaranteeRepository
import com.sl.slbiljetter.util.extensions.combineLatest
import java.util.Locale
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.retryWhen
import kotlinx.coroutines.launch

/**
 * initialBankIdActivityState decides in init whether to start a new signing session or go straight
 * to polling; any other value starts no request.
 */
class DeactivateLossGuaranteeViewModel(
    val app: Application,
    private val repository: DeactivateLossGuaranteeRepository,
    private val sharedPreferenceHandler: SharedPreferenceHandler,
    initialBankIdActivityState: BankIdActivityState,
    private val tokenRepository: UserTokenRepository,
    private val bearerName: String
) : AndroidViewModel(app) {

    sealed class Command {
        data class StartBankId(val token: String) : Command()
        data class ShowError(val resId: Int) : Command()
        data class ShowErrorString(val message: String) : Command()
    }

    sealed class NavigationCommand {
        object CloseButtonPressed : NavigationCommand()

        /**
         * The initial BankId signing request failed, but the BankId error
         * dialog has been dismissed, so we can navigate accordingly.
         */
        object InitiateSigningFailureAcknowledged : NavigationCommand()

        object PollSigningCompleteFailureAcknowledged : NavigationCommand()
    }

    private enum class UiState {
        INIT_SIGN,
        BANK_ID_POLL,
        DONE,
        ERROR
    }

    /**
     * Starts as the constructor value and is switched to POLL only when polling begins; nothing
     * resets it, so once polling has started, a dismissed error always leads to the poll-failure
     * navigation.
     */
    private var bankIdActivityState = initialBankIdActivityState

    /**
     * With default settings emit suspends until current collectors take the value, so emissions
     * are launched in a coroutine by navigateTo.
     */
    private val _navigationCommands = MutableSharedFlow<NavigationCommand>()
    val navigationCommands: SharedFlow<NavigationCommand>
        get() = _navigationCommands.asNavigationCommandFlow(viewModelScope)

    /**
     * Read once, on first use by initiateBankIdSession; clearing the stored user id after success
     * does not change this cached value.
     */
    private val userId by lazy { sharedPreferenceHandler.getStoredLoginUserId() }
    private val languageCode: String by lazy { Locale.getDefault().language }

    private val _command = SingleLiveData<Command>()
    val command: LiveData<Command> = _command

    private val uiState = MutableLiveData(UiState.INIT_SIGN)

    /**
     * Holds the resource ID of the platform short animation time, not a duration in milliseconds,
     * so the consumer must resolve it.
     */
    val animationDuration = android.R.integer.config_shortAnimTime

    /**
     * In the ERROR state every flag below is false, so the error screen shows no check mark,
     * progress bar, body text or close button.
     */
    val isCheckMarkVisible = uiState.map { it == UiState.DONE }
    val isProgressBarVisible = uiState.map { it == UiState.INIT_SIGN || it == UiState.BANK_ID_POLL }
    val isBodyTextVisible = uiState.map { it == UiState.DONE || it == UiState.BANK_ID_POLL }
    val isCloseButtonVisible = uiState.map { it == UiState.DONE }

    val heading = uiState.combineLatest(isProgressBarVisible).map { pair ->
        if (!pair.second) getString(R.string.deactivating_loss_guarantee)
        // The heading follows uiState alone: BANK_ID_POLL and DONE get their own headings, while
        // INIT_SIGN and ERROR share the deactivating heading.
        when (pair.first) {
            UiState.BANK_ID_POLL -> getString(R.string.loss_guarantee_start_bank_id_heading)
            UiState.DONE -> getString(R.string.loss_guarantee_deactivated_complete_heading)
            else -> getString(R.string.deactivating_loss_guarantee)
        }
    }

    /**
     * The body text is blank in INIT_SIGN and ERROR, matching isBodyTextVisible being false there.
     */
    val bodyText = uiState.map {
        when (it) {
            UiState.BANK_ID_POLL -> getString(R.string.loss_guarantee_start_bank_id_body_text)
            UiState.DONE -> getString(R.string.loss_guarantee_deactivated_complete_body_text, bearerName)
            else -> ""
        }
    }

    init {
        when (bankIdActivityState) {
            BankIdActivityState.INIT -> initiateBankIdSession()
            // Resuming in the poll phase skips the initiate request and polls directly.
            BankIdActivityState.POLL -> pollBankIdResult("")
            else -> Unit
        }
    }

    fun errorDialogDismissed() {
        when (bankIdActivityState) {
            BankIdActivityState.INIT -> {
                navigateTo(NavigationCommand.InitiateSigningFailureAcknowledged)
            }
            BankIdActivityState.POLL -> {
                navigateTo(NavigationCommand.PollSigningCompleteFailureAcknowledged)
            }
            else -> Unit
        }
    }

    fun failedToLaunchBankId() {
        _command.postValue(Command.ShowError(R.string.the_bankid_could_not_be_launched))
    }

    fun didClickOkButton() {
        navigateTo(NavigationCommand.CloseButtonPressed)
    }

    private fun navigateTo(navigationCommand: NavigationCommand) {
        viewModelScope.launch { _navigationCommands.emit(navigationCommand) }
    }

    private fun initiateBankIdSession() {
        // flowOn(Dispatchers.IO) runs onStart and onEach on an IO thread, which is why every state
        // change uses postValue rather than setValue.
        repository.initiateBankIdSign(userId.orEmpty(), languageCode)
            .onStart { uiState.postValue(UiState.INIT_SIGN) }
            .onEach { response ->
                when (response) {
                    is NetworkResponse.Success -> {
                        // Success hands the order reference to the poll phase, which starts its
                        // own flow collection.
                        pollBankIdResult(response.data.orderRef)
                    }
                    is NetworkResponse.ApiError -> {
                        uiState.postValue(UiState.ERROR)
                        // Uses the human-readable message parsed from the error body, falling back
                        // to the generic error text when there is no body or no message.
                        val errorMessage =
                            response.errorBody?.let { BankIdCollectError.fromString(it) }?.humanReadableMessage
                                ?: getString(R.string.something_went_wrong)

                        _command.postValue(Command.ShowErrorString(errorMessage))
                    }
                    is NetworkResponse.GeneralError -> {
                        uiState.postValue(UiState.ERROR)

                        _command.postValue(Command.ShowError(response.errorRes))
                    }
                    is NetworkResponse.NetworkError -> {
                        uiState.postValue(UiState.ERROR)

                        _command.postValue(Command.ShowErrorString(getString(R.string.loss_guarantee_error, response)))
                    }
                }
            }
            .flowOn(Dispatchers.IO)
            .launchIn(viewModelScope)
    }

    private fun pollBankIdResult(orderRef: String) {
        // Set before the flow starts, so a failure in this phase makes errorDialogDismissed pick
        // the poll-failure navigation.
        bankIdActivityState = BankIdActivityState.POLL

        // Returns Unit so each branch of the when below has the same type.
        val errorHandler = { message: String ->
            uiState.postValue(UiState.ERROR)

            _command.postValue(Command.ShowErrorString(message))
            Unit
        }

        // A token for this device is fetched first, and each token is used for one poll request.
        tokenRepository.getToken(deviceId)
            .flatMapLatest {
                repository.pollOngoingBankIdSigning(it, bearerName, languageCode, orderRef)
            }
            .onStart {
                if (uiState.value != UiState.BANK_ID_POLL)
                    uiState.postValue(UiState.BANK_ID_POLL)
            }
            .retryWhen { cause, attempt ->
                if (attempt.toInt() < POLL_RETRY_LIMIT)
                    // attempt counts from 0, so attempts 0 to 29 wait 2000 ms and retry,
                    // re-running the whole upstream chain including the token request and onStart.
                    // The failure after those 30 retries rethrows the cause to catch. Only
                    // exceptions from getToken or the poll trigger a retry.
                    delay(POLL_RETRY_INTERVAL_MS)
                else
                    throw cause

                true
            }
            .onEach { response ->
                when (response) {
                    is NetworkResponse.Success -> {
                        // After deactivation the stored login JWT and user id are removed, so the
                        // user is no longer logged in from stored preferences.
                        uiState.postValue(UiState.DONE)
                        sharedPreferenceHandler.clearLoginJwt()
                        sharedPreferenceHandler.clearLoginUserId()
                    }
                    is NetworkResponse.ApiError -> {
                        // Any status code other than 412 is shown as an error; a 412 leaves the
                        // state at BANK_ID_POLL.
                        if (response.statusCode != BANK_ID_SIGNING_NOT_COMPLETE) // Workaround for server sends BankId signing not complete with status code 412
                            errorHandler(response.errorBody?.let { BankIdCollectError.fromString(it) }?.humanReadableMessage
                                ?: getString(R.string.something_went_wrong))
                    }
                    is NetworkResponse.GeneralError -> {
                        errorHandler(getString(response.errorRes))
                    }
                    is NetworkResponse.NetworkError -> {
                        errorHandler(getString(R.string.loss_guarantee_error, response))
                    }
                }
            }
            .catch {
                // Reached when retries are exhausted or an onEach step throws, and both cases show
                // the timeout message.
                errorHandler(getString(R.string.loss_guarantee_collect_request_timeout))
            }
            .flowOn(Dispatchers.IO)
            .launchIn(viewModelScope)
    }

    private companion object {
        const val BANK_ID_SIGNING_NOT_COMPLETE = 412 // Status code is sent as 412 from the backend for some reason

        /**
         * 30 retries with 2000 ms waits give about 60 seconds of waiting before polling gives up.
         */
        const val POLL_RETRY_LIMIT = 30
        const val POLL_RETRY_INTERVAL_MS = 2000L
    }
}
