/*
 * Runs the travel-card purchase screen. It fetches a user token and creates a card or Swish order,
 * launches the external payment step, then polls the order until it is fulfilled and sends an
 * email receipt before going to confirmation. The order id is kept in the SavedStateHandle between
 * order creation and the payment result, so completePurchase and onRetryClicked can find it.
 * Screen state lives in one LiveData that is mapped into loading, error and title values. All
 * navigation goes through navigateTo into a shared flow that the screen collects.
 */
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
import com.sl.slbiljetter.commons.data.appdomain.travelcard.OrderResult
import com.sl.slbiljetter.commons.data.appdomain.travelcard.OrderState
import com.sl.slbiljetter.commons.data.appdomain.travelcard.PaymentType
import com.sl.slbiljetter.repositories.data.appdomain.mbs.purchase.OrderResult as PurchaseOrderResult
import com.sl.slbiljetter.repositories.data.appdomain.mbs.purchase.OrderState as PurchaseOrderState
import com.sl.slbiljetter.repositories.network.NetworkResponse
import com.sl.slbiljetter.commons.util.SwishUtil
import com.sl.slbiljetter.commons.util.extensions.appContext
import com.sl.slbiljetter.commons.util.extensions.asNavigationCommandFlow
import com.sl.slbiljetter.commons.util.extensions.getDeviceId
import com.sl.slbiljetter.commons.util.extensions.getString
import com.sl.slbiljetter.repositories.ReceiptRepository
import com.sl.slbiljetter.repositories.UserTokenRepository
import com.sl.slbiljetter.repositories.tickets.purchase.CreateOrderResponse
import com.sl.slbiljetter.repositories.tickets.purchase.PurchaseRepository
import com.sl.slbiljetter.tickets.R
import com.sl.slbiljetter.tickets.ui.fragments.apptickets.purchase.ongoing.OrderManager
import com.sl.slbiljetter.tickets.ui.fragments.apptickets.purchase.ongoing.paymentmethods.paymentprovider.CardPurchaseResult
import com.sl.slbiljetter.tickets.ui.fragments.apptickets.purchase.ongoing.swish.SwishResult
import com.sl.slbiljetter.tickets.ui.fragments.paymenterror.PaymentErrorSharedViewModel
import com.sl.slbiljetter.tickets.ui.fragments.travelcard.data.Order
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.retryWhen
import kotlinx.coroutines.flow.transformLatest
import kotlinx.coroutines.launch
import kotlin.jvm.internal.Ref

private const val MINIMUM_POLL_TIME_IN_MILLIS = 500
private const val POLL_ATTEMPTS = 10
private const val SAVED_STATE_ORDER_ID_KEY = "order_id"

/**
 * order, paymentType and bearerId stay fixed for the view model's life. paymentType decides
 * between card and Swish in BuyTicketFlatMapLatest.
 */
internal class TravelCardOngoingPurchaseViewModel(
    private val savedStateHandle: SavedStateHandle,
    app: Application,
    internal val purchaseRepository: PurchaseRepository,
    private val orderManager: OrderManager,
    private val tokenRepository: UserTokenRepository,
    private val receiptRepository: ReceiptRepository,
    private val sharedPreferenceHandler: SharedPreferenceHandler,
    paymentErrorSharedViewModel: PaymentErrorSharedViewModel,
    private val order: Order,
    internal val paymentType: PaymentType,
    private val bearerId: String,
) : AndroidViewModel(app) {
    
    /**
     * Single source for the screen's state. It starts as LOADING so the spinner shows before a
     * token arrives. It is written with postValue because paymentFlow updates it from
     * Dispatchers.IO.
     */
    private val uiState: MutableLiveData<UiState> = MutableLiveData(UiState.LOADING)
    val isInLoadingState = uiState.map { it == UiState.LOADING }
    val isInErrorState = uiState.map { it == UiState.ERROR }
    /**
     * ERROR shows the oops heading; LOADING shows the order confirmation heading.
     */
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
     * Accessibility text: the current title, a space, then the header string.
     */
    val titleContentDescription = title.map { it + " " + getString(R.string.header) }
    
    /**
     * Default error text. It is replaced with the purchase-completed message when the order lookup
     * fails or polling gives up.
     */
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
        /**
         * dismissed runs when the alert closes. The receipt-failure path passes
         * SendReceiptAndGoToConfirmation here, so closing the alert still leads to confirmation.
         */
        data class ShowAlert(val message: String, val dismissed: () -> Unit) : NavigationCommand()
    }
    
    /**
     * A default MutableSharedFlow has no replay or buffer. Emit suspends until collectors take the
     * command, and a command emitted with no collector is not kept.
     */
    private val _navigationCommands = MutableSharedFlow<NavigationCommand>()
    val navigationCommands: SharedFlow<NavigationCommand>
        get() = _navigationCommands.asNavigationCommandFlow(viewModelScope)
    // endregion navigation
    
    internal fun buyTicketWithCard(userToken: String, agreementRef: String): Flow<CreateOrderResponse> =
        flow { emit(orderManager.createCardOrder(userToken, agreementRef, order, bearerId)) }

    internal fun buyTicketWithSwish(userToken: String): Flow<CreateOrderResponse> =
        flow { emit(orderManager.createSwishOrder(userToken, order, bearerId)) }

    /**
     * Saves the order id before launching payment, so completePurchase can poll that order when
     * the payment result returns, even after the process is recreated. Any response other than
     * card or Swish sets ERROR, which offers retry.
     */
    private fun onBuyTicketResponse(response: CreateOrderResponse) {
        when (response) {
            is CreateOrderResponse.CardPaymentResponse -> {
                savedStateHandle[SAVED_STATE_ORDER_ID_KEY] = response.orderId
                navigateTo(NavigationCommand.LaunchCardPurchaseWebViewOneClickSign(response.redirectUrl))
            }
            is CreateOrderResponse.SwishTokenResponse -> {
                savedStateHandle[SAVED_STATE_ORDER_ID_KEY] = response.orderId
                launchSwish(response.token)
            }
            else -> uiState.postValue(UiState.ERROR)
        }
    }
    
    /**
     * Each token restarts order creation, and transformLatest cancels any unfinished one. The
     * response is then routed to payment. flowOn(IO) also covers onEach, so onBuyTicketResponse
     * runs off the main thread.
     */
    private val paymentFlow =
        tokenRepository.getToken(getDeviceId())
            .onStart { uiState.postValue(UiState.LOADING) }
            .transformLatest(BuyTicketFlatMapLatest(this))
            .onEach(::onBuyTicketResponse)
            .flowOn(Dispatchers.IO)
    
    /**
     * This init must follow the paymentFlow declaration. Initializers run in text order, so an
     * earlier init would find paymentFlow not yet set.
     */
    init {
        paymentFlow.launchIn(viewModelScope)
    }
    
    init {
        // Every dismissal of the shared payment-error screen also closes this screen.
        paymentErrorSharedViewModel.onDismiss.asFlow()
            .onEach { navigateTo(NavigationCommand.NavigateUp) }
            .flowOn(Dispatchers.Main)
            .launchIn(viewModelScope)
    }
    
    /**
     * If Swish is not installed, the user is sent back instead of being shown an error.
     */
    private fun launchSwish(swishToken: String) {
        if (SwishUtil.isSwishInstalled(appContext())) {
            navigateTo(NavigationCommand.LaunchSwish(swishToken))
        } else {
            navigateTo(NavigationCommand.NavigateUp)
        }
    }
    
    /**
     * Only Success polls the order; any other result leaves the screen.
     */
    fun onCardPurchaseActivityResult(result: CardPurchaseResult) {
        when (result) {
            is CardPurchaseResult.Success -> completePurchase()
            else -> navigateTo(NavigationCommand.NavigateUp)
        }
    }
    
    /**
     * With no saved order id, nothing is polled and the screen stays as it is.
     */
    private fun completePurchase() {
        savedStateHandle.get<String>(SAVED_STATE_ORDER_ID_KEY)?.also { orderId ->
            getOrderFlow(orderId).launchIn(viewModelScope)
        }
    }
    
    /**
     * Polls the order. A CREATED state throws, and retryWhen answers by re-running the whole
     * upstream, including the token fetch and LOADING. Example: the first ten throws are retried
     * after 0, 500 … 4500 ms, and the eleventh reaches catch and shows the error. FULFILLED sends
     * the receipt, CANCELLED navigates up, and other states leave the screen loading. retryWhen
     * must sit below onEach, or the thrown exception would bypass it.
     */
    private fun getOrderFlow(orderId: String): Flow<NetworkResponse<PurchaseOrderResult>> {
        // Holds the latest user token so the receipt can be sent with it
        val token = Ref.ObjectRef<String>().apply { element = "" }
        return tokenRepository.getToken(getDeviceId()).onStart { uiState.postValue(UiState.LOADING) }
            .transformLatest(GetOrderFlowFlatMapLatest(token, this, orderId))
            .onEach { networkResponse ->
                if (networkResponse !is NetworkResponse.Success) {
                    uiState.postValue(UiState.ERROR)
                    _errorMessage.postValue(getString(R.string.purchase_completed_but_no_confirmation))
                } else {
                    when (networkResponse.data.state) {
                        // Thrown so that retryWhen polls again; a CREATED order means payment has
                        // not been confirmed yet.
                        PurchaseOrderState.CREATED -> throw OrderUnfulfilledException()
                        PurchaseOrderState.FULFILLED ->
                            sendReceiptAndGoToConfirmation(orderId, token.element, networkResponse.data.toTravelCardOrderResult())
                        PurchaseOrderState.CANCELLED -> navigateTo(NavigationCommand.NavigateUp)
                        else -> Unit
                    }
                }
            }
            .retryWhen(GetOrderFlowRetryPredicate())
            .catch { throwable ->
                when (throwable) {
                    is OrderUnfulfilledException -> {
                        // Polling has run out of retries. The screen shows the same message as a
                        // failed lookup.
                        uiState.postValue(UiState.ERROR)
                        _errorMessage.postValue(getString(R.string.purchase_completed_but_no_confirmation))
                    }
                    else -> throw throwable
                }
            }
    }
    
    /** The order as the confirmation reads it: the price, product code and the card it was bought for. */
    private fun PurchaseOrderResult.toTravelCardOrderResult() = OrderResult(
        grossAmountInCents = price?.amountInMinorUnit,
        bearerPan = bearerId,
        productCode = order.productCode,
        travelCardPan = bearerId,
        hasDormantTicket = null,
        state = OrderState.FULFILLED,
        ticketBundleId = ticketBundles?.firstOrNull()?.ticketId,
    )

    /**
     * Counts retry clicks that re-poll an existing order. Only the first is allowed: after the
     * increment, a value of 1 polls again and a value of 2 goes to the travel card start.
     */
    private var retryOrderFlowAttempts = 0
    
    /**
     * There are three outcomes. With no stored email or an empty token, it goes straight to
     * confirmation. A sent receipt also goes to confirmation. A failed send shows an alert whose
     * dismissal then goes to confirmation.
     */
    private suspend fun sendReceiptAndGoToConfirmation(orderId: String, userToken: String, orderResult: OrderResult) {
        val storedEmail = sharedPreferenceHandler.getStoredEmail()
        if (!storedEmail.isNullOrBlank() && userToken.isNotEmpty()) {
            if (receiptRepository.sendReceiptByOrderId(orderId, storedEmail, userToken)) {
                navigateTo(NavigationCommand.NavigateToConfirmation(orderResult))
            } else {
                navigateTo(
                    NavigationCommand.ShowAlert(
                        getString(R.string.purchase_completed_send_receipt_failed),
                        SendReceiptAndGoToConfirmation(this, orderResult)
                    )
                )
            }
        } else {
            navigateTo(NavigationCommand.NavigateToConfirmation(orderResult))
        }
    }
    
    /**
     * Without a saved order id, no order was created yet, so order creation starts over with a new
     * collection of paymentFlow.
     */
    fun onRetryClicked() {
        val orderId = savedStateHandle.get<String>(SAVED_STATE_ORDER_ID_KEY)
        if (orderId.isNullOrEmpty()) {
            paymentFlow.launchIn(viewModelScope)
        } else {
            retryOrderFlowAttempts++
            if (retryOrderFlowAttempts < 2) {
                getOrderFlow(orderId).launchIn(viewModelScope)
            } else {
                navigateTo(NavigationCommand.NavigateToTravelCardStart)
            }
        }
    }
    
    /**
     * A null result, like any non-success result, navigates up.
     */
    fun onSwishActivityResult(result: SwishResult?) {
        when (result) {
            SwishResult.SUCCESS -> completePurchase()
            else -> navigateTo(NavigationCommand.NavigateUp)
        }
    }
    
    /**
     * Launched in viewModelScope so that non-suspending callers can navigate; the emit may wait
     * for a collector.
     */
    internal fun navigateTo(navigationCommand: NavigationCommand) {
        viewModelScope.launch {
            _navigationCommands.emit(navigationCommand)
        }
    }
    
    /**
     * Used only as a signal, thrown for CREATED orders. GetOrderFlowRetryPredicate retries on it,
     * and the catch in getOrderFlow turns it into the error state.
     */
    class OrderUnfulfilledException : Exception()
    
    internal enum class UiState {
        LOADING,
        ERROR,
    }
}
