/*
 * Runs the purchase confirmation screen. It loads the placed order and turns a fulfilled one into
 * a summary for the UI, keeps a loss-guarantee status for the bearer in step with the backend, and
 * drives the expiry-reminder switch. At construction it starts watching the stored loss-guarantee
 * status, then fetches the order and refreshes that status by network for either the phone or the
 * travel card. Compose state fields carry results and error alerts to the UI, and alert callbacks
 * retry or navigate. Reminder switching goes through a NotificationPermissionsHandler, which calls
 * back into the overridden client methods here to store product codes, schedule or cancel
 * notifications, and query or record permission rationale state.
 */
package com.sl.slbiljetter.tickets.ui.fragments.purchase.checkout.confirmation2023

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.sl.slbiljetter.domain.ticket.order.BearerType
import com.sl.slbiljetter.repositories.LossGuaranteeHolderRepository
import com.sl.slbiljetter.repositories.UserTokenRepository
import com.sl.slbiljetter.repositories.appinfo.AppInfoRepository
import com.sl.slbiljetter.repositories.data.appdomain.mbs.purchase.OrderResult
import com.sl.slbiljetter.repositories.data.appdomain.mbs.purchase.OrderState
import com.sl.slbiljetter.repositories.network.NetworkResponse
import com.sl.slbiljetter.repositories.notifications.NotificationsRepository
import com.sl.slbiljetter.repositories.tickets.purchase.PurchaseRepository
import com.sl.slbiljetter.repositories.tickets.travelcard.TravelCardRepository
import com.sl.slbiljetter.repositories.util.DeviceIdProvider
import com.sl.slbiljetter.sharedfeatures.ui.composables.permissions.NotificationPermissionsHandler
import com.sl.slbiljetter.sharedfeatures.ui.composables.permissions.NotificationPermissionsHandlerClient
import com.sl.slbiljetter.sharedfeatures.ui.composables.permissions.OnReminderSwitchHandler
import com.sl.slbiljetter.sharedfeatures.ui.composables.permissions.PermissionsQueryContainer
import com.sl.slbiljetter.sharedfeatures.util.coroutines.DefaultDispatcherProvider
import com.sl.slbiljetter.sharedfeatures.util.coroutines.DispatcherProvider
import com.sl.slbiljetter.sharedfeatures.util.notifications.NotificationScheduler
import com.sl.slbiljetter.sharedfeatures.util.tracking.Tracking
import com.sl.slbiljetter.sharedfeatures.util.tracking.ViewEvent
import com.sl.slbiljetter.sharedresources.AlarmsAllowedProvider
import com.sl.slbiljetter.sharedresources.NotificationsAllowedProvider
import com.sl.slbiljetter.sharedresources.extensions.asBearerId
import com.sl.slbiljetter.sharedresources.extensions.convertToCrowns
import com.sl.slbiljetter.tickets.R

import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import timber.log.Timber

/**
 * The opt-in is needed because flatMapLatest, used by lossGuaranteeFlow, is marked experimental in
 * kotlinx.coroutines.
 */
@OptIn(ExperimentalCoroutinesApi::class)
class ConfirmationViewModel(
    val orderId: String,
    val travelCardBearerId: String?,
    val travelCardLossGuaranteeActive: Boolean,
    private val productCode: String,
    private val purchaseRepository: PurchaseRepository,
    private val appInfoRepository: AppInfoRepository,
    internal val tokenRepository: UserTokenRepository,
    private val travelCardRepository: TravelCardRepository,
    internal val lossGuaranteeHolderRepository: LossGuaranteeHolderRepository,
    internal val notificationsRepository: NotificationsRepository,
    internal val notificationScheduler: NotificationScheduler,
    private val deviceIdProvider: DeviceIdProvider,
    private val purchaseConfirmationItemStringProvider: PurchaseConfirmationItemStringProvider,
    private val alarmsAllowedProvider: AlarmsAllowedProvider,
    private val notificationsAllowedProvider: NotificationsAllowedProvider,
    private val tracker: Tracking,
    internal val dispatchers: DispatcherProvider = DefaultDispatcherProvider(),
) : ViewModel(), NotificationPermissionsHandlerClient {

    /**
     * Both navigation lambdas are lateinit and are invoked only from order-error alert callbacks,
     * so they must be assigned before the user answers such an alert, or an
     * UninitializedPropertyAccessException is thrown.
     */
    lateinit var onNavigateToCardDetails: (String) -> Unit
    lateinit var onNavigateToTicketGallery: (String) -> Unit
    /**
     * Nullable, so the client override gotoSystemSettings does nothing while no lambda is set.
     */
    var gotoSystemSettings: ((String, String) -> Unit)? = null

    /**
     * A non-null value is an alert to show; every alert callback built in this class sets it back
     * to null.
     */
    val alert = mutableStateOf<Alert?>(null)
    /**
     * Both null and empty ids give SLAPP, so an empty travel card id is treated as a phone
     * purchase here.
     */
    val bearerType = if (travelCardBearerId.isNullOrEmpty()) BearerType.SLAPP else
        BearerType.SLCARD
    /**
     * Stays Loading unless the order comes back FULFILLED; every failure path shows an alert and
     * leaves this value unchanged.
     */
    val viewState = mutableStateOf<OrderViewState>(OrderViewState.Loading)
    /**
     * Holds UNKNOWN until lossGuaranteeFlow emits a status.
     */
    val lossGuaranteeViewState = MutableStateFlow(LossGuaranteeState.UNKNOWN)
    /**
     * Both reminder flags are set together by setReminderStatus, while executeSwitch updates only
     * reminderIsChecked.
     */
    val reminderEnabled = mutableStateOf(false)
    val reminderIsChecked = mutableStateOf(false)
    val permissionsQueryContainer = mutableStateOf<PermissionsQueryContainer?>(null)

    /**
     * The handler gets this view model as its client at construction; setSwitchHandlerClient sets
     * the same client again.
     */
    private val switchHandler: OnReminderSwitchHandler = NotificationPermissionsHandler(
        notificationsAllowedProvider,
        alarmsAllowedProvider,
        this
    )

    /**
     * The bearer id is the travel card id when present; otherwise it comes from the app
     * installation id through the user token. flatMapLatest drops the previous status subscription
     * whenever a new id arrives.
     */
    private val lossGuaranteeFlow: Flow<Boolean?> = (if (!travelCardBearerId.isNullOrEmpty())
        flowOf(travelCardBearerId)
    else deviceIdProvider.appInstallationId.flatMapLatest { appInstallationId ->
        tokenRepository.getToken(appInstallationId).map { token -> token.asBearerId() }
    }).flatMapLatest { bearerId ->
        lossGuaranteeHolderRepository.getStatus(bearerId)
    }.onEach {
        // Maps the nullable status onto three view states, so a null from the repository shows
        // UNKNOWN rather than NOT_ACTIVE.
        when (it) {
            null -> lossGuaranteeViewState.value = LossGuaranteeState.UNKNOWN
            true -> lossGuaranteeViewState.value = LossGuaranteeState.ACTIVE
            false -> lossGuaranteeViewState.value = LossGuaranteeState.NOT_ACTIVE
        }
    }.flowOn(dispatchers.main())

    /**
     * Collection starts first so it reads the status that the update methods below write into
     * lossGuaranteeHolderRepository for the same bearer id.
     */
    init {
        lossGuaranteeFlow.flowOn(dispatchers.io()).launchIn(viewModelScope)
        getOrderNewWay()
        // Only one refresh path runs, chosen by bearerType.
        if (bearerType == BearerType.SLAPP) {
            updateLossGuaranteeForPhone()
        } else {
            updateLossGuaranteeForTravelCard()
        }
    }

    fun tearDown() {
        switchHandler.tearDown()
    }

    fun setSwitchHandlerClient() {
        switchHandler.setClient(this)
    }

    /**
     * Reminder handling applies only to SLAPP purchases; for travel cards this does nothing.
     * Missing notification or exact-alarm permission clears all permitted and scheduled
     * notifications. Otherwise any pending switch is applied, and the reminder flags are then
     * refreshed either way.
     */
    fun checkAndHandleReminderStatus() {
        if (bearerType == BearerType.SLAPP) {
            viewModelScope.launch(dispatchers.io()) {
                // Read before the permission check, so the pending switch is taken whether or not
                // permissions are granted.
                val pendingSwitch = notificationsRepository.consumePendingProductTypeSwitch()
                when (notificationsAllowedProvider.isNotificationsAllowed() &&
                        alarmsAllowedProvider.isSetExactAlarmsAllowed()) {
                    false -> resetAllNotificationsTogglesAndScheduled()
                    true -> if (pendingSwitch != null) handlePendingSwitch(pendingSwitch)
                }
                setReminderStatus()
            }
        }
    }

    private suspend fun handlePendingSwitch(pendingSwitchForType: String) {
        // An unknown UI type returns here without storing or scheduling anything.
        val codesToNotify = notificationsRepository.uiToProductCode[pendingSwitchForType] ?: return
        codesToNotify.forEach { productCodeToNotify ->
            notificationsRepository.addNotifiableProductCode(productCodeToNotify)
        }
        // Scheduling failures are only logged; the product codes added above stay stored.
        try {
            notificationScheduler.scheduleNotifications(codesToNotify)
        }
        catch (e: IllegalStateException) {
            Timber.e("Could not schedule notifications. e: ${e.message}")
        }
    }

    private suspend fun resetAllNotificationsTogglesAndScheduled() {
        notificationsRepository.deleteAllPermitted()
        notificationsRepository.deleteAllScheduledNotifications()
    }

    /**
     * Saves the UI type so a later checkAndHandleReminderStatus call can apply it through
     * handlePendingSwitch.
     */
    fun persistPendingSwitch(productCodeType: String) {
        viewModelScope.launch(dispatchers.io()) {
            notificationsRepository.persistPendingProductTypeSwitch(productCodeType)
        }
    }

    /**
     * A missing remote list counts as false. When the product is not listed, both reminder flags
     * keep their current values.
     */
    private suspend fun setReminderStatus() {
        // if the product is marked for notification remotely, display the reminder
        val reminderValue = notificationsRepository.getRemotelyEnabledNotifiableProductCode()
            ?.contains(productCode) ?: false
        if (!reminderValue) {
            return
        }

        // Check if the reminder switch should be on
        val reminderEnabled = notificationsRepository.getAllNotifiableProductCodes().first()
            .any { it == productCode }

        // The Compose state fields are written on the main dispatcher.
        withContext(dispatchers.main()) {
            // The local reminderEnabled shadows the field of the same name, hence the qualified
            // this@ references.
            reminderEnabled.also {
                this@ConfirmationViewModel.reminderEnabled.value = it
                this@ConfirmationViewModel.reminderIsChecked.value = it
            }
        }
    }

    /**
     * Takes the first installation id and the first token. A successful app-info call stores its
     * lossGuaranteeActive under the token's bearer id; a failure clears all stored statuses and
     * offers a retry that calls this method again.
     */
    internal fun updateLossGuaranteeForPhone() {
        viewModelScope.launch(dispatchers.io()) {
            tokenRepository.getToken(deviceIdProvider.appInstallationId.first()).first().let { token ->
                if (bearerType != BearerType.SLAPP) {
                    lossGuaranteeHolderRepository.deleteAll()
                } else {
                    appInfoRepository.updateAppInfo(token).also { networkResponse ->
                        if (networkResponse is NetworkResponse.Success) {
                            lossGuaranteeHolderRepository.addLossGuaranteeStatus(
                                token.asBearerId(),
                                networkResponse.data.lossGuaranteeActive
                            )
                        } else {
                            lossGuaranteeHolderRepository.deleteAll()
                            showError(
                                R.string.could_not_get_loss_guarantee_info,
                                {
                                    alert.value = null
                                    updateLossGuaranteeForPhone()
                                },
                                { alert.value = null },
                            )
                        }
                    }
                }
            }
        }
    }

    /**
     * init calls this only for SLCARD, whose id is non-empty, so the early return guards only
     * direct null cases.
     */
    private fun updateLossGuaranteeForTravelCard() {
        travelCardBearerId ?: return
        viewModelScope.launch(dispatchers.io()) {
            // A status already known to be active is stored directly without a network call.
            if (travelCardLossGuaranteeActive) {
                lossGuaranteeHolderRepository.addLossGuaranteeStatus(travelCardBearerId, true)
            } else {
                // Otherwise the card information is fetched, and its status is written both to the
                // travel card record and to the holder repository, keyed by the bearer id returned
                // in the response.
                travelCardRepository.getCardInformation(travelCardBearerId).also { response ->
                    if (response is NetworkResponse.Success) {
                        response.data.apply {
                            travelCardRepository.updateTravelCardLossGuarantee(
                                lossGuaranteeActive,
                                bearerId,
                            )
                            lossGuaranteeHolderRepository.addLossGuaranteeStatus(
                                bearerId,
                                lossGuaranteeActive,
                            )
                        }
                    } else if (response is NetworkResponse.Failure) {
                        lossGuaranteeHolderRepository.deleteAll()
                        showError(
                            R.string.could_not_get_loss_guarantee_info,
                            { alert.value = null },
                            { alert.value = null },
                        )
                    }
                }
            }
        }
    }

    /**
     * Runs on viewModelScope's main dispatcher. The PAN is looked up only for travel card
     * purchases, after getOrder has returned, and is null when no PAN is found.
     */
    private fun getOrderNewWay() {
        viewModelScope.launch {
            purchaseRepository.getOrder(orderId).apply {
                onOrderResponseSlAppAPI(
                    orderResponse = this,
                    travelCardBearerId?.let { travelCardRepository.getPanFromBearerIdSuspending(it) }?.firstOrNull()
                )
            }
        }
    }

    /**
     * Success with FULFILLED fills viewState. Success in any other state shows an alert whose
     * confirm retries and whose dismiss navigates. A failed request gets an alert with only a
     * navigating confirm. Navigation goes to card details whenever travelCardBearerId is non-null,
     * even if empty, and otherwise to the ticket gallery for orderId.
     */
    private fun onOrderResponseSlAppAPI(orderResponse: NetworkResponse<OrderResult>, pan: String?) {
        if (orderResponse is NetworkResponse.Success) {
            if (orderResponse.data.state == OrderState.FULFILLED) {
                viewState.value = getItemDataNew(orderResponse.data, pan)
            } else {
                showError(
                    messageResource = R.string.purchase_completed_but_no_confirmation,
                    confirm = {
                        alert.value = null
                        getOrderNewWay()
                    },
                    dismiss = {
                        alert.value = null
                        if (travelCardBearerId != null) {
                            onNavigateToCardDetails(travelCardBearerId)
                        } else onNavigateToTicketGallery(orderId)
                    }
                )
            }
        } else {
            showError(
                messageResource = R.string.purchase_completed_but_no_confirmation,
                confirm =  {
                    alert.value = null
                    if (travelCardBearerId != null) {
                        onNavigateToCardDetails(travelCardBearerId)
                    } else onNavigateToTicketGallery(orderId)
                }
            )
        }
    }

    /**
     * A product code with no UI type is logged and the switch request is dropped.
     */
    fun expiryReminderValueChanged(enabled: Boolean) {
        notificationsRepository.uiCodeFromProductCode(productCode)?.also { productType ->
            switchHandler.handleOnSwitch(enabled, productType)
        } ?: run {
            Timber.e("Could not get productCodeType from $productCode")
        }
    }

    /**
     * Matches codes starting with SOMMAR or ending with HT or VT; for example a code ending in VT
     * returns true.
     */
    private fun isFixedDatesTicket(): Boolean {
        return Regex("^SOMMAR|HT$|VT$").containsMatchIn(productCode)
    }

    private fun getItemDataNew(
        orderResult: OrderResult,
        pan: String?
    ): OrderViewState.OrderCollected {
        // May be null when the product code has no UI type.
        val productCodeType: String? = notificationsRepository.uiCodeFromProductCode(productCode)
        // Missing product name parts become empty strings so the headings are never null.
        val ticketType = orderResult.productName?.ticketType ?: ""
        val travellers = orderResult.productName?.travellers ?: ""
        val zones = orderResult.productName?.travellers
        // Null without a PAN; the description provider is still called and receives the null.
        val panSuffix = pan?.let { purchaseConfirmationItemStringProvider.getCardPanString(it) }
        val panSuffixCd = purchaseConfirmationItemStringProvider.getCardPanStringDescription(pan)
        // Uses -1 when the order carries no price.
        val price = orderResult.price?.let { it.amountInMinorUnit.convertToCrowns() } ?: -1
        val fixedDatesTicket = isFixedDatesTicket()
        // False when the product name or its ticket type is missing.
        val isFreeTransfer = orderResult.productName?.ticketType?.contains("W\u00c5AB") ?: false

        val purchasedItem = PurchasedItem(
            productCodeType = productCodeType,
            heading = ticketType,
            subHeading = travellers,
            subHeadingContentDescription = zones,
            info = panSuffix,
            infoContentDescription = panSuffixCd,
            price = price,
            isFixedDatesTicket = fixedDatesTicket,
            isWaabTicket = isFreeTransfer
        )
        return OrderViewState.OrderCollected(purchasedItem)
    }

    /**
     * Only one alert exists at a time; a new call replaces any alert still shown.
     */
    private fun showError(messageResource: Int, confirm: (() -> Unit)? = null, dismiss: (() -> Unit)? = null) {
        alert.value = Alert(messageResource, confirm, dismiss)
    }

    /**
     * Called by the permissions handler once a switch may proceed. An unknown UI type stops here.
     * Enabling stores and schedules every mapped product code, disabling deletes and cancels them,
     * and only then does reminderIsChecked follow on the main dispatcher.
     */
    override fun executeSwitch(isEnabled: Boolean, productCodeType: String) {
        viewModelScope.launch(dispatchers.io()) {
            val productCodes = notificationsRepository.uiToProductCode[productCodeType] ?: return@launch
            if (isEnabled) {
                productCodes.forEach { notificationsRepository.addNotifiableProductCode(it) }
                notificationScheduler.scheduleNotifications(productCodes)
            } else {
                productCodes.forEach { notificationsRepository.deletePermittedProductCode(it) }
                notificationScheduler.cancelNotifications(productCodes)
            }
            withContext(dispatchers.main()) {
                reminderIsChecked.value = isEnabled
            }
        }
    }

    /**
     * Forwards to the screen's lambda; nothing happens while it is unset.
     */
    override fun gotoSystemSettings(productCodeType: String, settingsString: String) {
        gotoSystemSettings?.invoke(productCodeType, settingsString)
    }

    override fun updateQueryState(container: PermissionsQueryContainer?) {
        permissionsQueryContainer.value = container
    }

    /**
     * Reads only the first stored value instead of observing changes.
     */
    override suspend fun isRationaleViewed(): Boolean {
        return notificationsRepository.getRationaleHasBeenViewed().first()
    }

    override suspend fun setRationaleViewed() {
        notificationsRepository.setRationaleHasBeenViewed()
    }

    /**
     * Reads the current stored flag once, like isRationaleViewed.
     */
    override suspend fun isPermissionLaunchedTwoTimes(): Boolean {
        return notificationsRepository.getPermissionQueryLaunchedTwoTimes().first()
    }

    /**
     * Records the launch in the background; callers do not wait for the write.
     */
    override fun setLaunchExecuted() {
        viewModelScope.launch(dispatchers.io()) {
            notificationsRepository.setPermissionQueryLaunch()
        }
    }

    /**
     * A null confirm or dismiss means that action does nothing beyond what the UI does by itself.
     */
    data class Alert(
        val messageResource: Int,
        val confirm: (() -> Unit)? = null,
        val dismiss: (() -> Unit)? = null,
    )

    /**
     * Reports a view of this screen under the tickets tab path, using VIEW_ID.
     */
    fun trackView() {
        tracker.onView(
            ViewEvent(
                path = "ticketsTab",
                viewId = VIEW_ID
            )
        )
    }

    companion object {
        const val VIEW_ID = "checkout/confirmation"
    }
}
