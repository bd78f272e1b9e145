/*
 * Drives the ticket gallery screen. It loads a just-purchased order, collects the ticket data
 * manager's state flow, and, while tickets exist, runs a one-second ticker that keeps the focused
 * stack's top ticket current through the screen state helper. Screen events (activate, show code,
 * activate another) come in through the event-handler overrides and pass an online check where
 * needed. Each event ends in an alert held in ticketGalleryAlert or in a new screen state.
 * dataStateJob and tickerJob are shared with the activation coroutine, and every place that starts
 * one of them first cancels and joins the previous job.
 */
package com.sl.slbiljetter.tickets.ui.fragments.ticket.viewmodels

import android.net.NetworkCapabilities
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.sl.slbiljetter.domain.ticket.Ticket
import com.sl.slbiljetter.domain.ticket.latest.LatestPurchase
import com.sl.slbiljetter.domain.ticket.order.PurchasedOrder
import com.sl.slbiljetter.domain.ticket.product.Product
import com.sl.slbiljetter.domain.ticket.product.TicketOfferingsGroup
import com.sl.slbiljetter.repositories.TicketOfferingsRepository
import com.sl.slbiljetter.repositories.securetime.SecureTime
import com.sl.slbiljetter.repositories.tickets.TicketRepository
import com.sl.slbiljetter.repositories.tickets.purchase.PurchaseRepository
import com.sl.slbiljetter.repositories.util.DeviceIdProvider
import com.sl.slbiljetter.repositories.util.firstOrNull
import com.sl.slbiljetter.sharedfeatures.util.coroutines.DefaultDispatcherProvider
import com.sl.slbiljetter.sharedfeatures.util.coroutines.DispatcherProvider
import com.sl.slbiljetter.sharedfeatures.util.network.NetworkConnectivityHandler
import com.sl.slbiljetter.sharedfeatures.util.notifications.NotificationScheduler
import com.sl.slbiljetter.sharedfeatures.util.tracking.InteractionEvent
import com.sl.slbiljetter.sharedfeatures.util.tracking.Tracking
import com.sl.slbiljetter.sharedresources.StringProvider
import com.sl.slbiljetter.tickets.R
import com.sl.slbiljetter.tickets.ui.fragments.ticket.composables.other.StackAnimationType
import com.sl.slbiljetter.tickets.ui.fragments.ticket.dtos.ActivateTicketTopColor
import com.sl.slbiljetter.tickets.ui.fragments.ticket.dtos.LatestPurchaseItem
import com.sl.slbiljetter.tickets.ui.fragments.ticket.dtos.PromotedPurchaseItem
import com.sl.slbiljetter.tickets.ui.fragments.ticket.dtos.ScreenState
import com.sl.slbiljetter.tickets.ui.fragments.ticket.dtos.TicketGalleryAlert
import com.sl.slbiljetter.tickets.ui.fragments.ticket.tracking.CancelActivationConfirmation
import com.sl.slbiljetter.tickets.util.extensions.TicketTextProvider
import java.util.Timer
import java.util.TimerTask
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancelAndJoin
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.channelFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import timber.log.Timber

/** The rate in which the aztec barcode should be updated. */
private const val AZTEC_REFRESH_RATE_SECONDS = 5

/**
 * When orderId is given, the next initialize reads that purchased order and deletes it, so the
 * screen can animate the order's new tickets into their stack.
 */
class TicketGalleryViewModel(
    private val ticketOfferingsRepository: TicketOfferingsRepository,
    internal val ticketRepository: TicketRepository,
    private val purchaseRepository: PurchaseRepository,
    private val deviceIdProvider: DeviceIdProvider,
    private val secureTime: SecureTime,
    private val screenStateHelper: ScreenStateHelper,
    internal val ticketDataManager: TicketDataManager,
    private val notificationScheduler: NotificationScheduler,
    private val stringProvider: StringProvider,
    private val ticketTextProvider: TicketTextProvider,
    private val tracker: Tracking,
    orderId: String?,
    val dispatchers: DispatcherProvider = DefaultDispatcherProvider()
) : ViewModel(), ScreenEventHandler, NetworkConnectivityHandler {

    /**
     * newOrderId and purchasedOrder are one-shot values. Their getters return the value and clear
     * it, so a purchase is used by only the first initialization that reads it.
     */
    private var newOrderId: String? = orderId
    private var purchasedOrder: PurchasedOrder? = null

    /**
     * Starts as true and is changed only by onAvailable and onLost. execNetworkCall reads it to
     * block network actions while offline.
     */
    private var isConnected = true

    /**
     * Collection of dataStateFlow. It is replaced by initialize and by ActivateTicketCoroutine,
     * and cancelled by tearDown.
     */
    internal var dataStateJob: Job? = null
    /**
     * Collection of updateScreenFlow. It is started on HAS_TICKETS and cancelled on every data
     * state, on initialize, on tearDown and at the start of activation.
     */
    internal var tickerJob: Job? = null
    /**
     * Value the ticker emits and then increments, so it counts the seconds since the last reset.
     * It is set back to 0 by initialize and by ticketIdShowCallback.
     */
    internal var counter = 0
    /**
     * Id of the ticket whose stack gets focus and per-second updates. When it is null or matches
     * no stack, stack 0 is used.
     */
    internal var focusOnTicketId: String? = null

    /**
     * Width handed to the screen state helper when aztec codes are drawn. setAztecWidth replaces
     * it only with a non-null, non-zero value.
     */
    var aztecWidth = 200

    /**
     * Takes the same lock as tickerFlow, so the next tick emits 0. Because 0 % 5 == 0, the newly
     * shown ticket's body is rebuilt at once.
     */
    val ticketIdShowCallback = { ticketId: String ->
        this.focusOnTicketId = ticketId
        synchronized(this) { counter = 0 }
    }

    /**
     * Requires a connection. It looks the ticket up among the valid tickets and only asks for
     * confirmation; activation runs when the user confirms.
     */
    override fun activateTicketClicked(ticketId: String) {
        execNetworkCall {
            val ticket = getTicketWithId(ticketId, ticketDataManager.getValidTickets())

            if (ticket != null) showActivateTicketAlert(ticket, false)
            else handleUnrecoverableError(R.string.could_not_find_another_ticket_to_activate)
        }
    }

    /**
     * The ticket and its stack index are both needed. If either is missing, the user sees the
     * unrecoverable-error dialog with the id as its format argument.
     */
    override fun showQrCodeClicked(fromStackContainingId: String) {
        val ticketStacks = ticketDataManager.getValidTickets()
        val ticket = getTicketWithId(fromStackContainingId, ticketStacks)
        val stackIndex = getStackIndexByTickedId(fromStackContainingId, ticketStacks)

        if (ticket != null && stackIndex != null) {
            viewModelScope.launch(dispatchers.io()) {
                // Network time and installation id are read on the IO dispatcher before the helper
                // is called, because the aztec code depends on both.
                val currenTime = secureTime.getNetworkTimeFetchDate.first()
                val appInstallationId = deviceIdProvider.appInstallationId.first()

                try {
                    screenStateHelper.setExpiredToShowAztec(
                        ticket = ticket,
                        atStackIndex = stackIndex,
                        now = currenTime,
                        aztecWidth = aztecWidth,
                        uuid = appInstallationId
                    )
                } catch (e: IllegalStateException) {
                    Timber.e(e.localizedMessage)
                    handleUnrecoverableError(R.string.could_not_generate_aztec_for_ticket, fromStackContainingId)
                }
            }
        } else handleUnrecoverableError(R.string.could_not_generate_aztec_for_ticket, fromStackContainingId)
    }

    /**
     * Offers the second ticket of the stack that holds the given id. For a stack [A, B, C], B is
     * offered with the "another ticket" wording.
     */
    override fun activateAnotherTicketClicked(fromStackContainingId: String) {
        val ticketStacks = ticketDataManager.getValidTickets()
        val stackIndex = getStackIndexByTickedId(fromStackContainingId, ticketStacks)
        // An unknown id maps to index -1, which getOrNull turns into null, so the user gets the
        // recoverable alert instead of an exception.
        val stack = getStackByIndex(stackIndex ?: -1, ticketStacks)
        val secondTicket = stack?.getOrNull(1)

        if (secondTicket == null) showAlertMessage(R.string.could_not_activate_ticket_another_ticket)
        else showActivateTicketAlert(secondTicket, true)
    }


    // Ui state
    val screenState = screenStateHelper.screenState
    /**
     * Single alert slot for the screen. Every dialog's confirm and dismiss callbacks set it back
     * to None before doing anything else.
     */
    val ticketGalleryAlert = mutableStateOf<TicketGalleryAlert>(TicketGalleryAlert.None)

    // Emits the elapsed seconds once per second
    private val tickerFlow: Flow<Int> = channelFlow {
        // The timer fires at once and then every 1000 ms. Each firing sends the counter's value
        // and increments it under the view model lock, so emissions run 0, 1, 2 and so on. trySend
        // does not block, and a value it cannot deliver is not retried.
        val timerTask = object : TimerTask() {
            override fun run() {
                trySend(synchronized(this@TicketGalleryViewModel) { counter++ })
            }
        }
        val timer = Timer()
        timer.scheduleAtFixedRate(timerTask, 0, 1000)

        // Cancelling the collector (tickerJob) closes the channel, and this stops the Timer
        // thread.
        awaitClose {
            timer.cancel()
        }
    }

    /**
     * Each tick reads the current valid stacks. The first tick after the helper reports it is not
     * initialized marks it as initializing and builds the full screen state. Later ticks only
     * update once the helper is ready.
     */
    private val updateScreenFlow = tickerFlow
        .onEach {

            val ticketStacks = ticketDataManager.getValidTickets()

            if (screenStateHelper.isNotInitialized()) {
                screenStateHelper.setIsInitializing()
                initializeScreen(ticketStacks)
            } else if (screenStateHelper.isReadyForUpdates()) {
                updateScreen(it, ticketStacks)
            } else Timber.d("Unknown update state..")

        }
        .catch {
            handleUnrecoverableError(R.string.something_went_wrong_when_trying_to)
        }

    private fun getPurchasedOrder(): PurchasedOrder? {
        val order = purchasedOrder
        purchasedOrder = null
        return order
    }

    private fun getNewOrderId(): String? {
        val orderId = newOrderId
        newOrderId = null
        return orderId
    }


    // To handle new tickets entry
    private fun initializeScreen(ticketStacks: List<List<Ticket>>) {
        // Reading the purchase consumes it, so only this first initialization after a purchase can
        // animate its tickets.
        val newPurchasedOrder = getPurchasedOrder()
        val newTicketId = getTicketId(newPurchasedOrder)

        // With a purchase that has a first ticket id, that ticket's stack gets focus and animates.
        // Otherwise focus falls back to focusOnTicketId with no animation. If getAnimationType
        // throws because no stack has the id, the code uses the same fallback.
        try {
            if (newPurchasedOrder != null && newTicketId != null)
                setTicketsScreenState(
                    ticketStacks,
                    newTicketId,
                    getAnimationType(ticketStacks, newTicketId, newPurchasedOrder)
                )
            else setTicketsScreenState(ticketStacks, focusOnTicketId, null)

        } catch (e: IllegalStateException) { // No stack contains newTicketId
            Timber.d("Could not set ticket screen state: ${e.localizedMessage}")
            setTicketsScreenState(ticketStacks, focusOnTicketId, null)
        }
    }

    private fun getTicketId(purchasedOrder: PurchasedOrder?) = purchasedOrder?.ticketIds?.firstOrNull()

    private fun getAnimationType(
        ticketStacks: List<List<Ticket>>,
        newTicketId: String,
        newPurchasedOrder: PurchasedOrder
    ): StackAnimationType {
        // The stack is found by the order's first ticket id; a missing match throws, and
        // initializeScreen catches it.
        val stackIndex = ticketStacks.indexOfFirst { stack ->
            stack.any { ticket ->
                ticket.id == newTicketId
            }
        }.takeIf { it >= 0 } ?: throw IllegalStateException("Ticket type hash has no match!")

        val numberOfNewTickets = newPurchasedOrder.ticketIds.size
        val stack = ticketStacks[stackIndex]

        // New stack
        return if (stack.size - numberOfNewTickets == 0)
            StackAnimationType.NewStack(stackIndex)
        else StackAnimationType.NewToStack(numberOfNewTickets, stackIndex)
    }

    private fun updateScreen(secondsElapsed: Int, ticketStacks: List<List<Ticket>>) {
        // Falls back to stack 0 when focusOnTicketId is null or no longer in any stack, for
        // example after that ticket expired.
        val stackIndex = focusOnTicketId?.let { id -> getStackIndexByTickedId(id, ticketStacks) } ?: 0
        val topTicket = getTopTicketFromStackAtIndex(stackIndex, ticketStacks)

        if (topTicket != null) {
            viewModelScope.launch(dispatchers.io()) {
                val currenTime = secureTime.getNetworkTimeFetchDate.first()
                val appInstallationId = deviceIdProvider.appInstallationId.first()

                // updateBody is true on ticks 0, 5, 10 and so on. The top ticket is refreshed
                // every second, but its body is rebuilt only every fifth second.
                screenStateHelper.update(
                    ticket = topTicket,
                    atStackIndex = stackIndex,
                    now = currenTime,
                    updateBody = secondsElapsed % 5 == 0,
                    uuid = appInstallationId
                )
            }
        } else Timber.d("No available tickets to update")
    }

    /**
     * The work runs in a launched coroutine, so initializeScreen's try block does not catch
     * exceptions thrown here. Those are handled by the inner catch.
     */
    private fun setTicketsScreenState(
        ticketStacks: List<List<Ticket>>,
        focusOnStackWithTicketId: String? = null,
        stackAnimationType: StackAnimationType?
    ) {
        viewModelScope.launch(dispatchers.io()) {
            val instant = secureTime.getNetworkTimeFetchDate.first()
            val appInstallationId = deviceIdProvider.appInstallationId.first()

            try {
                val stackIndex =
                    focusOnStackWithTicketId?.let { getStackIndexByTickedId(it, ticketStacks) } ?: 0

                // The view model passes itself as the event handler, so the activate and show-code
                // callbacks from the built screen return to the overrides above.
                screenStateHelper.setTicketsScreenState(
                    ticketsOrderedAndSorted = ticketStacks,
                    nowSecurelyTimed = instant,
                    aztecWidth = aztecWidth,
                    uuid = appInstallationId,
                    screenEventHandler = this@TicketGalleryViewModel,
                    focusOnPage = stackIndex,
                    stackAnimationType = stackAnimationType
                )
            } catch (e: IllegalStateException) {
                handleUnrecoverableError(R.string.something_went_wrong_when_trying_to_display)
            }
        }
    }

    /**
     * Every handled state first cancels and joins the running ticker, so no tick updates a screen
     * that is changing. Only HAS_TICKETS starts a new ticker, on the IO dispatcher in
     * viewModelScope. Any other value is ignored.
     */
    internal val dataStateFlow: Flow<NewTicketState> = ticketDataManager.newTicketStateFlow
        .onEach {state ->
            when (state) {
                NewTicketState.LOADING -> {
                    tickerJob?.cancelAndJoin()
                    screenStateHelper.setLoadingScreenState()
                }
                NewTicketState.NO_TICKETS -> {
                    tickerJob?.cancelAndJoin()
                    handleNoTicketsOnDevice()
                }
                NewTicketState.HAS_TICKETS -> {
                    tickerJob?.cancelAndJoin()
                    tickerJob = updateScreenFlow.flowOn(dispatchers.io()).launchIn(viewModelScope)
                }
                NewTicketState.SERVER_CALL_FAILED -> {
                    tickerJob?.cancelAndJoin()
                    handleUnrecoverableError(R.string.something_went_wrong_when_trying_to)
                }
                else -> {}
            }
        }

    /**
     * The data job is cancelled before the ticker, since the data job is what starts new tickers.
     * This leaves no running ticker once the screen shows loading.
     */
    fun tearDown() {
        // Runs on the default dispatcher. The loading state is set only after both jobs have
        // finished.
        viewModelScope.launch(dispatchers.default()) {
            dataStateJob?.cancelAndJoin()
            tickerJob?.cancelAndJoin()
            screenStateHelper.setLoadingScreenState()
        }
    }

    /**
     * A hard reset goes through execNetworkCall, so offline it only shows the offline alert.
     * Online it restarts state collection without fetching tickets from the server.
     */
    override fun onHardReset() {
        reset()
    }

    private fun reset() {
        execNetworkCall {
            initialize(false)
        }
    }

    /**
     * The loading state comes first. A pending order is read and then deleted, so no later
     * initialization animates it again. Both jobs are cancelled and the counter zeroed before the
     * optional server fetch. The data job is launched only after that fetch returns.
     */
    fun initialize(getTicketsFromServer: Boolean) {
        viewModelScope.launch(dispatchers.io()) {
            screenStateHelper.setLoadingScreenState()

            val orderId = getNewOrderId()

            if (orderId != null) {
                purchasedOrder = purchaseRepository.getPurchasedOrder(orderId)
                purchaseRepository.deletePurchasedOrder(orderId)
            }

            dataStateJob?.cancelAndJoin()
            tickerJob?.cancelAndJoin()
            counter = 0

            if (getTicketsFromServer) ticketDataManager.updateTicketsFromServer()
            dataStateJob = dataStateFlow.flowOn(dispatchers.io()).launchIn(viewModelScope)
        }
    }

    /**
     * The loading state is set synchronously, before the coroutine starts; ActivateTicketCoroutine
     * stops the running jobs itself.
     */
    private fun activateTicket(ticketId: String) {
        execNetworkCall {
            screenStateHelper.setLoadingScreenState()
            viewModelScope.launch(dispatchers.io()) {
                ActivateTicketCoroutine(this@TicketGalleryViewModel, ticketId).run()
            }
        }
    }

    /**
     * An IllegalStateException from the scheduler is only logged. The activation result and the
     * screen are not affected.
     */
    internal fun handleExpiryNotification(ticketId: String) {
        viewModelScope.launch(dispatchers.io()) {
            try {
                notificationScheduler.scheduleNotification(ticketId)
            } catch (e: IllegalStateException) {
                Timber.e(e.message)
                Timber.e("Could not set alarm for notification")
            }
        }
    }

    /**
     * A null or zero width keeps the previous width (200 until first set) and shows the draw
     * alert.
     */
    fun setAztecWidth(width: Int?) {
        if (width != null && width != 0) aztecWidth = width
        else showAlertMessage(R.string.could_not_draw_ticket)
    }

    fun setTicketHorizontalInset(inset: Int) {
        screenStateHelper.setTicketHorizontalInset(inset)
    }

    /**
     * Spaces are removed only from the searched id. A grouped display id such as "1 2345 6789"
     * therefore matches the stored id 123456789. Stacks are searched in order and the first match
     * wins.
     */
    private fun getTicketWithId(id: String, stacks: List<List<Ticket>>): Ticket? {
        return stacks.flatten().firstOrNull { it.id == id.replace(" ", "") }
    }

    private fun getTopTicketFromStackAtIndex(index: Int, stacks: List<List<Ticket>>): Ticket? {
        return stacks.getOrNull(index)?.firstOrNull()
    }

    /**
     * Returns null instead of -1 when no stack contains the id.
     */
    private fun getStackIndexByTickedId(ticketId: String, stacks: List<List<Ticket>>): Int? {
        return stacks.indexOfFirst { stack -> stack.any { it.id == ticketId } }.takeIf { it > -1 }
    }

    private fun getStackByIndex(index: Int, stacks: List<List<Ticket>>): List<Ticket>? {
        return stacks.getOrNull(index)
    }

    private fun showActivateTicketAlert(ticket: Ticket, isAnotherTicket: Boolean) {
        // The top is red when the ticket has at least one discounted traveller, and green
        // otherwise.
        val topColor = if (ticket.numDiscounted > 0) ActivateTicketTopColor.RED else ActivateTicketTopColor.GREEN
        val resourceIcon = ticket.getResourceIcon()
        val heading = ticket.getHeading(stringProvider)
        val priceGroup = ticket.getPriceGroup(stringProvider)
        // Product codes starting with "WTAX" always get their own description, whatever the value
        // of isAnotherTicket.
        val info = stringProvider.stringFrom(
            if (ticket.productCode.startsWith("WTAX")) R.string.waab_activate_description
            else
                if (isAnotherTicket) R.string.activate_another_ticket_question
                else R.string.activate_ticket_question
        )

        // Confirm clears the alert and starts activation, which again needs a connection. Dismiss
        // clears the alert and records a cancel-confirmation click.
        ticketGalleryAlert.value =
            TicketGalleryAlert.ActivateAnotherTicket(
                topColor = topColor,
                iconResource = resourceIcon,
                ticketName = heading,
                priceGroup = priceGroup,
                activateTicketText = info,
                onConfirm = {
                    ticketGalleryAlert.value = TicketGalleryAlert.None
                    activateTicket(ticket.id)
                },
                onDismiss = {
                    ticketGalleryAlert.value = TicketGalleryAlert.None
                    tracker.onInteraction(InteractionEvent(CancelActivationConfirmation().name, "click"))
                }
            )
    }


    private fun handleNoTicketsOnDevice() {
        viewModelScope.launch(dispatchers.io()) {

            // With no offerings, or offerings that hold no products, the empty no-tickets state is
            // built without reading the latest purchases.
            val offerings = ticketOfferingsRepository.getOfferings().firstOrNull()

            val promotedProductIds =
                offerings?.data
                    ?.flatMap(TicketOfferingsGroup::products)
                    ?.groupBy(Product::productCode, Product::priceInMinorUnit)

            val noTicketsScreenState =
                if (promotedProductIds.isNullOrEmpty()) {
                    ScreenState.NoTickets(emptyList(), emptyList())
                } else {
                    val latestPurchases = ticketRepository.getLatestPurchases().first()

                    // True when reduced purchases are fewer than non-reduced ones. With 1 reduced
                    // and 3 others it is true and the title gets no discounted suffix. With 2 and
                    // 2 it is false and the suffix is added.
                    val singleLessThanDouble =
                        latestPurchases.filter { it.isReduced }.size <
                                latestPurchases.filter { !it.isReduced }.size

                    // The key combines product code, adult count and reduced count. The same
                    // product bought for 1 adult and for 2 adults therefore falls into two
                    // different groups.
                    val purchasesByType: Collection<List<LatestPurchase>> =
                        latestPurchases.groupBy { purchase ->
                            "${purchase.productCode}:${purchase.noOfAdults}-${purchase.noOfReduced}"
                        }.values

                    // Groups are sorted by size, smallest first. sortedWith is stable, so groups
                    // of equal size keep the order in which groupBy met them.
                    val currentLatestPurchasesRequiringMoreData =
                        purchasesByType.sortedWith(ListSizeComparator())

                    // Keeps the first purchase of the first group, so at most one item results.
                    // For groups of sizes 3 and 1, the size-1 group's purchase is used. No
                    // purchases give an empty list.
                    val mostRecentPurchases = currentLatestPurchasesRequiringMoreData.map { it.first() }
                        .take(1)

                    val mostRecentNonPromotedPurchases = mostRecentPurchases.mapNotNull { latestPurchase ->
                        val isDouble = latestPurchase.noOfAdults + latestPurchase.noOfReduced > 1

                        // A purchase is dropped when the text provider returns no name for it.
                        // Kept items have empty secondary texts and a no-op action.
                        ticketTextProvider.getTicketName(latestPurchase.productCode, isDouble, stringProvider)
                            ?.let { title -> LatestPurchaseItem(title, "", "", EmptyNoTicketsItemAction) }
                    }

                    ScreenState.NoTickets(
                        promotedPurchaseItems =
                        listOf(
                            PromotedPurchaseItem(
                                leftText =
                                "3 " + stringProvider.stringFrom(R.string.single_ticket) +
                                        // Add discounted to title unless there are more non-reduced purchases
                                        if (!singleLessThanDouble) " – " + stringProvider.stringFrom(R.string.discounted)
                                        else "",
                                rightText = "128 Kr",
                                onClick = EmptyNoTicketsAction
                            )
                        ),
                        latestPurchases = mostRecentNonPromotedPurchases
                    )
                }
            // The state is built on the IO dispatcher but written on the main dispatcher.
            withContext(dispatchers.main()) {
                NoTicketsStateSetter(this@TicketGalleryViewModel, noTicketsScreenState).run()
            }
        }
    }

    /**
     * When connected, the request runs synchronously on the caller's thread. Otherwise it is
     * dropped and the offline alert is shown.
     */
    private fun execNetworkCall(request: () -> Unit) {
        if (isConnected) request()
        else showAlertMessage(R.string.action_can_not_be_done_offline)
    }

    /**
     * Two-button dialog. OK clears it and resets the screen (a reset requires a connection).
     * Cancel clears it and shows the no-tickets screen. A null formatArg is passed as an empty
     * string.
     */
    private fun handleUnrecoverableError(stringResource: Int, formatArg: String? = null) {
        ticketGalleryAlert.value =
            TicketGalleryAlert.TwoButtonConfirmDialog(
                heading = stringProvider.stringFrom(R.string.information),
                message = stringProvider.stringFrom(stringResource, formatArg ?: ""),
                confirmButtonText = stringProvider.stringFrom(R.string.ok),
                dismissButtonText = stringProvider.stringFrom(R.string.cancel),
                onConfirm = {
                    ticketGalleryAlert.value = TicketGalleryAlert.None
                    reset()
                },
                onDismiss = {
                    ticketGalleryAlert.value = TicketGalleryAlert.None
                    handleNoTicketsOnDevice()
                }
            )
    }

    // For recoverable errors
    internal fun showAlertMessage(stringResource: Int, formatArg: String? = null) {
        // Dialog with only an OK button, since the dismiss text is null. Both callbacks only clear
        // the alert and leave the screen state alone.
        ticketGalleryAlert.value =
            TicketGalleryAlert.TwoButtonConfirmDialog(
                heading = stringProvider.stringFrom(R.string.information),
                message = stringProvider.stringFrom(stringResource, formatArg ?: ""),
                confirmButtonText = stringProvider.stringFrom(R.string.ok),
                dismissButtonText = null,
                onConfirm = { ticketGalleryAlert.value = TicketGalleryAlert.None },
                onDismiss = { ticketGalleryAlert.value = TicketGalleryAlert.None }
            )
    }

    /**
     * Capability changes are ignored; only onAvailable and onLost change isConnected.
     */
    override fun onChanged(networkCapabilities: NetworkCapabilities) {}

    override fun onAvailable() {
        isConnected = true
    }

    override fun onLost() {
        isConnected = false
    }

    companion object {
        const val GALLERY_VIEW_ID = "gallery"
    }

    /**
     * The message is logged but not shown. The user sees the generic connection-error text in the
     * unrecoverable dialog.
     */
    val almostFatalError = { errorMessage: String ->
        Timber.e(errorMessage)
        handleUnrecoverableError(R.string.something_went_wrong_check_your_internet_connection_and_try_again)
    }
}
