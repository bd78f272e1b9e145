package com.sl.slbiljetter.tickets.ui.fragments.travelcard.purchase.receive

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.asFlow
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import com.sl.slbiljetter.commons.data.SharedPreferenceHandler
import com.sl.slbiljetter.commons.data.appdomain.mbs.purchase.CreateOrderResponse
import com.sl.slbiljetter.commons.data.appdomain.mbs.purchase.PaymentMethod
import com.sl.slbiljetter.commons.data.appdomain.travelcard.OrderResult
import com.sl.slbiljetter.commons.data.appdomain.travelcard.OrderState
import com.sl.slbiljetter.commons.data.appdomain.travelcard.PaymentType
import com.sl.slbiljetter.commons.network.NetworkResponse
import com.sl.slbiljetter.commons.util.SwishUtil
import com.sl.slbiljetter.commons.util.extensions.appContext
import com.sl.slbiljetter.commons.util.extensions.asNavigationCommandFlow
import com.sl.slbiljetter.commons.util.extensions.getDeviceId
import com.sl.slbiljetter.commons.util.extensions.getString
import com.sl.slbiljetter.repositories.ReceiptRepository
import com.sl.slbiljetter.repositories.UserTokenRepository
import com.sl.slbiljetter.repositories.tickets.purchase.BuyTicketResponse
import com.sl.slbiljetter.repositories.tickets.purchase.PurchaseRepository
import com.sl.slbiljetter.tickets.R
import com.sl.slbiljetter.tickets.ui.fragments.apptickets.purchase.ongoing.paymentmethods.paymentprovider.CardPurchaseResult
import com.sl.slbiljetter.tickets.ui.fragments.apptickets.purchase.ongoing.swish.SwishResult
import com.sl.slbiljetter.tickets.ui.fragments.paymenterror.PaymentErrorSharedViewModel
import com.sl.slbiljetter.tickets.ui.fragments.travelcard.data.Order
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.retryWhen
import kotlinx.coroutines.flow.transformLatest
import kotlinx.coroutines.launch

internal class TravelCardOngoingPurchaseViewModel(
    private val savedStateHandle: SavedStateHandle,
    app: Application,
    private val purchaseRepository: PurchaseRepository,
    private val tokenRepository: UserTokenRepository,
    private val receiptRepository: ReceiptRepository,
    private val sharedPreferenceHandler: SharedPreferenceHandler,
    paymentErrorSharedViewModel: PaymentErrorSharedViewModel,
    private val order: Order,
    private val paymentType: PaymentType,
    private val bearerId: String,
) : AndroidViewModel(app) {
    
    private val uiState: MutableLiveData<UiState> = MutableLiveData(UiState.LOADING)
    val isInLoadingState = uiState.map { it == UiState.LOADING }
    val isInErrorState = uiState.map { it == UiState.ERROR }
    val title = uiState.map {
        getString(
            if (it == UiState.ERROR) {
                R.string.oops
            } else {
                R.string.order_confirmation
            }
        )
    }
    
    /**
     * Appends the localized header word to the title for the content description.
     */
    val titleContentDescription = title.map { it + " " + getString(R.string.header) }
    
    private val _errorMessage: MutableLiveData<String> =
        MutableLiveData(getString(R.string.problems_contacting_payment_service))
    val errorMessage: LiveData<String> = _errorMessage
    
    // region navigation
    sealed class NavigationCommand {
        object NavigateUp : NavigationCommand()
        data class NavigateToConfirmation(val orderResult: OrderResult) : NavigationCommand()
        object NavigateToTravelCardStart : NavigationCommand()
        data class LaunchSwish(val swishToken: String) : NavigationCommand()
        data class LaunchCardPurchaseWebViewOneClickSign(val redirectUrl: String) : NavigationCommand()
        data class ShowAlert(val message: String, val dismissed: () -> Unit) : NavigationCommand()
    }
    
    private val _navigationCommands = MutableSharedFlow<NavigationCommand>()
    val navigationCommands: SharedFlow<NavigationCommand>
        get() = _navigationCommands.asNavigationCommandFlow(viewModelScope)
    // endregion navigation
    
    private fun getOrderIdFlow(userToken: String, paymentMethod: PaymentMethod): Flow<NetworkResponse<CreateOrderResponse>> {
        return purchaseRepository.getOrderProducts(
            order.ticketOfferingId,
            order.numberOfDiscounted,
            order.numberOfAdults,
        )
            .asFlow()
            .transformLatest { response ->
                when (response) {
                    is NetworkResponse.Success ->
                        when (paymentMethod) {
                            PaymentMethod.CARD -> emit(purchaseRepository.buyTicketsCard(userToken, response.data.orderId))
                            PaymentMethod.SWISH -> emit(purchaseRepository.buyTicketsSwish(userToken, response.data.orderId))
                            // Only CARD and SWISH are passed in here; this branch throws
                            // IllegalStateException.
                            PaymentMethod.COMBITICKET_ACCOUNT -> error("Combiticket account payments are not supported in this flow.")
                        }
                    is NetworkResponse.Error -> emit(response)
                }
            }
    }
    
    private fun buyTicketWithCard(userToken: String, agreementRef: String): Flow<BuyTicketResponse> {
        return getOrderIdFlow(userToken, PaymentMethod.CARD).transformLatest { response ->
            when (response) {
                is NetworkResponse.Success -> emit(
                    purchaseRepository.getCardPaymentRedirect(
                        agreementRef,
                        OrderResult(
                            orderId = response.data.orderId,
                            cost = (order.price ?: "0.0").toDouble(),
                            productName = "Travel Card",
                            ticketIds = listOf(),
                        ),
                        bearerId,
                        userToken
                    )
                )
                else -> emit(BuyTicketResponse.CardRetrievalErrorResponse)
            }
        }
    }
    
    private fun buyTicketWithSwish(userToken: String): Flow<BuyTicketResponse> =
        getOrderIdFlow(userToken, PaymentMethod.SWISH).transformLatest {
            // Any response that is neither Success nor Error emits nothing.
            if (it is NetworkResponse.Success) {
                emit(purchaseRepository.getSwishToken(it.data.orderId))
            } else if (it is NetworkResponse.Error) {
                emit(BuyTicketResponse.SwishTokenRetrievalErrorResponse)
            }
        }
    
    private fun onBuyTicketResponse(response: BuyTicketResponse) {
        when (response) {
            is BuyTicketResponse.CardPaymentResponse -> {
                // Saved before leaving for the card page so that completePurchase can find the
                // order after returning, even if the process was recreated.
                savedStateHandle["order_id"] = response.orderId
                navigateTo(NavigationCommand.LaunchCardPurchaseWebViewOneClickSign(response.redirectUrl))
            }
            is BuyTicketResponse.SwishTokenResponse -> {
                // Saved before opening Swish, for the same reason as in the card case.
                savedStateHandle["order_id"] = response.orderId
                launchSwish(response.token)
            }
            else -> uiState.postValue(UiState.ERROR)
        }
    }
    
    private val paymentFlow =
        tokenRepository.getToken(getDeviceId())
            .onStart { uiState.postValue(UiState.LOADING) }
            .transformLatest { token ->
                when (paymentType) {
                    PaymentType.CARD -> emitAll(buyTicketWithCard(token, bearerId))
                    PaymentType.SWISH -> emitAll(buyTicketWithSwish(token))
                }
            }
            .onEach(::onBuyTicketResponse)
            .flowOn(Dispatchers.IO)
    
    init {
        paymentFlow.launchIn(viewModelScope)
    }
    
    init {
        paymentErrorSharedViewModel.onDismiss.asFlow()
            .onEach { navigateTo(NavigationCommand.NavigateUp) }
            .flowOn(Dispatchers.Main)
            .launchIn(viewModelScope)
    }
    
    private fun launchSwish(swishToken: String) {
        if (SwishUtil.isSwishInstalled(appContext())) {
            navigateTo(NavigationCommand.LaunchSwish(swishToken))
        } else {
            // Without Swish installed the payment cannot continue, so the screen is left.
            navigateTo(NavigationCommand.NavigateUp)
        }
    }
    
    fun onCardPurchaseActivityResult(result: CardPurchaseResult) {
        when (result) {
            is CardPurchaseResult.Success -> completePurchase()
            else -> navigateTo(NavigationCommand.NavigateUp)
        }
    }
    
    private fun completePurchase() {
        // Without a saved order id there is nothing to look up, so nothing happens.
        savedStateHandle.get<String>("order_id")?.also { orderId ->
            getOrderFlow(orderId).launchIn(viewModelScope)
        }
    }
    
    private fun getOrderFlow(orderId: String): Flow<NetworkResponse<OrderResult>> {
        // Holds the latest user token so the receipt can be sent with it
        var token = ""
        return tokenRepository.getToken(getDeviceId()).onStart { uiState.postValue(UiState.LOADING) }
            .transformLatest { t ->
                token = t
                emit(purchaseRepository.getOrder(orderId, t))
            }
            .onEach { networkResponse ->
                if (networkResponse !is NetworkResponse.Success) {
                    uiState.postValue(UiState.ERROR)
                    _errorMessage.postValue(getString(R.string.purchase_completed_but_no_confirmation))
                } else {
                    when (networkResponse.data.state) {
                        // Thrown so that retryWhen polls again; a NEW order means payment has not
                        // been confirmed yet.
                        OrderState.NEW -> throw OrderUnfulfilledException()
                        OrderState.FULFILLED -> sendReceiptAndGoToConfirmation(orderId, token, networkResponse.data)
                        OrderState.CANCELLED -> navigateTo(NavigationCommand.NavigateUp)
                        else -> Unit
                    }
                }
            }
            .retryWhen { _, attempt ->
                if (attempt >= 2) {
                    false
                } else {
                    delay(3000)
                    true
                }
            }
            .catch { throwable ->
                when (throwable) {
                    is OrderUnfulfilledException -> {
                        uiState.postValue(UiState.ERROR)
                        _errorMessage.postValue(getString(R.string.purchase_completed_but_no_confirmation))
                    }
                    else -> throw throwable
                }
            }
    }
    
    private var retryOrderFlowAttempts = 0
    
    private suspend fun sendReceiptAndGoToConfirmation(orderId: String, userToken: String, orderResult: OrderResult) {
        val storedEmail = sharedPreferenceHandler.storedEmail
        // A receipt is only sent when a non-blank email is stored and a token is present;
        // otherwise the user goes straight to confirmation.
        if (!storedEmail.isNullOrBlank() && userToken.isNotEmpty()) {
            if (receiptRepository.sendReceiptByOrderId(orderId, storedEmail, userToken)) {
                navigateTo(NavigationCommand.NavigateToConfirmation(orderResult))
            } else {
                // The purchase has already gone through, so a failed receipt only shows an alert,
                // and dismissing it still opens the confirmation.
                navigateTo(
                    NavigationCommand.ShowAlert(
                        getString(R.string.purchase_completed_send_receipt_failed)
                    ) { navigateTo(NavigationCommand.NavigateToConfirmation(orderResult)) }
                )
            }
        } else {
            navigateTo(NavigationCommand.NavigateToConfirmation(orderResult))
        }
    }
    
    fun onRetryClicked() {
        val orderId = savedStateHandle.get<String>("order_id")
        // No saved order id means no order reached the payment step, so the whole purchase is
        // restarted from a new collection of paymentFlow.
        if (orderId.isNullOrEmpty()) {
            paymentFlow.launchIn(viewModelScope)
        } else {
            // The counter is never reset. The first retry polls the order again; the second sends
            // the user back to the travel card start.
            retryOrderFlowAttempts++
            if (retryOrderFlowAttempts < 2) {
                getOrderFlow(orderId).launchIn(viewModelScope)
            } else {
                navigateTo(NavigationCommand.NavigateToTravelCardStart)
            }
        }
    }
    
    fun onSwishActivityResult(result: SwishResult?) {
        when (result) {
            // A null result is handled like a failure.
            SwishResult.SUCCESS -> completePurchase()
            else -> navigateTo(NavigationCommand.NavigateUp)
        }
    }
    
    private fun navigateTo(navigationCommand: NavigationCommand) {
        // Launches in viewModelScope so callers that are not suspending, or that run on IO, can
        // still send a command.
        viewModelScope.launch {
            _navigationCommands.emit(navigationCommand)
        }
    }
    
    class OrderUnfulfilledException : Exception()
    
    private enum class UiState {
        LOADING,
        ERROR,
    }
}
