/*
 * Runs the final checkout step: it creates a card or Swish order through OrderManager, hands it to
 * the external payment screen, and then checks the order's outcome to finish or report the
 * purchase. The saved "order_id" entry marks a payment in progress. It is written once the order
 * is created and removed on success, on cancellation or when creation throws. Its presence decides
 * whether startup and retry create a new order or look up the existing one. After a successful
 * order it refreshes tickets, may store the purchase and email a receipt, and then navigates
 * through the constructor callbacks. The screen follows uiState, while `order` and `paymentType`
 * must be assigned before createOrder runs.
 */
package com.sl.slbiljetter.tickets.ui.fragments.purchase.checkout.ongoing

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.sl.slbiljetter.domain.ticket.order.PurchasedOrder
import com.sl.slbiljetter.domain.ticket.order.OrderTicketBundle
import com.sl.slbiljetter.domain.ticket.product.isSingleSlTicket
import com.sl.slbiljetter.domain.ticket.travelcard.PaymentType
import com.sl.slbiljetter.repositories.ReceiptRepository
import com.sl.slbiljetter.repositories.TicketOfferingsRepository
import com.sl.slbiljetter.repositories.UserTokenRepository
import com.sl.slbiljetter.repositories.more.MorePreferencesRepository
import com.sl.slbiljetter.repositories.network.NetworkResponse
import com.sl.slbiljetter.repositories.tickets.TicketPreferencesRepository
import com.sl.slbiljetter.repositories.tickets.TicketRepository
import com.sl.slbiljetter.repositories.tickets.purchase.CreateOrderResponse
import com.sl.slbiljetter.repositories.tickets.purchase.PurchaseRepository
import com.sl.slbiljetter.repositories.util.DeviceIdProvider
import com.sl.slbiljetter.sharedfeatures.util.SwishUtil
import com.sl.slbiljetter.sharedfeatures.util.coroutines.DefaultDispatcherProvider
import com.sl.slbiljetter.sharedfeatures.util.coroutines.DispatcherProvider
import com.sl.slbiljetter.sharedfeatures.util.tracking.Tracking
import com.sl.slbiljetter.sharedfeatures.util.tracking.ViewEvent
import com.sl.slbiljetter.sharedresources.StringProvider
import com.sl.slbiljetter.tickets.R
import com.sl.slbiljetter.tickets.ui.fragments.apptickets.purchase.ongoing.OrderManager
import com.sl.slbiljetter.tickets.ui.fragments.apptickets.purchase.ongoing.OrderResult
import com.sl.slbiljetter.tickets.ui.fragments.apptickets.purchase.ongoing.paymentmethods.paymentprovider.CardPurchaseResult
import com.sl.slbiljetter.tickets.ui.fragments.apptickets.purchase.ongoing.paymentmethods.paymentprovider.PaymentProviderInput
import com.sl.slbiljetter.tickets.ui.fragments.apptickets.purchase.ongoing.paymentmethods.swish.SwishResult
import com.sl.slbiljetter.tickets.ui.fragments.travelcard.data.Order

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import timber.log.Timber

/**
 * The navigation and launch lambdas are called directly from the view model. The two navigation
 * targets receive the order id, and the Swish launcher receives the payment token returned at
 * order creation.
 */
class OngoingPurchaseViewModel(
    private val savedStateHandle: SavedStateHandle,
    private val stringProvider: StringProvider,
    private val deviceIdProvider: DeviceIdProvider,
    private val tokenRepository: UserTokenRepository,
    private val ticketRepository: TicketRepository,
    private val receiptRepository: ReceiptRepository,
    private val morePreferencesRepository: MorePreferencesRepository,
    private val ticketPreferencesRepository: TicketPreferencesRepository,
    private val ticketOfferingsRepository: TicketOfferingsRepository,
    private val purchaseRepository: PurchaseRepository,
    private val swishUtil: SwishUtil,
    private val orderManager: OrderManager,
    private val onNavigateToConfirmation: (String) -> Unit,
    private val onNavigateToStart: (String) -> Unit,
    private val onNavigateUp: () -> Unit,
    private val onLaunchCardPurchase: (PaymentProviderInput.OneClickSign) -> Unit,
    private val onLaunchSwishPurchase: (String) -> Unit,
    private val tracker: Tracking,
    private val dispatchers: DispatcherProvider = DefaultDispatcherProvider(),
) : ViewModel() {

    /**
     * Reading this before it is assigned throws UninitializedPropertyAccessException. It is read
     * when creating the order, when the order succeeds, and again when navigating.
     */
    lateinit var order: Order
    /**
     * Selects which OrderManager create call runs, and whether a 422 failure message is shown as
     * an alert.
     */
    lateinit var paymentType: PaymentType

    /**
     * Starts as Loading and is replaced by Error or Cancelled on problems. Only onRetryClicked
     * sets Loading again. Success leaves the state as it is and navigates instead.
     */
    val uiState = mutableStateOf<UIState>(UIState.Loading)

    init {
        // With an id already saved, as when the state handle is restored, no order is created and
        // the state stays Loading until a retry or a payment result arrives.
        if (savedStateHandle.get<String>("order_id").isNullOrEmpty()) {
            // Posted to Main so order and paymentType are assigned before createOrder reads them.
            viewModelScope.launch(Dispatchers.Main) {
                createOrder()
            }
        }
    }

    fun onRetryClicked() {
        // Without a saved id, a retry creates a fresh order. With one, it queries that order
        // instead, so the same purchase is not placed twice.
        uiState.value = UIState.Loading
        val orderId = savedStateHandle.get<String>("order_id")
        if (orderId.isNullOrEmpty()) {
            createOrder()
        } else {
            viewModelScope.launch(dispatchers.io()) {
                val result = orderManager.getOrder(orderId)
                handleOrderResult(result, orderId)
            }
        }
    }

    /**
     * A null result or any value other than SUCCESS or CANCELED goes up without showing an error.
     * CANCELED shows the Cancelled state with the Swish-specific message.
     */
    fun onSwishActivityResult(swishResult: SwishResult?) {
        when (swishResult) {
            SwishResult.SUCCESS -> {
                completePurchase()
            }
            SwishResult.CANCELED -> {
                viewModelScope.launch(dispatchers.main()) {
                    setError(true)
                }
            }
            else -> {
                onNavigateUp()
            }
        }
    }

    /**
     * Any outcome other than Success, including failures, navigates up without setting an error
     * state.
     */
    fun onCardPurchaseActivityResult(result: CardPurchaseResult) {
        when (result) {
            is CardPurchaseResult.Success -> {
                completePurchase()
            }
            else -> {
                onNavigateUp()
            }
        }
    }

    private fun createOrder() {
        // Takes only the first installation id and token. It switches to Main before launchPayment
        // because that method writes uiState and calls navigation callbacks.
        viewModelScope.launch(dispatchers.io()) {
            try {
                val applicationId = deviceIdProvider.appInstallationId.first()
                val userToken = tokenRepository.getToken(applicationId).first()

                // Copied to a local because a lateinit var cannot be smart cast. The local lets
                // the Card branch read agreementReference.
                val paymentTypeLocal = paymentType
                // This `when` is used as an expression and has no else branch, so it only compiles
                // if Card and Swish cover every PaymentType.
                val response = when (paymentTypeLocal) {
                    is PaymentType.Card -> {
                        orderManager.createCardOrder(
                            userToken,
                            paymentTypeLocal.agreementReference,
                            order,
                            order.travelCardBearerId
                        )
                    }
                    PaymentType.Swish -> {
                        orderManager.createSwishOrder(
                            userToken,
                            order,
                            order.travelCardBearerId,
                        )
                    }
                }
                withContext(dispatchers.main()) {
                    launchPayment(response, paymentTypeLocal)
                }
            } catch (exception: Exception) {
                // Clearing the id makes the next retry create a new order rather than look up one
                // that may never have been created.
                savedStateHandle.remove<String>("order_id")
                Timber.e("Initiate payment failure: ${exception.message}")
                setError()
            }
        }
    }

    /**
     * The flag only picks the variant. True gives Cancelled with the Swish-cancelled text, and the
     * default gives Error with the payment-service text. Both use the same heading, and the write
     * happens on Main so callers on io can use it.
     */
    private suspend fun setError(swishCancelled: Boolean = false) {
        withContext(Dispatchers.Main) {
            uiState.value = if (swishCancelled) {
                UIState.Cancelled(
                    heading = stringProvider.stringFrom(R.string.could_not_complete_purchase),
                    message = stringProvider.stringFrom(R.string.swish_was_cancelled)
                )
            } else {
                UIState.Error(
                    heading = stringProvider.stringFrom(R.string.could_not_complete_purchase),
                    message = stringProvider.stringFrom(R.string.problems_contacting_payment_service)
                )
            }
        }
    }

    private fun launchPayment(
        response: CreateOrderResponse,
        paymentType: PaymentType
    ) {
        when (response) {
            is CreateOrderResponse.SwishTokenResponse -> {
                // The id is saved before handing off, so the later payment result can find the
                // order through completePurchase.
                savedStateHandle["order_id"] = response.orderId
                launchSwish(response.token)
            }
            is CreateOrderResponse.CardPaymentResponse -> {
                savedStateHandle["order_id"] = response.orderId
                launchCardPayment(response.redirectUrl)
            }
            is CreateOrderResponse.TicketPurchaseFailed -> {
                // A 422 card purchase failure shows the returned message as an alert
                val errorMessage = response.message
                // Example: status 422 with message "x" on a Card payment gives an Error with a
                // blank heading and an alert showing "x". The same response for Swish, or any
                // other status, gives no alert.
                val errorAlert = if (
                    response.statusCode == 422 &&
                    errorMessage != null &&
                    paymentType is PaymentType.Card
                ) {
                    Alert(message = errorMessage, onDismiss = null)
                } else {
                    null
                }
                uiState.value = UIState.Error(
                    heading = "",
                    message = stringProvider.stringFrom(R.string.problems_contacting_payment_service),
                    alert = errorAlert
                )
            }
            else -> {
                // Leaves any saved id untouched.
                uiState.value = UIState.Error(
                    heading = stringProvider.stringFrom(R.string.could_not_complete_purchase),
                    message = stringProvider.stringFrom(R.string.problems_contacting_payment_service)
                )
            }
        }
    }

    private fun launchSwish(swishToken: String) {
        // If Swish is not installed, the screen goes up without an error, even though the order id
        // is already saved.
        if (swishUtil.isSwishInstalled()) {
            onLaunchSwishPurchase(swishToken)
        } else {
            onNavigateUp()
        }
    }

    private fun launchCardPayment(redirectUrl: String) {
        onLaunchCardPurchase(PaymentProviderInput.OneClickSign(redirectUrl = redirectUrl))
    }

    private fun completePurchase() {
        // With no saved id this does nothing, and the UI keeps its current state. The launch uses
        // viewModelScope's default dispatcher.
        val orderId = savedStateHandle.get<String>("order_id")
        if (orderId != null) {
            viewModelScope.launch {
                val result = orderManager.getOrder(orderId)
                handleOrderResult(result, orderId)
            }
        }
    }

    /**
     * Success clears the id and continues on IO. Failure keeps the id, so a retry queries the same
     * order again. Cancelled clears it, so a retry creates a new order.
     */
    private fun handleOrderResult(orderResult: OrderResult, orderId: String) {
        when (orderResult) {
            is OrderResult.Success -> {
                savedStateHandle.remove<String>("order_id")
                viewModelScope.launch(Dispatchers.IO) {
                    val product = ticketOfferingsRepository.getTicketOfferingGroupByProductCodeAsFlow(
                        order.productCode
                    ).first()

                    // Local variables to make comprehension more obvious
                    val isSinglePurchase = order.totalNumberOfTravellers == 1
                    // A missing product counts as not a single SL ticket, so the confirmation
                    // screen is shown.
                    val isValidTicketOffering = product?.isSingleSlTicket() ?: false

                    // Example: one traveller buying a single SL ticket skips confirmation. Two
                    // travellers, or any other product, do not.
                    val shouldSkipConfirmation =
                        isSinglePurchase && isValidTicketOffering

                    // Fetch the tickets once so the new ticket is loaded before navigating.
                    fetchAppTicketsFlow().firstOrNull()

                    // Only orders without a travel card bearer are stored as a PurchasedOrder,
                    // keyed by order id with all their ticket ids. If the bundles are null,
                    // nothing is stored.
                    if (order.travelCardBearerId.isNullOrEmpty()) {
                        orderResult.data.ticketBundles?.let { ticketBundles ->
                            storeOrderAfterPurchase(orderId, ticketBundles.map { it.ticketId })
                        }
                    }
                    sendReceiptAndNavigate(orderId, shouldSkipConfirmation)
                }
            }
            is OrderResult.Failure -> {
                uiState.value = UIState.Error(
                    stringProvider.stringFrom(R.string.could_not_retrieve_purchase_confirmation),
                    stringProvider.stringFrom(R.string.purchase_completed_but_no_confirmation)
                )
            }
            OrderResult.Cancelled -> {
                savedStateHandle.remove<String>("order_id")
                uiState.value = UIState.Cancelled(
                    heading = stringProvider.stringFrom(R.string.could_not_complete_purchase),
                    message = stringProvider.stringFrom(R.string.the_purchase_could_not_be_completed),
                )
            }
        }
    }

    private suspend fun storeOrderAfterPurchase(orderId: String, ticketIds: List<String>) {
        purchaseRepository.storePurchasedOrder(
            PurchasedOrder(
                orderId = orderId,
                ticketIds = ticketIds
            )
        )
    }

    /**
     * Chains installation id to token to ticket fetch. flatMapLatest restarts the inner flow
     * whenever an upstream value changes, and the caller takes only the first emission.
     */
    private fun fetchAppTicketsFlow(): Flow<NetworkResponse<List<OrderTicketBundle>>> {
        return deviceIdProvider.appInstallationId
            .flatMapLatest { deviceId ->
                tokenRepository.getToken(deviceId).map { token ->
                    Pair(token, deviceId)
                }
            }
            .flatMapLatest { (token, deviceId) ->
                ticketRepository.fetchTicketsFlow(token, deviceId)
            }
    }

    private suspend fun sendReceiptAndNavigate(
        orderId: String,
        shouldSkipConfirmation: Boolean
    ) {
        // Marked fulfilled before any receipt attempt, so a failed send does not undo it.
        ticketPreferencesRepository.setPurchaseFulfilled(true)
        val email = morePreferencesRepository.getReceiptEmailFlow().firstOrNull()
        val autoSend = morePreferencesRepository.getAutoSendReceiptFlow().first()

        // Example: a blank email, or auto-send turned off, navigates at once without contacting
        // the receipt service.
        if (email.isNullOrBlank() || !autoSend) {
            navigate(orderId, shouldSkipConfirmation)
            return
        }

        val sent = sendReceipt(orderId, email)

        // A failed send shows an Error with an empty heading and message, plus an alert.
        // Dismissing the alert makes the same start-or-confirmation choice as navigate.
        if (!sent) {
            uiState.value = UIState.Error(
                heading = "",
                message = "",
                alert = Alert(
                    message = stringProvider.stringFrom(R.string.purchase_completed_send_receipt_failed),
                    onDismiss = {
                        if (shouldSkipConfirmation && order.travelCardBearerId.isNullOrEmpty()) {
                            onNavigateToStart(orderId)
                        } else {
                            onNavigateToConfirmation(orderId)
                        }
                    }
                )
            )
        } else {
            navigate(orderId, shouldSkipConfirmation)
        }
    }

    private suspend fun sendReceipt(orderId: String, email: String): Boolean {
        return receiptRepository.sendReceiptSlAppApi(orderId, email)
    }

    private suspend fun navigate(orderId: String, shouldSkipConfirmation: Boolean) {
        withContext(dispatchers.main()) {
            // Travel card orders go to confirmation even when skipping would otherwise apply.
            if (shouldSkipConfirmation && order.travelCardBearerId.isNullOrEmpty()) {
                onNavigateToStart(orderId)
            } else {
                onNavigateToConfirmation(orderId)
            }
        }
    }

    /**
     * Reports the view under the "ticketsTab" category with VIEW_ID.
     */
    fun trackView() = tracker.onView(ViewEvent("ticketsTab", VIEW_ID))

    /**
     * Loading has no data. Error may carry an alert, and Cancelled never does.
     */
    sealed class UIState {
        object Loading : UIState()
        data class Error(
            val heading: String,
            val message: String,
            val alert: Alert? = null
        ) : UIState()
        data class Cancelled(
            val heading: String,
            val message: String
        ) : UIState()
    }

    /**
     * onDismiss is null for the 422 card message. For a failed receipt it holds the navigation to
     * run after dismissal.
     */
    data class Alert(
        val message: String,
        val onDismiss: (() -> Unit)?
    )

    companion object {
        /**
         * Identifier sent with the tracked view event.
         */
        const val VIEW_ID = "checkout/processingPurchase"
    }
}
