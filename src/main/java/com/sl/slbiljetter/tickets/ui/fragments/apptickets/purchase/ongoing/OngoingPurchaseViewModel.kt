/*
 * Runs one ticket purchase from order creation to the ticket list. It creates an order for the
 * current TicketRequest and starts payment by Swish when the Swish app is installed, or by a card
 * payment web page otherwise. After the payment result comes back, it polls the order until the
 * server reports it fulfilled, then sends a receipt and fetches the tickets. One-off screen
 * actions go out through the command LiveData and navigation through navigationCommands. The order
 * id and Swish token are kept in SavedStateHandle so a recreated ViewModel can find the order
 * again, and a remotely configured percentage picks which buy and completion path runs.
 */
package com.sl.slbiljetter.tickets.ui.fragments.apptickets.purchase.ongoing

import com.sl.slbiljetter.tickets.ui.fragments.travelcard.purchase.receive.TravelCardOngoingPurchaseViewModel
import android.app.Application
import android.content.pm.PackageManager
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.asFlow
import androidx.lifecycle.viewModelScope
import com.sl.slbiljetter.commons.data.SharedPreferenceHandler
import com.sl.slbiljetter.commons.data.appdomain.TicketOfferingsGroup
import com.sl.slbiljetter.commons.data.appdomain.isEligibleForLossGuarantee
import com.sl.slbiljetter.commons.data.appdomain.mbs.purchase.PaymentMethod
import com.sl.slbiljetter.commons.data.appdomain.ticket.GenerateTicketResponse
import com.sl.slbiljetter.commons.data.appdomain.ticket.TravellerCategory
import com.sl.slbiljetter.commons.data.sharedprefs.Purchase
import com.sl.slbiljetter.commons.util.RandomSelection
import com.sl.slbiljetter.commons.util.SwishUtil
import com.sl.slbiljetter.commons.util.databinding.SingleLiveData
import com.sl.slbiljetter.commons.util.exceptions.BuyTicketException
import com.sl.slbiljetter.commons.util.extensions.appContext
import com.sl.slbiljetter.commons.util.extensions.asNavigationCommandFlow
import com.sl.slbiljetter.commons.util.extensions.getDeviceId
import com.sl.slbiljetter.commons.util.extensions.getString
import com.sl.slbiljetter.repositories.ReceiptRepository
import com.sl.slbiljetter.repositories.TicketRequest
import com.sl.slbiljetter.repositories.UserTokenRepository
import com.sl.slbiljetter.domain.ticket.order.BearerType
import com.sl.slbiljetter.repositories.data.appdomain.mbs.purchase.OrderResponse
import com.sl.slbiljetter.repositories.data.appdomain.mbs.purchase.OrderResult
import com.sl.slbiljetter.repositories.data.appdomain.mbs.purchase.OrderState
import com.sl.slbiljetter.repositories.network.NetworkResponse
import com.sl.slbiljetter.repositories.network.getSlAppApiTapError
import com.sl.slbiljetter.repositories.tickets.TicketRepository
import com.sl.slbiljetter.repositories.tickets.purchase.BuyTicketResponse
import com.sl.slbiljetter.repositories.tickets.purchase.PurchaseRepository
import com.sl.slbiljetter.tickets.BuildConfig
import com.sl.slbiljetter.tickets.R
import com.sl.slbiljetter.tickets.ui.fragments.apptickets.purchase.ongoing.paymentmethods.paymentprovider.CardPurchaseResult
import com.sl.slbiljetter.tickets.ui.fragments.apptickets.purchase.ongoing.swish.SwishResult
import com.sl.slbiljetter.tickets.ui.fragments.paymenterror.PaymentErrorSharedViewModel
import com.sl.slbiljetter.sharedresources.extensions.convertToCrowns
import java.util.UUID
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.retryWhen
import se.sl.android.config.RemoteConfig
import timber.log.Timber

private const val SAVED_STATE_SWISH_TOKEN_KEY = "swish_token"
private const val SAVED_STATE_ORDER_ID_KEY = "order_id"

private const val MINIMUM_POLL_TIME_IN_MILLIS = 500

// Poll status max N times
private const val POLL_ATTEMPTS = 10

/**
 * currentTicketRequest describes the ticket being bought. Every order step reads it and the Swish
 * steps write its swishRequestToken, so it must stay the same request for the ViewModel's whole
 * life.
 */
class OngoingPurchaseViewModel(
    private val savedStateHandle: SavedStateHandle,
    app: Application,
    internal val purchaseRepository: PurchaseRepository,
    internal val tokenRepository: UserTokenRepository,
    private val ticketRepository: TicketRepository,
    private val receiptRepository: ReceiptRepository,
    paymentErrorSharedViewModel: PaymentErrorSharedViewModel,
    internal val currentTicketRequest: TicketRequest,
    private val sharedPreferenceHandler: SharedPreferenceHandler
) : AndroidViewModel(app) {

    /**
     * One-off screen actions sent through SingleLiveData. The two launch commands start the Swish
     * app or the card payment page, and the others show dialogs.
     */
    sealed class Command {
        data class LaunchSwish(val swishToken: String) : Command()
        data class LaunchCardPurchaseWebViewOneClickSign(val redirectUrl: String) : Command()
        data class ShowResponseErrorDialog(val body: String) : Command()
        data class ShowResponseBuyWarningDialog(val body: String) : Command()
        data class ShowSendReceiptErrorDialog(val title: String, val body: String, val orderResult: OrderResult): Command()
    }

    /**
     * Navigation targets, sent through the navigationCommands flow instead of the command
     * LiveData.
     */
    sealed class NavigationCommand {
        data class ShowPaymentErrorDialog(val title: String, val body: String): NavigationCommand()
        object NavigateUp: NavigationCommand()
        object NavigateToRetryFetchDialog: NavigationCommand()
        object NavigateToConfirmLossGuarantee: NavigationCommand()
        object NavigateToPurchaseStart: NavigationCommand()
    }

    private val _command = SingleLiveData<Command>()
    val command: LiveData<Command> = _command
    /**
     * With replay 0, a command is not kept for collectors that subscribe later. navigateTo emits
     * it from a coroutine, so callers do not have to suspend.
     */
    private val _navigationCommands = MutableSharedFlow<NavigationCommand>(replay = 0)
    val navigationCommands: SharedFlow<NavigationCommand>
        get() = _navigationCommands.asNavigationCommandFlow(viewModelScope)
    /**
     * Each value posted here restarts the older buy chain in init. flatMapLatest cancels a buy
     * that is still running when a new value arrives.
     */
    private val triggerBuy: MutableLiveData<Unit> = MutableLiveData()

    /**
     * Set only by a card payment response. completeCardPurchase falls back to the saved order id
     * when this is null, as after the ViewModel is recreated.
     */
    private var orderId: Int? = null

    private val remoteConfig = RemoteConfig.getInstance(app)
    /**
     * The percentage defaults to 0.0 when the remote value is missing. The choice of flow is made
     * once at construction and is fixed for the life of this ViewModel.
     */
    private val selectPercent = remoteConfig.getDoubleValue("new_order_flow_enabled_percentage", 0.0)
    private val newOrderFlowEnabled = RandomSelection.isInSelection(app, selectPercent, "new_order_flow_enabled_percentage")

    // Purchase flow used when the new order flow is enabled.
    private val paymentFlow: Flow<BuyTicketResponse> = tokenRepository.getToken(getDeviceId())
        .flatMapLatest { token ->
            when {
                // Swish is chosen whenever its app is installed. The card chain runs otherwise,
                // with no agreement reference.
                SwishUtil.isSwishInstalled(appContext()) -> {
                    buyTicketWithSwish(token)
                }
                else -> {
                    buyTicketWithCard(token)
                }
            }
        }
        .onEach {
            onBuyTicketResponse(it)
        }
        .flowOn(Dispatchers.IO)

    init {
        // Same chain as paymentFlow, except that each value on triggerBuy starts it again,
        // beginning with a fresh user token.
        val buyFlow = triggerBuy.asFlow().flatMapLatest {
            tokenRepository.getToken(getDeviceId())
        }.flatMapLatest { token ->
            when {
                SwishUtil.isSwishInstalled(appContext()) -> {
                    buyTicketWithSwish(token)
                }
                else -> {
                    buyTicketWithCard(token)
                }
            }
        }.onEach {
            onBuyTicketResponse(it)
        }.flowOn(Dispatchers.IO)

        // Launched in both modes, but it stays idle until something is posted to triggerBuy.
        buyFlow.launchIn(viewModelScope)

        // Dismissing the shared payment error dialog always leaves this screen.
        paymentErrorSharedViewModel.onDismiss.asFlow().onEach {
            navigateTo(NavigationCommand.NavigateUp)
        }.flowOn(Dispatchers.IO).launchIn(viewModelScope)

        // A stored Swish token or order id means an order was already created and its payment
        // launched before this ViewModel was recreated. A buy only starts when neither is stored,
        // so returning from Swish or the card payment page does not place a second order.
        val swishToken = savedStateHandle.get<String>("swish_token")
        if (swishToken.isNullOrEmpty() && savedStateHandle.get<String>("order_id").isNullOrEmpty()) {
            if (newOrderFlowEnabled){
                paymentFlow.launchIn(viewModelScope)
            } else {
                // postValue hands the value over on the main thread, and the asFlow observer then
                // starts buyFlow.
                triggerBuy.postValue(Unit)
            }
        }
    }

    /**
     * Runs on the IO dispatcher because its onEach sits above flowOn, which is why LiveData is
     * updated with postValue. Each order-creating response saves the order id first, so a later
     * payment result can find the order.
     */
    private fun onBuyTicketResponse(response: BuyTicketResponse?) {
        when (response) {
            is BuyTicketResponse.SwishTokenResponse -> {
                savedStateHandle.set("order_id", response.orderId)
                saveTicketRequestAndLaunchSwish(response.token)
            }
            is BuyTicketResponse.CardPaymentResponse -> {
                savedStateHandle.set("order_id", response.orderId)
                // Also kept in memory, and completeCardPurchase reads this copy before the saved
                // one.
                orderId = response.orderId.toInt()
                _command.postValue(Command.LaunchCardPurchaseWebViewOneClickSign(response.redirectUrl))
            }
            is BuyTicketResponse.TicketPurchaseFailed -> {
                val message = response.message
                // Example: a detail containing "The product RAB7D cannot be part of a group
                // ticket" shows the one-ticket-at-a-time text. A null detail or any other text
                // shows the generic error.
                val errorMessageId = if (message != null &&
                    (message.contains("The product VUX30D cannot be part of a group ticket") ||
                            message.contains("The product RAB30D cannot be part of a group ticket") ||
                            message.contains("The product VUX7D cannot be part of a group ticket") ||
                            message.contains("The product RAB7D cannot be part of a group ticket"))) {
                    R.string.you_can_only_buy_one_ticket_at_a_time_of_this_ticket_type
                } else {
                    R.string.something_went_wrong
                }
                val body = getString(errorMessageId)
                _command.postValue(Command.ShowResponseErrorDialog(body))
            }
            BuyTicketResponse.UserTokenNotAvailable -> {
                _command.postValue(
                    Command.ShowResponseErrorDialog(
                        getString(R.string.something_went_wrong)
                    )
                )
            }
            BuyTicketResponse.NoInternetConnection -> {
                _command.postValue(
                    Command.ShowResponseErrorDialog(
                        getString(R.string.an_error_occurred_check_your_internet_connection)
                    )
                )
            }
            BuyTicketResponse.InvalidCard -> {
                _command.postValue(Command.ShowResponseErrorDialog(getString(R.string.invalid_card_error_message)))
            }
            // The buy functions give none of the other responses.
            else -> {}
        }
    }

    /**
     * Stores the Swish token in saved state, which keeps init from placing a new order on
     * recreation, and in the request, which completeSwishPurchase reads. If the Swish app is
     * missing at this point, a payment error dialog is shown instead of the launch.
     */
    private fun saveTicketRequestAndLaunchSwish(swishToken: String) {
        savedStateHandle["swish_token"] = swishToken
        currentTicketRequest.swishRequestToken = swishToken
        if (SwishUtil.isSwishInstalled(appContext())) {
            _command.postValue(Command.LaunchSwish(swishToken))
            return
        }

        navigateTo(
            NavigationCommand.ShowPaymentErrorDialog(
                getString(R.string.something_went_wrong),
                getString(R.string.swish_app_is_not_installed)
            )
        )
    }

    /**
     * Only buyFlow listens to triggerBuy, so this reruns the whole older chain (token, order,
     * payment) whichever flow was chosen at construction.
     */
    fun onBuyWarningDialogPositiveButtonClicked() {
        try {
            triggerBuy.postValue(Unit)
        } catch (e: Exception) {
            if (e is PackageManager.NameNotFoundException) {
                navigateTo(
                    NavigationCommand.ShowPaymentErrorDialog(
                        getString(R.string.something_went_wrong),
                        getString(R.string.the_swish_application_must_be_installed_in_order_to_make_swish_payments)
                    )
                )
            }
        }
    }

    /**
     * Success completes the purchase through the path that matches newOrderFlowEnabled. Cancel
     * leaves the screen, and an Error keeps the payment provider's own title and body.
     */
    fun onCardPurchaseActivityResult(result: CardPurchaseResult) {
        when (result) {
            is CardPurchaseResult.Success -> {
                if (newOrderFlowEnabled){
                    completePurchase()
                } else {
                    completeCardPurchase()
                }
            }
            CardPurchaseResult.Canceled -> {
                navigateTo(NavigationCommand.NavigateUp)
            }
            is CardPurchaseResult.Error -> navigateTo(
                NavigationCommand.ShowPaymentErrorDialog(result.title, result.body)
            )
            CardPurchaseResult.UnknownError -> {
                navigateTo(
                    NavigationCommand.ShowPaymentErrorDialog(
                        getString(R.string.something_went_wrong),
                        getString(R.string.technical_issues_with_payment_provider_try_again)
                    )
                )
            }
        }
    }

    /**
     * Null, or any result other than SUCCESS and CANCELED, shows the Swish technical error.
     */
    fun onSwishActivityResult(result: SwishResult?) {
        when (result) {
            SwishResult.SUCCESS -> {
                if (newOrderFlowEnabled){
                    completePurchase()
                } else {
                    completeSwishPurchase()
                }
            }
            SwishResult.CANCELED -> {
                navigateTo(NavigationCommand.NavigateUp)
            }
            else -> {
                navigateTo(
                    NavigationCommand.ShowPaymentErrorDialog(
                        getString(R.string.something_went_wrong),
                        getString(R.string.technical_issues_with_swish_try_again)
                    )
                )
            }
        }
    }

    /**
     * Saves the last purchase before the order is polled. The token itself is not passed on, and
     * each token emission starts another poll of the same order.
     */
    private fun completeCardPurchase() {
        savePurchase(currentTicketRequest)
        tokenRepository.getToken(
            getDeviceId()
        ).onEach { token ->
            // The saved order id is stored as a String.
            val localOrderId = orderId ?: savedStateHandle.get<String>("order_id")?.toIntOrNull()
            if (localOrderId != null) {
                // The paid order is completed by the server; it is polled as on the new flow.
                getOrderFlow(localOrderId.toString()).launchIn(viewModelScope)
            } else {
                _command.postValue(
                    Command.ShowResponseErrorDialog(
                        getString(R.string.something_went_wrong)
                    )
                )
            }
        }.flowOn(Dispatchers.IO).launchIn(viewModelScope)
    }

    /**
     * Stores the ticket counts and product codes as the last purchase. Example: 2 adults and 1
     * discounted, with both product codes present and a non-promoted adult code, saves
     * Purchase(adultCode, 2, reducedCode, 1). A request with no adult product, or with a promoted
     * adult code, saves nothing.
     */
    private fun savePurchase(ticketRequest: TicketRequest) {
        val adultProductCode = ticketRequest.ticketOfferingsGroupWithProducts.products.firstOrNull{
            it.travellerCategory == TravellerCategory.ADULT.name
        }?.productCode
        val discountedProductCode = ticketRequest.ticketOfferingsGroupWithProducts.products.firstOrNull{
            it.travellerCategory == TravellerCategory.REDUCED.name
        }?.productCode
        // If discounted tickets were asked for but no reduced product exists, the stored last
        // purchase is left unchanged, so counts are never saved without a code.
        if (discountedProductCode.isNullOrEmpty() and (ticketRequest.numberOfDiscountedTickets > 0)) {
            return
        }
        if (!adultProductCode.isNullOrEmpty()) {
            // Promoted product codes are not saved as last purchase.
            val ignoredProductCodes = BuildConfig.PROMOTED_PRODUCT_CODES
            for (ignoredProductCode in ignoredProductCodes) {
                if (ignoredProductCode == adultProductCode) {
                    return
                }
            }
            val purchase = Purchase(
                adultProductCode,
                ticketRequest.numberOfAdultTickets,
                discountedProductCode,
                ticketRequest.numberOfDiscountedTickets
            )
            sharedPreferenceHandler.setLastPurchase(purchase)
        }
    }

    /**
     * Puts the saved Swish token back into the request when the request no longer holds one. If no
     * order id was saved, nothing is polled and no dialog is shown.
     */
    private fun completeSwishPurchase() {
        savePurchase(currentTicketRequest)
        tokenRepository.getToken(
            getDeviceId()
        ).onEach { token: String ->
            currentTicketRequest.swishRequestToken =
                currentTicketRequest.swishRequestToken ?: savedStateHandle.get("swish_token")

            // The line above falls back to the saved Swish token when the request holds none. The
            // paid order is completed by the server; the order saved for it is polled.
            savedStateHandle.get<String>("order_id")?.let { getOrderFlow(it).launchIn(viewModelScope) }
        }.flowOn(Dispatchers.IO).launchIn(viewModelScope)
    }

    /**
     * On success the new ticket id is stored and the tickets are fetched; token and ticketInfo are
     * used only on that branch. An API error goes through handleTicketResponseException. A network
     * error gets its own title, and the remaining failures share the generic payment-failed text.
     */
    internal fun handlePurchaseCompletedResponse(
        token: String,
        ticketInfo: TicketOfferingsGroup,
        result: PurchaseRepository.PurchaseResponse<GenerateTicketResponse>
    ) {
        when (result) {
            is PurchaseRepository.PurchaseResponse.Success -> {
                sharedPreferenceHandler.storeLastTicketBoughtId(result.data.ticketId)
                fetchTicketsAndNavigate(token, ticketInfo.isEligibleForLossGuarantee())
            }
            is PurchaseRepository.PurchaseResponse.ApiError -> {
                handleTicketResponseException(result.exception)
            }
            PurchaseRepository.PurchaseResponse.NetworkError -> {
                navigateTo(
                    NavigationCommand.ShowPaymentErrorDialog(
                        getString(R.string.no_internet),
                        getString(R.string.the_ticket_payment_failed_network_error)
                    )
                )
            }
            PurchaseRepository.PurchaseResponse.UnknownError -> {
                navigateTo(
                    NavigationCommand.ShowPaymentErrorDialog(
                        getString(R.string.something_went_wrong),
                        getString(R.string.the_ticket_payment_failed)
                    )
                )
            }
            PurchaseRepository.PurchaseResponse.UserTokenNotAvailable -> {
                navigateTo(
                    NavigationCommand.ShowPaymentErrorDialog(
                        getString(R.string.something_went_wrong),
                        getString(R.string.the_ticket_payment_failed)
                    )
                )
            }
            PurchaseRepository.PurchaseResponse.SwishTokenNotAvailable -> {
                navigateTo(
                    NavigationCommand.ShowPaymentErrorDialog(
                        getString(R.string.something_went_wrong),
                        getString(R.string.the_ticket_payment_failed)
                    )
                )
            }
        }
    }

    /**
     * A new FetchTicketsAndNavigateHandler handles each status emitted by the fetch, with this
     * ViewModel passed in.
     */
    private fun fetchTicketsAndNavigate(
        token: String,
        isEligibleForLossGuarantee: Boolean
    ) {
        ticketRepository.fetchTicketsFlow(token, getDeviceId())
            .onEach { status ->
                FetchTicketsAndNavigateHandler(isEligibleForLossGuarantee, this).handle(status)
            }.flowOn(Dispatchers.IO).launchIn(viewModelScope)
    }

    /**
     * Reads the preference afresh on every call.
     */
    internal fun lossGuaranteeIsEnabled(): Boolean {
        return sharedPreferenceHandler.appLossGuaranteeActivated
    }

    /**
     * Only a BuyTicketException leads to a dialog. Any other exception ends here with nothing
     * shown.
     */
    private fun handleTicketResponseException(err: Exception) {
        if (err is BuyTicketException) {
            if (err.recommendReRegistration()) {
                val title = getString(R.string.something_went_wrong)
                val body = when {
                    // err.swish selects the Swish wording over the payment provider wording.
                    err.swish -> {
                        getString(R.string.technical_issues_with_swish_try_again)
                    }
                    else -> {
                        getString(R.string.technical_issues_with_payment_provider_try_again)
                    }
                }
                navigateTo(NavigationCommand.ShowPaymentErrorDialog(title, body))
            } else {
                createBuyTicketResponseDialog(err)
            }
        }
    }

    /**
     * The exception supplies its own message. A buy limit warning gets the warning dialog command,
     * and anything else gets the error dialog.
     */
    private fun createBuyTicketResponseDialog(exception: BuyTicketException) {
        val message = exception.getErrorMessageToPresent(appContext())
        if (exception.isBuyLimitWarning()) {
            _command.postValue(Command.ShowResponseBuyWarningDialog(message))
        } else {
            _command.postValue(Command.ShowResponseErrorDialog(message))
        }
    }

    /**
     * There are two steps: fetch the products for the offering and the ticket counts, then create
     * the order from them. The order is the same for card and Swish; the payment is asked for
     * once it exists. A failed order is emitted as the Failure it is.
     */
    private fun getOrderIdFlow(userToken: String, paymentMethod: PaymentMethod): Flow<NetworkResponse<OrderResponse>> {
        return flow {
            // The three request values are read when the flow is collected, not when it is built.
            emit(purchaseRepository.getOrderProducts(
                currentTicketRequest.ticketOfferingsGroupWithProducts.ticketOfferingId,
                currentTicketRequest.numberOfDiscountedTickets,
                currentTicketRequest.numberOfAdultTickets
            ))
        }.flatMapLatest { orderProducts ->
            flow {
                // The flow is cold, so every collection creates a new order with a new UUID. The
                // price is sent in crowns, and the user token is cut before its first hyphen:
                // "abc-123" becomes "abc".
                emit(
                    purchaseRepository.createOrder(
                        currentTicketRequest.priceInCents.convertToCrowns(),
                        orderProducts,
                        userToken.substringBefore("-"),
                        BearerType.SLAPP,
                        false,
                        UUID.randomUUID().toString()
                    )
                )
            }
        }
    }

    internal fun buyTicketWithCard(userToken: String, agreementRef: String? = null): Flow<BuyTicketResponse> {
        // The payment answers with its URL only, so the order id is kept from the order step.
        var createdOrderId = ""
        val orderFlow = getOrderIdFlow(userToken, PaymentMethod.CARD).flatMapLatest { response ->
            flow {
                when (response) {
                    is NetworkResponse.Success -> {
                        // Written before the payment is requested, so the map below sees this
                        // order's id. After a failed order it stays empty, but the failure branch
                        // never reads it.
                        createdOrderId = response.data.orderId
                        emit(
                            purchaseRepository.createCardPayment(
                                response.data.orderId,
                                agreementRef.orEmpty()
                            )
                        )
                    }
                    is NetworkResponse.Failure -> {
                        // The order failure passes through unchanged and becomes
                        // TicketPurchaseFailed below.
                        emit(response)
                    }
                }
            }
        }

        // Any failure along the chain becomes TicketPurchaseFailed carrying the problem detail of
        // the API's answer if there is one.
        return orderFlow.map { response ->
            when (response) {
                is NetworkResponse.Success -> {
                    BuyTicketResponse.CardPaymentResponse(response.data, createdOrderId)
                }
                is NetworkResponse.Failure -> {
                    BuyTicketResponse.TicketPurchaseFailed(response.e.getSlAppApiTapError()?.detail)
                }
            }
        }
    }

    /**
     * The chain is products → order → Swish token. Success yields the Swish token and the order id
     * as a String.
     */
    internal fun buyTicketWithSwish(userToken: String): Flow<BuyTicketResponse> {
        // Same hand-over as in buyTicketWithCard: set in the order step and read by the map.
        var createdOrderId = ""
        val orderFlow = getOrderIdFlow(userToken, PaymentMethod.SWISH).flatMapLatest { response ->
            flow {
                when (response) {
                    is NetworkResponse.Success -> {
                        createdOrderId = response.data.orderId
                        // The Swish token is requested only once the order exists.
                        emit(purchaseRepository.getSwishToken(response.data.orderId))
                    }
                    is NetworkResponse.Failure -> {
                        emit(response)
                    }
                }
            }
        }
        return orderFlow.map { response ->
            when (response) {
                is NetworkResponse.Success -> {
                    BuyTicketResponse.SwishTokenResponse(response.data, createdOrderId)
                }
                is NetworkResponse.Failure -> {
                    BuyTicketResponse.TicketPurchaseFailed(response.e.getSlAppApiTapError()?.detail)
                }
            }
        }
    }

    /**
     * Completion for both payment kinds on the new flow. The server fulfils the order, so this
     * only saves the last purchase and polls. With no saved order id, nothing happens.
     */
    private fun completePurchase() {
        savePurchase(currentTicketRequest)

        val orderId = savedStateHandle.get<String>("order_id")
        if (orderId != null) {
            getOrderFlow(orderId).launchIn(viewModelScope)
        }
    }

    /**
     * Returns a cold flow; nothing polls until a caller launches it in viewModelScope.
     */
    private fun getOrderFlow(orderId: String): Flow<NetworkResponse<OrderResult>> {
        // Captured here because onEach only receives the order response. It is set before
        // getOrder answers, so onEach always sees the token used for that request.
        var token = ""
        // Polls the order until it leaves CREATED. A CREATED order throws
        // OrderUnfulfilledException, and retryWhen restarts the whole chain, token fetch included,
        // after ((attempt / 5) + 1) seconds. Attempts 0 to 4 wait 1 s, attempts 5 to 9 wait 2 s, and so on.
        return tokenRepository.getToken(
            getDeviceId()
        ).flatMapLatest { userToken: String ->
            flow {
                token = userToken
                emit(purchaseRepository.getOrder(orderId))
            }

        }
            .onEach {
                when (it) {
                    is NetworkResponse.Success -> {
                        // States other than CREATED, FULFILLED and CANCELLED end the poll without
                        // navigating anywhere.
                        when (it.data.state) {
                            OrderState.CREATED -> {
                                throw TravelCardOngoingPurchaseViewModel.OrderUnfulfilledException()
                            }
                            OrderState.FULFILLED -> {
                                // Only the first bundle's ticket id is stored. An order with no
                                // bundles stores nothing but still goes on to the receipt.
                                val ticketBundleId = it.data.ticketBundles?.firstOrNull()?.ticketId
                                ticketBundleId?.let {
                                    sharedPreferenceHandler.storeLastTicketBoughtId(ticketBundleId)
                                }
                                // sendReceiptAndGoToConfirmation suspends, so the poll waits for
                                // the receipt call before it ends.
                                sendReceiptAndGoToConfirmation(orderId, token, it.data)
                            }
                            OrderState.CANCELLED -> {
                                navigateTo(NavigationCommand.NavigateUp)
                            }
                            else -> {}
                        }
                    }
                    else -> {
                        // A failed request throws nothing, so it ends the poll at once without a
                        // retry.
                        Timber.e(it.toString())
                        navigateTo(
                            NavigationCommand.ShowPaymentErrorDialog(
                                getString(R.string.something_went_wrong),
                                getString(R.string.purchase_completed_but_no_confirmation)
                            )
                        )
                    }
                }
            }.retryWhen { _, attempt: Long ->
                delay(
                    ((attempt.toInt() / 5) + 1) * 1000L
                )
                // attempt counts from 0, so POLL_ATTEMPTS * 5 + 1 retries are allowed in all. After
                // that, the last exception reaches catch below. Every exception thrown upstream is
                // retried this way, not only the unfulfilled-order one.
                attempt < ((POLL_ATTEMPTS * 5) + 1)
            }.catch {
                // Once retries run out, an order still in CREATED shows the "completed but no
                // confirmation" error. Any other exception is rethrown into the collecting scope.
                when (it) {
                    is TravelCardOngoingPurchaseViewModel.OrderUnfulfilledException -> {
                        navigateTo(NavigationCommand.ShowPaymentErrorDialog(
                            getString(R.string.something_went_wrong),
                            getString(R.string.purchase_completed_but_no_confirmation)
                        ))
                    }
                    else -> {
                        throw it
                    }
                }
            }
    }

    /**
     * Each call launches its own coroutine, so it can be called from the IO dispatcher and from
     * non-suspending code alike.
     */
    internal fun navigateTo(command: NavigationCommand) {
        viewModelScope.launch {
            _navigationCommands.emit(command)
        }
    }

    /**
     * If the receipt cannot be sent, the error dialog is shown and the tickets are not fetched;
     * the dialog command carries the order result.
     */
    private suspend fun sendReceiptAndGoToConfirmation(orderId: String,
                                               token: String,
                                               orderResult: OrderResult) {
        val email = sharedPreferenceHandler.getStoredEmail()
        val isEligibleForLossGuarantee = currentTicketRequest.ticketOfferingsGroupWithProducts.isEligibleForLossGuarantee()
        if (email.isNullOrBlank() || token.isEmpty()) {
            // Without an email or a token no receipt can be sent; go directly to the tickets.
            fetchTicketsAndNavigate(token, isEligibleForLossGuarantee)
        } else {
            // A false result shows the receipt error dialog, and true moves on to fetching the
            // tickets.
            val isReceiptSent = receiptRepository.sendReceiptByOrderId(orderId, email, token)
            if (!isReceiptSent) {
                _command.postValue(
                    Command.ShowSendReceiptErrorDialog(
                        getString(R.string.something_went_wrong),
                        getString(R.string.purchase_completed_send_receipt_failed),
                        orderResult
                    )
                )
            } else {
                fetchTicketsAndNavigate(token, isEligibleForLossGuarantee)
            }
        }
    }
}
