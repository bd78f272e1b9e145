/*
 * Runs a payment provider web page in one of two flows: registering a new card, or one-click
 * signing with a redirect URL the caller supplies. handlePaymentProviderInput picks the flow and
 * publishes the start URL through webViewUrl. The web view client's state and event flows drive
 * progressBarVisible and the command stream. A Success event in the registration flow finalizes
 * the card, which needs the card reference from registration and the auth token that init collects
 * in the background. If the input was never set when Success arrives, a generic error is posted
 * instead.
 */
package com.sl.slbiljetter.tickets.ui.fragments.apptickets.purchase.ongoing.paymentmethods.paymentprovider

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.sl.slbiljetter.domain.ticket.paymentprovider.PaymentProvider
import com.sl.slbiljetter.repositories.PaymentProviderRepository
import com.sl.slbiljetter.repositories.UserTokenRepository
import com.sl.slbiljetter.repositories.WebViewRepository
import com.sl.slbiljetter.repositories.util.DeviceIdProvider
import com.sl.slbiljetter.sharedfeatures.util.network.NetworkInterfaceHelper
import com.sl.slbiljetter.tickets.R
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
    deviceIdProvider: DeviceIdProvider,
) : AndroidViewModel(app) {
    /**
     * These are one-shot UI actions, but they are posted through LiveData, so an observer that
     * attaches later receives the last value again.
     */
    sealed class Command {
        object Success : Command()
        object Cancelled : Command()
        data class Error(val titleRes: Int, val bodyRes: Int) : Command()
        data class LaunchIntent(val url: String) : Command()
        data class LaunchBankID(val url: String) : Command()
    }

    /**
     * This stays null until handlePaymentProviderInput runs, and onSuccessEvent treats null as an
     * error.
     */
    private var inputType: PaymentProviderInput? = null
    /**
     * This is set only by a successful registration call; cardRegistrationFinalize cannot run
     * without it.
     */
    private var paymentCardRef: String? = null
    /**
     * This holds the most recent token the flow emitted and stays null until the first emission.
     */
    private var token: String? = null

    private val _command = MutableLiveData<Command>()
    val command: LiveData<Command> = _command

    private val _webViewUrl = MutableLiveData<String>()
    val webViewUrl: LiveData<String> = _webViewUrl

    private val _progressBarVisible = MutableLiveData<Boolean>()
    val progressBarVisible: LiveData<Boolean> = _progressBarVisible

    private val genericErrorCommand = Command.Error(R.string.something_went_wrong, R.string.failed_to_contact_payment_provider)

    init {
        // LOADING shows the progress bar and FINISHED hides it; postValue lets the flow deliver
        // from any thread.
        webViewClient.stateFlow
                .map { state ->
                    when (state) {
                        PaymentProviderWebViewClient.State.LOADING -> true
                        PaymentProviderWebViewClient.State.FINISHED -> false
                    }
                }
                .onEach { _progressBarVisible.postValue(it) }
                .flowOn(Dispatchers.Main)
                .launchIn(viewModelScope)

        // Null events are skipped rather than treated as errors.
        webViewClient.eventFlow
                .onEach { it?.let(::handleWebViewEvent) }
                .flowOn(Dispatchers.Main)
                .launchIn(viewModelScope)

        // flatMapLatest drops the token request for an older installation id when a new id
        // arrives, so only tokens for the newest id are stored.
        deviceIdProvider.appInstallationId
                .flatMapLatest { appInstallationId -> userTokenRepository.getToken(appInstallationId) }
                .onEach { token = it }
                .flowOn(Dispatchers.IO)
                .launchIn(viewModelScope)
    }

    private fun handleWebViewEvent(event: PaymentProviderWebViewClient.Event) {
        // The progress bar is hidden for every event, including event types that none of the
        // branches below handle.
        _progressBarVisible.postValue(false)
        if (event is PaymentProviderWebViewClient.Event.Cancelled) {
            onCancelledEvent()
        } else if (event is PaymentProviderWebViewClient.Event.Success) {
            onSuccessEvent()
        } else if (event is PaymentProviderWebViewClient.Event.LaunchIntent) {
            _command.postValue(Command.LaunchIntent(event.url))
        } else if (event is PaymentProviderWebViewClient.Event.LaunchBankId) {
            _command.postValue(Command.LaunchBankID(event.url))
        }
    }

    private fun onSuccessEvent() {
        // Only registration has a card to fetch and store; one-click signing succeeds straight
        // away.
        when (inputType) {
            PaymentProviderInput.Register -> {
                cardRegistrationFinalize()
            }
            is PaymentProviderInput.OneClickSign -> {
                _command.postValue(Command.Success)
            }
            null -> {
                _command.postValue(genericErrorCommand)
            }
        }
    }

    private fun onCancelledEvent() {
        _command.postValue(Command.Cancelled)
    }

    fun handlePaymentProviderInput(input: PaymentProviderInput) {
        inputType = input
        if (input == PaymentProviderInput.Register) {
            goToCardRegistration()
        } else if (input is PaymentProviderInput.OneClickSign) {
            goToOneClickSign(input.redirectUrl)
        }
    }

    private fun goToCardRegistration() {
        viewModelScope.launch(Dispatchers.IO) {
            try {
                // If this throws, paymentCardRef stays unset and only the generic error is posted.
                val response = webViewRepository.registerPaymentProvider()
                paymentCardRef = response.paymentCardRef
                _webViewUrl.postValue(response.redirectUrl)
            } catch (exception: Exception) {
                _command.postValue(genericErrorCommand)
            }
        }
    }

    private fun goToOneClickSign(redirectUrl: String) {
        _webViewUrl.postValue(redirectUrl)
    }

    private fun cardRegistrationFinalize() {
        // If any of the three values is missing, no network call is made and the user is told to
        // contact support.
        val networkIp = NetworkInterfaceHelper.getIp()
        val cardRef = paymentCardRef
        val authToken = token
        if (networkIp != null && cardRef != null && authToken != null) {
            viewModelScope.launch(Dispatchers.IO) {
                try {
                    // first() takes a single snapshot of the stored providers instead of observing
                    // later changes.
                    val allStoredPaymentProviders = paymentProviderRepository.getStoredPaymentProvider().first()
                    val response = webViewRepository.getPaymentCard(cardRef)
                    // A card whose masked number is already stored is rejected as a duplicate
                    if (allStoredPaymentProviders.any { it.cardNumber == response.maskedCardNumber }) {
                        _command.postValue(Command.Error(R.string.duplicate_payment, R.string.duplicate_payment_message))
                    } else {
                        // storeCard starts its own coroutine, so Success is posted without waiting
                        // for the card to be saved.
                        storeCard(response.paymentCardRef, response.maskedCardNumber)
                        _command.postValue(Command.Success)
                    }
                } catch (exception: Exception) {
                    Timber.e(exception, "Failed to complete registration")
                    _command.postValue(Command.Error(R.string.something_went_wrong, R.string.payment_add_card_generic_error))
                }
            }
        } else {
            _command.postValue(Command.Error(R.string.something_went_wrong, R.string.failed_to_register_card_contact_customer_support))
        }
    }

    /**
     * agreementReference is the card reference returned by getPaymentCard, saved together with a
     * re-masked number.
     */
    private fun storeCard(agreementReference: String, cardNumber: String) {
        viewModelScope.launch {
            paymentProviderRepository.addPaymentProvider(PaymentProvider(agreementReference, maskCardNumber(cardNumber)))
        }
    }

    private fun maskCardNumber(cardNumber: String): String {
        // For example, a masked number ending "4321" becomes "**** 4321"; a string shorter than
        // four characters is kept whole after the prefix.
        return "**** ${cardNumber.takeLast(4)}"
    }
}
