/*
 * Runs a payment provider's card-registration or one-click-sign flow inside a web view and turns
 * its outcome into one-shot commands for the screen. Construction starts three collectors in
 * viewModelScope: the web view client's loading state drives the progress bar, its events are
 * routed to handlers, and a user token is cached from the token repository.
 * handlePaymentProviderInput records which flow is running and posts the first URL to load. A
 * later success event either posts Success directly for one-click sign, or completes the
 * registration, rejects a card already stored and otherwise saves the masked card.
 */
package com.sl.slbiljetter.tickets.ui.fragments.apptickets.purchase.ongoing.paymentprovider

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.sl.slbiljetter.commons.data.SharedPreferenceHandler
import com.sl.slbiljetter.commons.data.appdomain.ticket.PaymentProvider
import com.sl.slbiljetter.commons.util.LanguageUtils
import com.sl.slbiljetter.commons.util.extensions.deviceId
import com.sl.slbiljetter.repositories.PaymentProviderRepository
import com.sl.slbiljetter.repositories.UserTokenRepository
import com.sl.slbiljetter.repositories.WebViewRepository
import com.sl.slbiljetter.tickets.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.consumeAsFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import timber.log.Timber

class PaymentProviderWebViewViewModel(
    app: Application,
    val webViewClient: PaymentProviderWebViewClient,
    private val sharedPreferenceHandler: SharedPreferenceHandler,
    userTokenRepository: UserTokenRepository,
    private val webViewRepository: WebViewRepository,
    private val paymentProviderRepository: PaymentProviderRepository,
) : AndroidViewModel(app) {

    /**
     * Outcomes posted to command for the screen to act on; Error carries string resource ids for
     * its title and body.
     */
    sealed class Command {

        object Success : Command()

        object Cancelled : Command()

        data class Error(val titleRes: Int, val bodyRes: Int) : Command()

        data class LaunchIntent(val url: String) : Command()

        data class LaunchBankID(val url: String) : Command()
    }

    private val _command = MutableLiveData<Command>()
    val command: LiveData<Command> = _command

    private val _webViewUrl = MutableLiveData<String>()
    val webViewUrl: LiveData<String> = _webViewUrl

    private val _progressBarVisible = MutableLiveData<Boolean>()
    val progressBarVisible: LiveData<Boolean> = _progressBarVisible

    /**
     * Written by handlePaymentProviderInput and read by onSuccessEvent to choose how to finish; if
     * it is still null when success arrives, the generic error is posted.
     */
    private var inputType: PaymentProviderInput? = null
    /**
     * Set from the register response in goToCardRegistration and required by
     * cardRegistrationFinalize, which posts the customer-support error without it.
     */
    private var orderRef: String? = null
    /**
     * Filled in asynchronously by the token collector in init; until it arrives, starting or
     * finalizing registration posts the customer-support error instead of calling the repository.
     */
    private var token: String? = null


    private val genericErrorCommand = Command.Error(
        R.string.something_went_wrong,
        R.string.failed_to_contact_payment_provider,
    )

    init {
        // Collectors launched into viewModelScope stop when the view model is cleared.
        webViewClient.stateFlow
            .openSubscription()
            .consumeAsFlow()
            // The progress bar is shown while a page is loading
            .map { state ->
                when (state) {
                    PaymentProviderWebViewClient.State.LOADING -> true
                    PaymentProviderWebViewClient.State.FINISHED -> false
                }
            }
            .onEach { _progressBarVisible.postValue(it) }
            .flowOn(Dispatchers.Main)
            .launchIn(viewModelScope)

        webViewClient.eventFlow
            .openSubscription()
            .consumeAsFlow()
            .onEach { handleWebViewEvent(it) }
            .flowOn(Dispatchers.Main)
            .launchIn(viewModelScope)

        // Each token emitted replaces the cached one, so later calls use the most recent value.
        userTokenRepository.getToken(deviceId)
            .onEach { this.token = it }
            .flowOn(Dispatchers.IO)
            .launchIn(viewModelScope)
    }

    private fun handleWebViewEvent(event: PaymentProviderWebViewClient.Event) {
        // The progress bar is hidden for every event, not only on a finished page load.
        _progressBarVisible.postValue(false)
        when (event) {
            is PaymentProviderWebViewClient.Event.Cancelled -> onCancelledEvent()
            is PaymentProviderWebViewClient.Event.Success -> onSuccessEvent()
            is PaymentProviderWebViewClient.Event.LaunchIntent -> _command.postValue(Command.LaunchIntent(event.url))
            is PaymentProviderWebViewClient.Event.LaunchBankId -> _command.postValue(Command.LaunchBankID(event.url))
        }
    }

    private fun onSuccessEvent() {
        when (inputType) {
            PaymentProviderInput.Register -> cardRegistrationFinalize()
            is PaymentProviderInput.OneClickSign -> _command.postValue(Command.Success)
            // A success before any input was handled cannot be finished, so it is reported as a
            // generic error.
            null -> _command.postValue(genericErrorCommand)
        }
    }

    private fun onCancelledEvent() = _command.postValue(Command.Cancelled)

    /**
     * Entry point from the screen; the recorded input decides what a later success event does.
     */
    fun handlePaymentProviderInput(input: PaymentProviderInput) {
        this.inputType = input
        when (input) {
            PaymentProviderInput.Register -> goToCardRegistration()
            is PaymentProviderInput.OneClickSign -> goToOneClickSign(input.redirectUrl)
        }
    }

    private fun goToCardRegistration() {
        val deviceIp = sharedPreferenceHandler.ip
        val token = this.token
        // IP and token are read once here; if either is null, no request is made and the
        // customer-support error is posted at once.
        if (deviceIp != null && token != null) {
            viewModelScope.launch(Dispatchers.IO) {
                try {
                    val response = webViewRepository.registerPaymentProvider(
                        token = token,
                        deviceIp = deviceIp,
                        locale = LanguageUtils.getLocaleForMBS()
                    )
                    // orderRef is stored before the URL is posted, so it is already set when the
                    // loaded page reports success.
                    orderRef = response.orderRef
                    _webViewUrl.postValue(response.redirectUrl)
                } catch (e: Exception) {
                    _command.postValue(genericErrorCommand)
                }
            }
        } else {
            _command.postValue(Command.Error(R.string.something_went_wrong, R.string.failed_to_register_card_contact_customer_support))
        }
    }

    private fun goToOneClickSign(redirectUrl: String) {
        _webViewUrl.postValue(redirectUrl)
    }

    private fun cardRegistrationFinalize() {
        val deviceIp = sharedPreferenceHandler.ip
        val orderRef = this.orderRef
        val token = this.token

        if (deviceIp != null && orderRef != null && token != null) {
            viewModelScope.launch(Dispatchers.IO) {
                try {
                    // first() takes a single snapshot of the stored cards, read before
                    // registration is completed.
                    val existingCards = paymentProviderRepository.getStoredPaymentProvider().first()
                    val completeRegistrationResponse = webViewRepository.paymentProviderRegistrationComplete(
                        orderRef,
                        token,
                        deviceIp
                    )
                    // Stored cards hold masked numbers, so the returned number is masked the same
                    // way before comparing; a card ending 1234 becomes "**** 1234", and any stored
                    // card with the same last four digits counts as a duplicate.
                    val cardExists = existingCards.any { it.cardNumber == completeRegistrationResponse.cardNumber.maskCardNumber() }
                    if (cardExists) {
                        _command.postValue(Command.Error(
                            R.string.duplicate_payment,
                            R.string.duplicate_payment_message
                        ))
                    } else {
                        storeCard(
                            agreementReference = completeRegistrationResponse.agreementRef,
                            cardNumber = completeRegistrationResponse.cardNumber,
                        )
                        // Success is posted right after addPaymentProvider returns.
                        _command.postValue(Command.Success)
                    }
                } catch (e: Exception) {
                    // Any exception from reading cards, completing registration or storing the
                    // card ends here and is logged.
                    Timber.e(e, "Failed to complete registration")
                    _command.postValue(
                        Command.Error(
                            R.string.something_went_wrong,
                            R.string.payment_add_card_generic_error,
                        )
                    )
                }
            }
        } else {
            _command.postValue(Command.Error(R.string.something_went_wrong, R.string.failed_to_register_card_contact_customer_support))
        }
    }

     /**
      * Saves the agreement reference together with the masked number only.
      */
     private fun storeCard(agreementReference: String, cardNumber: String) {
         val data = PaymentProvider(
             agreementReference,
             cardNumber.maskCardNumber(),
         )
         paymentProviderRepository.addPaymentProvider(data)
    }

    /**
     * takeLast(4) returns the whole string when it is shorter than four characters, so "12"
     * becomes "**** 12".
     */
    private fun String.maskCardNumber(): String = "**** ${takeLast(4)}"
}
