/*
 * Drives a BankID login, either on this device or for a personal number typed in for another
 * device, and then registers the phone or a travel card as a bearer. Login starts in the init
 * block for this-device mode, or from bankIdAuthorizeOtherDevice after the input passes local
 * checks. doBankIdAuthentication pairs a device token with the BankID init response.
 * bankIdCheckAuthenticationFlow then polls the status until a JWT and user id arrive.
 * activateLossGuarantee uses these to register the bearer and emit a navigation command. Errors go
 * to _uiState and to one-shot Command events that carry the current mode.
 */
package com.sl.slbiljetter.tickets.ui.fragments.login

import android.app.Application
import android.text.SpannableString
import androidx.core.content.res.ResourcesCompat
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.liveData
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import com.sl.slbiljetter.commons.data.SharedPreferenceHandler
import com.sl.slbiljetter.commons.network.NetworkResponse
import com.sl.slbiljetter.commons.network.onError
import com.sl.slbiljetter.commons.network.onSuccess
import com.sl.slbiljetter.commons.util.LanguageUtils
import com.sl.slbiljetter.commons.util.databinding.SingleLiveData
import com.sl.slbiljetter.commons.util.extensions.appContext
import com.sl.slbiljetter.commons.util.extensions.asBearerId
import com.sl.slbiljetter.commons.util.extensions.asNavigationCommandFlow
import com.sl.slbiljetter.commons.util.extensions.deviceId
import com.sl.slbiljetter.commons.util.extensions.getString
import com.sl.slbiljetter.commons.util.extensions.plus
import com.sl.slbiljetter.commons.util.extensions.setTextAppearance
import com.sl.slbiljetter.commons.util.extensions.setTextColor
import com.sl.slbiljetter.commons.util.extensions.spannable
import com.sl.slbiljetter.repositories.UserTokenRepository
import com.sl.slbiljetter.repositories.login.LoginRepository
import com.sl.slbiljetter.repositories.tickets.TicketRepository
import com.sl.slbiljetter.repositories.tickets.travelcard.TravelCardRepository
import com.sl.slbiljetter.tickets.R
import com.sl.slbiljetter.tickets.ui.util.toAppDomain
import com.sl.slbiljetter.tickets.ui.util.BearerType
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.retryWhen

class BankIdAuthenticationViewModel(
    app: Application,
    private val loginRepository: LoginRepository,
    private val ticketRepository: TicketRepository,
    private val travelCardRepository: TravelCardRepository,
    private val sharedPreferenceHandler: SharedPreferenceHandler,
    authorizeOnThisDevice: Boolean,
    private val tokenRepository: UserTokenRepository,
    private val bearerName: String
) : AndroidViewModel(app) {

    /**
     * One-shot events for the view, sent through a SingleLiveData. ShowError carries a string
     * resource and ShowCustomError carries text taken from the server.
     */
    sealed class Command {
        class StartBankId(val token: String) : Command()
        class ShowError(val resId: Int, val mode: Mode) : Command()
        class ShowCustomError(val text: String, val mode: Mode) : Command()
        object HideKeyboard : Command()
    }

    sealed class NavigationCommand {
        object NavigateToLoginSuccessFragment : NavigationCommand()
        class NavigateToRegisterCardLossGuaranteeSuccessFragment(val pan: String?) : NavigationCommand()
    }

    enum class Mode {
        AUTHORIZE_ON_THIS_DEVICE, AUTHORIZE_ON_OTHER_DEVICE
    }

    sealed class UIState {
        object Loading : UIState()
        object Done : UIState()
        object Error : UIState()
    }

    companion object {
        const val BANK_ID_INPUT_LENGTH = 12
        /**
         * Limits the status polling to 30 retries, with BANK_ID_DELAY_BETWEEN_POLLING_MS before
         * each one, so at most about 60 seconds pass before it gives up.
         */
        const val BANK_ID_POLLING_LIMIT = 30L
        const val BANK_ID_DELAY_BETWEEN_POLLING_MS = 2000L
    }

    /**
     * Set only by setPan with a non-null value. It is read when the extra info text is built and
     * again when login succeeds, so it decides whether a card or the app gets registered.
     */
    private var panToConnectToUser: String? = null

    private val mode = if (authorizeOnThisDevice) Mode.AUTHORIZE_ON_THIS_DEVICE else Mode.AUTHORIZE_ON_OTHER_DEVICE

    private val _command = SingleLiveData<Command>()
    val command: LiveData<Command> = _command

    private val _navigationCommands = MutableSharedFlow<NavigationCommand>()
    /**
     * Each read calls asNavigationCommandFlow again on the private flow.
     */
    val navigationCommands: SharedFlow<NavigationCommand>
        get() = _navigationCommands.asNavigationCommandFlow(viewModelScope)

    val personalNumberFieldText = MutableLiveData<String>()

    private val _errorText = MutableLiveData<String>()
    val errorText: LiveData<String> = _errorText

    private val _startBankIdExtraInfo = MutableLiveData<SpannableString>()
    val startBankIdExtraInfo: LiveData<SpannableString> = _startBankIdExtraInfo

    private val _uiState = MutableLiveData<UIState>()

    /**
     * Emits the mode-based visibility first, then follows _uiState. The field shows again only on
     * Error in other-device mode, and Loading or Done hide it in both modes.
     */
    val showPersonalNumberTextField: LiveData<Boolean> = liveData {
        emit(mode == Mode.AUTHORIZE_ON_OTHER_DEVICE)
        emitSource(
            _uiState.map {
                it is UIState.Error && mode == Mode.AUTHORIZE_ON_OTHER_DEVICE
            }
        )
    }

    val bankIdAuthorizeLoadingViewVisibility = _uiState.map { it is UIState.Loading }

    val bankIdAuthorizeOnOtherDeviceExtraViewsVisibility = mode == Mode.AUTHORIZE_ON_OTHER_DEVICE

    private val _titleText = MutableLiveData(getString(if (mode == Mode.AUTHORIZE_ON_OTHER_DEVICE) R.string.start_bankid else R.string.login))
    val titleText: LiveData<String> = _titleText

    /**
     * In this-device mode, authentication starts as soon as the view model is built, so no user
     * action is needed.
     */
    init {
        if (mode == Mode.AUTHORIZE_ON_THIS_DEVICE) {
            bankIdAuthenticationThisDevice()
        }
    }

    /**
     * A null pan leaves the title and any earlier pan unchanged.
     */
    fun setPan(pan: String?) {
        if (pan != null) {
            panToConnectToUser = pan
            _titleText.postValue(getString(R.string.register_sl_card))
        }
    }

    private fun bankIdAuthenticationThisDevice() {
        doBankIdAuthentication()
    }

    /**
     * Validates the typed number and only starts authentication when it has exactly
     * BANK_ID_INPUT_LENGTH characters and passes isValidPersonalNumber.
     */
    fun bankIdAuthorizeOtherDevice() {
        _command.value = Command.HideKeyboard
        // Clears the error from the last attempt before the new checks run.
        _errorText.value = ""

        val personalNumber: String = personalNumberFieldText.value ?: ""

        if (personalNumber.isBlank()) {
            _command.value = Command.ShowError(R.string.type_a_personal_number, mode)
        } else if (personalNumber.count() != BANK_ID_INPUT_LENGTH || !isValidPersonalNumber(personalNumber)) {
            // A single space, not an empty string, is used here. The message text itself arrives
            // through the ShowError command.
            _errorText.value = " "
            // Reaching this branch means the length is wrong or the checksum failed. Too short
            // gives the short message. Too long but passing the checksum on its trailing digits
            // gives the generic message.
            if (personalNumber.count() < BANK_ID_INPUT_LENGTH) {
                _command.value = Command.ShowError(R.string.the_personal_number_is_to_short, mode)
            } else if (!isValidPersonalNumber(personalNumber)) {
                _command.value = Command.ShowError(R.string.invalid_personal_number, mode)
            } else {
                _command.value = Command.ShowError(R.string.something_went_wrong, mode)
            }
        } else {
            _startBankIdExtraInfo.value = personalNumber.getStartBankIdExtraInfo()
            doBankIdAuthentication(personalNumber)
        }
    }

    /**
     * Builds the text shown while waiting: an instruction that depends on whether a pan is set,
     * then a bold "personal number:" label, then the number itself in bold, all in neutral_200.
     */
    private fun String.getStartBankIdExtraInfo(): SpannableString =
        spannable((if (panToConnectToUser != null) getString(R.string.start_bankid_on_the_device_you_want_to_use_to_authorize_with) else getString(R.string.start_bankid_on_the_device_you_want_to_use_to_login_with))) {
            setTextAppearance(appContext(), R.style.TextStyle2)
            setTextColor(ResourcesCompat.getColor(appContext().resources, R.color.neutral_200, null))
        } + spannable(" ") +
                spannable(" ${getString(R.string.personal_number)}: ") {
                    setTextAppearance(appContext(), R.style.TextStyle2_Bold)
                    setTextColor(ResourcesCompat.getColor(appContext().resources, R.color.neutral_200, null))
                } + spannable(" ") + spannable(this) {
            setTextAppearance(appContext(), R.style.TextStyle2_Bold)
            setTextColor(ResourcesCompat.getColor(appContext().resources, R.color.neutral_200, null))
        }

    /**
     * A null personal number means this-device mode. Both modes set Loading at once, before any
     * network result arrives.
     */
    private fun doBankIdAuthentication(personalNumber: String? = null) {
        _uiState.value = UIState.Loading
        val bankIdInitFlow = when (personalNumber) {
            null -> loginRepository.bankIdLoginInit()
            else -> loginRepository.bankIdLoginInit(personalNumber, LanguageUtils.getLocaleForMBS())
        }

        // combine calls the lambda again whenever either the token flow or the init flow emits.
        // Each call on Success launches another polling job.
        tokenRepository.getToken(deviceId)
            .combine(bankIdInitFlow.map { it.toAppDomain() }) { token, networkResponse ->
                when (networkResponse) {
                    is NetworkResponse.Success -> {
                        // Only this-device mode gets the StartBankId command with the autostart
                        // token. In other-device mode the user opens BankID on the other device.
                        if (personalNumber == null) {
                            _command.postValue(Command.StartBankId(networkResponse.data.token))
                        }
                        bankIdCheckAuthenticationFlow(token, networkResponse.data.orderRef)
                    }

                    is NetworkResponse.ApiError -> {
                        _uiState.postValue(UIState.Error)
                        _command.postValue(Command.ShowCustomError(networkResponse.errorBody ?: getString(R.string.something_went_wrong), mode))
                    }

                    is NetworkResponse.GeneralError -> {
                        _uiState.postValue(UIState.Error)
                        _command.postValue(Command.ShowError(networkResponse.errorRes, mode))
                    }

                    else -> {
                        _uiState.postValue(UIState.Error)
                        _command.postValue(Command.ShowError(R.string.something_went_wrong, mode))
                    }
                }
            }
            .flowOn(Dispatchers.IO)
            .launchIn(viewModelScope)
    }

    /**
     * Polls the login status for orderRef. Every upstream exception triggers a retry, and the
     * result is handled in onEach.
     */
    private suspend fun bankIdCheckAuthenticationFlow(
        token: String,
        orderRef: String
    ) {
        loginRepository.bankIdLoginStatusCheck(token, bearerName, orderRef, LanguageUtils.getLocaleForMBS())
            .retryWhen { cause, attempt ->
                when {
                    // attempt starts at 0. Attempts 0 through 29 wait and retry. At 30 the cause
                    // is rethrown and reaches catch below, which shows the generic error.
                    attempt == (BANK_ID_POLLING_LIMIT) -> throw cause
                    attempt < BANK_ID_POLLING_LIMIT -> {
                        delay(BANK_ID_DELAY_BETWEEN_POLLING_MS)
                        true
                    }

                    else -> false
                }
            }
            .onEach { networkResponse ->
                networkResponse.toAppDomain().onSuccess {
                    // The JWT and user id are stored before Done is posted, and the bearer
                    // registration that follows uses the same values.
                    storeJWT(it.jwt)
                    storeUserId(it.userId)
                    _uiState.postValue(UIState.Done)

                    activateLossGuarantee(it.userId, panToConnectToUser, it.jwt, token)
                }
                networkResponse.toAppDomain().onError {
                    _uiState.postValue(UIState.Error)
                    _command.postValue(Command.ShowError(it, mode))
                }
            }
            .catch {
                _uiState.postValue(UIState.Error)
                _command.postValue(Command.ShowError(R.string.something_went_wrong, mode))
            }
            .flowOn(Dispatchers.IO)
            .launchIn(viewModelScope)
    }

    /**
     * Runs in its own coroutine. With a pan, that card is registered. Without one, the device
     * token, converted by asBearerId, is registered as the app bearer.
     */
    private fun activateLossGuarantee(userId: String, pan: String?, jwt: String, token: String) {
        viewModelScope.launch {
            if (pan != null) {
                connectTravelCard(userId, pan, jwt)
            } else {
                registerBearer(false, jwt, userId, token.asBearerId())
            }
        }
    }

    /**
     * When no bearer id can be looked up, getBearerId has already shown the error, and nothing is
     * registered.
     */
    private suspend fun connectTravelCard(userId: String, pan: String, jwt: String) {
        getBearerId(pan)?.let { bearerId ->
            registerBearer(true, jwt, userId, bearerId)
        }
    }

    /**
     * Takes only the first emission of the lookup. A non-success response is shown through
     * handleError and gives null. A null response gives null without any message.
     */
    private suspend fun getBearerId(pan: String): String? {
        val networkResponse = travelCardRepository.getBearerIdFlow(pan).first().toAppDomain()

        return if (networkResponse is NetworkResponse.Success) {
            networkResponse.data
        } else {
            networkResponse?.let { handleError(it) }
            null
        }
    }

    /**
     * isCard selects both the name and the type sent. A card uses a fixed name and SLCARD, and the
     * app uses the constructor's bearerName and SLAPP.
     */
    private suspend fun registerBearer(isCard: Boolean, jwt: String, userId: String, bearerId: String) {
        val bearerName = if (isCard) "SL-kort" else this.bearerName
        val bearerType = if (isCard) BearerType.SLCARD.name else BearerType.SLAPP.name

        // Maps the returned status code. For example, 204 gives Success, 409 gives ApiError(409),
        // and null gives GeneralError with the generic message.
        val networkResponse = ticketRepository.registerBearer(
            jwt = jwt,
            userId = userId,
            bearerId = bearerId,
            bearerName = bearerName,
            bearerType = bearerType
        ).let { code ->
            if (code in 200..299) NetworkResponse.Success(code) else if (code != null) NetworkResponse.ApiError(code) else NetworkResponse.GeneralError(R.string.something_went_wrong)
        }
        if (networkResponse is NetworkResponse.Success) {
            if (isCard) {
                navigateTo(NavigationCommand.NavigateToRegisterCardLossGuaranteeSuccessFragment(panToConnectToUser))
            } else {
                // This flag is set only for an app bearer. A card registration navigates with the
                // pan and leaves the flag unchanged.
                sharedPreferenceHandler.appLossGuaranteeActivated = true
                navigateTo(NavigationCommand.NavigateToLoginSuccessFragment)
            }
        } else {
            handleError(networkResponse)
        }
    }

    /**
     * Emission happens in its own coroutine, so the caller does not wait for a collector.
     */
    private fun navigateTo(navigationCommand: NavigationCommand) {
        viewModelScope.launch {
            _navigationCommands.emit(navigationCommand)
        }
    }

    /**
     * Each branch sets Error. ApiError shows its errorBody and falls back to the generic text,
     * GeneralError shows its resource, and anything else shows the generic message.
     */
    private fun handleError(networkResponse: NetworkResponse<*>) {
        if (networkResponse is NetworkResponse.ApiError) {
            _uiState.postValue(UIState.Error)
            _command.postValue(Command.ShowCustomError(networkResponse.errorBody ?: getString(R.string.something_went_wrong), mode))
        } else if (networkResponse is NetworkResponse.GeneralError) {
            _uiState.postValue(UIState.Error)
            _command.postValue(Command.ShowError(networkResponse.errorRes, mode))
        } else {
            _uiState.postValue(UIState.Error)
            _command.postValue(Command.ShowError(R.string.something_went_wrong, mode))
        }
    }

    /**
     * A failure to store is reported as an error instead of being thrown, so the polling coroutine
     * keeps running.
     */
    private fun storeUserId(userId: String) {
        try {
            sharedPreferenceHandler.storeLoginUserId(userId)
        } catch (e: Exception) {
            _uiState.postValue(UIState.Error)
            _command.postValue(Command.ShowError(R.string.something_went_wrong, mode))
        }
    }

    private fun storeJWT(jwt: String) {
        try {
            sharedPreferenceHandler.storeLoginJwt(jwt)
        } catch (e: Exception) {
            _uiState.postValue(UIState.Error)
            _command.postValue(Command.ShowError(R.string.something_went_wrong, mode))
        }
    }

    // Luhn check over the personal number without its two century digits
    private fun isValidPersonalNumber(personalNumber: String): Boolean {
        // The first two characters are dropped and the remaining digits are checked from the
        // right.
        val digitsToExtract = personalNumber.removeRange(0, 2)

        var sum = 0
        var doubleTheDigit = false
        for (i in digitsToExtract.indices.reversed()) {
            var digit = digitsToExtract[i] - '0'
            // Every second digit from the right is doubled. A doubled 7 gives 14, which adds 1 + 4
            // = 5 to the sum. An undoubled 8 adds 8.
            if (doubleTheDigit) {
                digit *= 2
            }
            sum += (digit / 10) + (digit % 10)
            doubleTheDigit = doubleTheDigit.not()
        }
        return sum % 10 == 0
    }
}
