/*
 * Drives the web view for adding a payment card or for one-click signing, and turns the web view
 * client's state and events into LiveData for the screen. The init block watches the client's
 * loading state for the progress bar and its events, and keeps the latest user token for the app
 * installation id. handlePaymentProviderInput must be called first. It records the input type and
 * posts the URL to load; for registration it also saves the card reference. A later success event
 * either finalizes registration (fetch the card, check for duplicates, store it) or just reports
 * success for one-click signing.
 */
package com.sl.slbiljetter.more.ui.purchasesettings.paymentprovider

import android.app.Application
import androidx.annotation.StringRes
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.sl.slbiljetter.domain.ticket.paymentprovider.PaymentProvider
import com.sl.slbiljetter.more.R
import com.sl.slbiljetter.more.ui.purchasesettings.paymentprovider.PaymentProviderWebViewClient.Event
import com.sl.slbiljetter.repositories.PaymentProviderRepository
import com.sl.slbiljetter.repositories.UserTokenRepository
import com.sl.slbiljetter.repositories.WebViewRepository
import com.sl.slbiljetter.repositories.util.DeviceIdProvider
import com.sl.slbiljetter.sharedfeatures.util.network.NetworkInterfaceHelper
import com.sl.slbiljetter.sharedfeatures.util.tracking.Tracking
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import timber.log.Timber

class PaymentProviderWebViewViewModel(
    app: Application,
    val webViewClient: PaymentProviderWebViewClient,
    userTokenRepository: UserTokenRepository,
    private val webViewRepository: WebViewRepository,
    private val paymentProviderRepository: PaymentProviderRepository,
    private val tracker: Tracking,
    deviceIdProvider: DeviceIdProvider
) : AndroidViewModel(app) {

    private val _command = MutableLiveData<Command>()
    val command: LiveData<Command> = _command

    private val _webViewUrl = MutableLiveData<String>()
    val webViewUrl: LiveData<String> = _webViewUrl

    private val _progressBarVisible = MutableLiveData<Boolean>()
    val progressBarVisible: LiveData<Boolean> = _progressBarVisible

    /**
     * These three are filled in asynchronously and read when a success event arrives;
     * cardRegistrationFinalize posts an error instead of proceeding if the token or card reference
     * is still null.
     */
    private var token: String? = null
    private var inputType: PaymentProviderInput? = null
    private var paymentCardRef: String? = null

    /**
     * Shared error for a failed registration request and for a success event that arrives before
     * any input was handled.
     */
    private val genericErrorCommand = Command.Error(
        R.string.something_went_wrong,
        R.string.failed_to_contact_payment_provider
    )

    init {
        // LOADING shows the progress bar and FINISHED hides it.
        webViewClient.stateFlow
            .map {
                when (it) {
                    PaymentProviderWebViewClient.State.LOADING -> true
                    PaymentProviderWebViewClient.State.FINISHED -> false
                }
            }
            .onEach { _progressBarVisible.postValue(it) }
            .flowOn(Dispatchers.Main)
            .launchIn(viewModelScope)

        webViewClient.eventFlow
            .onEach { event -> event?.let { handleWebViewEvent(it) } }
            .flowOn(Dispatchers.Main)
            .launchIn(viewModelScope)

        // flatMapLatest drops the token request for an earlier installation id when a new id
        // arrives, so token only holds the value for the latest id.
        deviceIdProvider.appInstallationId
            .flatMapLatest { installationId -> userTokenRepository.getToken(installationId) }
            .onEach { token = it }
            .flowOn(Dispatchers.IO)
            .launchIn(viewModelScope)
    }

    sealed class Command {
        object Success : Command()
        object Cancelled : Command()
        data class Error(@StringRes val titleRes: Int, @StringRes  val bodyRes: Int) : Command()
        data class LaunchIntent(val url: String) : Command()

        data class LaunchBankID(val url: String) : Command()

    }


    private fun handleWebViewEvent(event: Event) {
        // Every event hides the progress bar, whatever state the client last reported, so a
        // spinner is not left showing behind a command.
        _progressBarVisible.postValue(false)

        when (event) {
            is Event.Cancelled -> onCancelledEvent()
            is Event.Success -> onSuccessEvent()
            is Event.LaunchIntent -> _command.postValue(Command.LaunchIntent(event.url))
            is Event.LaunchBankId -> _command.postValue(Command.LaunchBankID(event.url))
        }
    }

    private fun onSuccessEvent() {
        when (inputType) {
            PaymentProviderInput.Register -> cardRegistrationFinalize()
            is PaymentProviderInput.OneClickSign -> _command.postValue(Command.Success)
            // A null input type means no input was handled before the success event.
            null -> _command.postValue(genericErrorCommand)
        }
    }

    private fun onCancelledEvent() {
        _command.postValue(Command.Cancelled)
    }

    fun handlePaymentProviderInput(
        input: PaymentProviderInput,
    ) {
        inputType = input
        // Register is matched by equality and OneClickSign by type, because only OneClickSign
        // carries a redirect URL.
        if (input == PaymentProviderInput.Register) {
            goToCardRegistration()
        } else if (input is PaymentProviderInput.OneClickSign) {
            goToOneClickSign(redirectUrl = input.redirectUrl)
        }
    }

    private fun goToCardRegistration() {
        viewModelScope.launch(Dispatchers.IO) {
            try {
                val response = webViewRepository.registerPaymentProvider()
                // The card reference is saved before the URL is posted, so it is already set by
                // the time the loaded page can report success.
                paymentCardRef = response.paymentCardRef
                _webViewUrl.postValue(response.redirectUrl)
            } catch (e: Exception) {
                tracker.onException(e, false, "Failed to register payment provider.")
                _command.postValue(genericErrorCommand)
            }
        }
    }

    private fun goToOneClickSign(redirectUrl: String) {
        _webViewUrl.postValue(redirectUrl)
    }

    private fun cardRegistrationFinalize() {
        val ipAddress = NetworkInterfaceHelper.getIp()
        // Local copies give stable values that the null check below can smart-cast, even though
        // the fields are mutable.
        val paymentCardRef = paymentCardRef
        val token = token

        if (ipAddress == null || paymentCardRef == null || token == null) {
            _command.postValue(
                Command.Error(
                    R.string.something_went_wrong,
                    R.string.failed_to_register_card_contact_customer_support
                )
            )
            return
        }

        viewModelScope.launch(Dispatchers.IO) {
            try {
                // first() takes a single snapshot of the stored providers instead of continuing to
                // collect the flow.
                val storedProvider = paymentProviderRepository.getStoredPaymentProvider().first()
                val cardResponse = webViewRepository.getPaymentCard(paymentCardRef)

                // Any stored provider whose card number equals the response's masked number counts
                // as a duplicate, and nothing is stored in that case.
                val isDuplicate = storedProvider.any { it.cardNumber == cardResponse.maskedCardNumber }
                if (isDuplicate) {
                    _command.postValue(
                        Command.Error(
                            R.string.duplicate_payment,
                            R.string.duplicate_payment_message
                        )
                    )
                } else {
                    // storeCard starts its own coroutine, so Success is posted without waiting for
                    // the save to finish.
                    storeCard(cardResponse.paymentCardRef, cardResponse.maskedCardNumber)
                    _command.postValue((Command.Success))
                }

            } catch (e: Exception) {
                tracker.onException(e, false, "Failed to complete registration.")
                Timber.e(e, "Failed to complete registration")

                _command.postValue(
                    Command.Error(
                        titleRes =  R.string.something_went_wrong,
                        bodyRes = R.string.payment_add_card_generic_error

                    )
                )
            }
        }
    }

    private fun storeCard(agreementReference: String, cardNumber: String) {
        viewModelScope.launch {
            paymentProviderRepository.addPaymentProvider(
                PaymentProvider(
                    agreementReference,
                    maskCardNumber(cardNumber)
                )
            )
        }
    }

    /**
     * Keeps only the last four characters, so a masked number ending in "4444" becomes "****
     * 4444"; input shorter than four characters is kept whole after the prefix.
     */
    private fun maskCardNumber(cardNumber: String): String = "**** " + cardNumber.takeLast(4)
}
