/*
 * Drives the ticket-products screen for either an app ticket or a travel card: it combines
 * offerings, the count of valid tickets and the last saved screen state into a Compose
 * `productScreenState` and a toolbar title. Data enters through `reload`, which refreshes the
 * purchase-limit counters and then starts collecting `setViewFlow`. That collection stops once the
 * offerings resource reports SUCCESS. Tab changes and clicks arrive through
 * `ProductScreenEventHandler` callbacks, which update `screenContentState`, persist it via
 * `TicketPreferencesRepository` or call `onNavigate`. Alerts go out through the `command` shared
 * flow, and view tracking fires each time main or "more" content is shown.
 */
package com.sl.slbiljetter.tickets.ui.fragments.purchase.products

import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.sl.slbiljetter.domain.ticket.TicketCategory
import com.sl.slbiljetter.domain.ticket.TravellerCategory
import com.sl.slbiljetter.domain.ticket.order.BearerType
import com.sl.slbiljetter.domain.ticket.product.TicketOfferingsGroup
import com.sl.slbiljetter.domain.ticket.travelcard.TravelCardTicket
import com.sl.slbiljetter.domain.ticket.travelcard.TravelCardTickets
import com.sl.slbiljetter.domain.ticket.travelcard.isPeriodTicket
import com.sl.slbiljetter.domain.ticket.travelcard.isSingleTicket
import com.sl.slbiljetter.repositories.TicketOfferingsRepository
import com.sl.slbiljetter.repositories.network.NetworkResponse
import com.sl.slbiljetter.repositories.tickets.TicketPreferencesRepository
import com.sl.slbiljetter.repositories.tickets.TicketRepository
import com.sl.slbiljetter.repositories.tickets.travelcard.TravelCardRepository
import com.sl.slbiljetter.sharedfeatures.util.coroutines.DefaultDispatcherProvider
import com.sl.slbiljetter.sharedfeatures.util.coroutines.DispatcherProvider
import com.sl.slbiljetter.sharedfeatures.util.tracking.Tracking
import com.sl.slbiljetter.sharedfeatures.util.tracking.ViewEvent
import com.sl.slbiljetter.sharedresources.networkboundresource.Status
import com.sl.slbiljetter.tickets.R
import com.sl.slbiljetter.tickets.ui.fragments.purchase.products.models.AppTicketTabType
import com.sl.slbiljetter.tickets.ui.fragments.purchase.products.models.ProductScreenState
import com.sl.slbiljetter.tickets.ui.fragments.purchase.products.models.TravelCardTicketTabType
import com.sl.slbiljetter.tickets.ui.fragments.purchase.products.screenhelpers.MainContentHelper
import com.sl.slbiljetter.tickets.ui.fragments.purchase.products.screenhelpers.MoreContentHelper
import com.sl.slbiljetter.tickets.ui.fragments.purchase.products.screenhelpers.ProductScreenEventHandler
import com.sl.slbiljetter.tickets.ui.util.TicketLimitHelper
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancelAndJoin
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.transformLatest
import kotlinx.coroutines.launch

/**
 * The bearer is a travel card exactly when `travelCardBearerId` is non-null, and `bearerType` is
 * derived from that on every read. A non-null `productCode` overrides the saved tab on each
 * emission of `setViewFlow`.
 */
class ProductsViewModel(
    ticketOfferingsRepository: TicketOfferingsRepository,
    ticketRepository: TicketRepository,
    internal val ticketPreferencesRepository: TicketPreferencesRepository,
    private val travelCardRepository: TravelCardRepository,
    private val mainContentHelper: MainContentHelper,
    private val moreContentHelper: MoreContentHelper,
    private val ticketLimitHelper: TicketLimitHelper,
    private val travelCardBearerId: String? = null,
    private val productCode: String? = null,
    private val tracker: Tracking,
    private val dispatchers: DispatcherProvider = DefaultDispatcherProvider()
) : ViewModel(), ProductScreenEventHandler {

    /**
     * Must be assigned before any click callback runs, otherwise Kotlin throws
     * UninitializedPropertyAccessException on the first navigation.
     */
    lateinit var onNavigate: (ProductsNavigationState) -> Unit

    /**
     * Stays null until the first resource that carries data. While it is null, `showMainContent`
     * and `showMoreContent` leave `productScreenState` untouched but still send tracking.
     */
    private var ticketOfferings: List<TicketOfferingsGroup>? = null
    /**
     * Filled only for travel-card bearers after a successful `getTickets` call, then passed to
     * both content helpers.
     */
    private var travelCardTickets: TravelCardTickets? = null
    private var hasSeenTravelCardIntro = false
    private var numberOfSavedCards: Int = 0
    private var cameFromTicketView = false
    /**
     * Read-and-clear: returns the flag once and resets it, so only the next `updateScreenContent`
     * after `setComingFromTicketView(true)` collapses "more" states.
     */
    private fun getCameFromTicketView(): Boolean {
        val prev = cameFromTicketView
        cameFromTicketView = false
        return prev
    }

    /**
     * Created with no replay, so an alert emitted while nothing is collecting `command` is dropped
     * rather than queued.
     */
    private val _command = MutableSharedFlow<Command>()
    val command: SharedFlow<Command> = _command

    /**
     * Initialised from the constructor's bearer id, so it already shows the correct main title
     * before any data loads.
     */
    val toolbarTitleResource = mutableStateOf(getMainToolbarTitleRes())
    val productScreenState = mutableStateOf<ProductScreenState>(ProductScreenState.Loading)

    internal val bearerType: BearerType get() = if (travelCardBearerId != null) BearerType.SLCARD else BearerType.SLAPP
    val isTravelCard: Boolean
        get() {
            return bearerType == BearerType.SLCARD
        }

    /**
     * Starts as LOADING, so a back press before content arrives navigates up. Its enum name is
     * what gets persisted as the last visited state.
     */
    private var screenContentState = ScreenContentState.LOADING

    /**
     * Replaced wholesale by `reload`, then mutated field by field in
     * `updatePurchasedTicketsCounter` during each `setViewFlow` emission.
     */
    private var purchasedTicketsCounter = TicketLimitHelper.PurchasedTicketsCounter()
    private var ticketLimitState = TicketLimitHelper.TicketLimitStates()

    /**
     * Runs once per combined emission. LOADING-type statuses return early without touching the
     * screen. SUCCESS or ERROR without data shows an alert and returns. SUCCESS or ERROR with data
     * updates counters, filters offerings and redraws. The returned status is what `setupViewData`
     * uses to decide when to stop.
     */
    private val setViewFlow = combine(
        ticketOfferingsRepository.getOfferings(),
        ticketRepository.getNumberOfValidTickets(),
        ticketPreferencesRepository.getLastVisitedProductsScreenState(bearerType)
    ) { ticketOfferingsResource, numberOfTickets, lastScreenContentState ->
        // check that the resource is valid and has data for us
        if (ticketOfferingsResource.status == Status.SUCCESS || ticketOfferingsResource.status == Status.ERROR) {
            // An ERROR that still carries cached data falls through and renders that data.
            // Collection then continues, because only SUCCESS cancels the job.
            if (ticketOfferingsResource.data == null) {
                showAlert(R.string.could_not_get_ticket_information)
                return@combine ticketOfferingsResource.status
            }
        } else {
            return@combine ticketOfferingsResource.status //wait for more emissions, should be success and data next time
        }

        // Must precede `getTicketLimitStates`, because limit states are computed from the counter
        // updated here.
        updatePurchasedTicketsCounter(numberOfTickets)
        ticketLimitState = ticketLimitHelper.getTicketLimitStates(purchasedTicketsCounter)

        // Keeps only groups where at least one product matches the current bearer. For example, a
        // group whose products are all card-only disappears for an app bearer.
        ticketOfferings = ticketOfferingsResource.data!!.filter { group ->
            group.products.any {
                if (bearerType == BearerType.SLAPP) it.isSlAppProduct else it.isSlCardProduct
            }
        }

        if (productCode != null) {
            updateScreenContent(getTabName(productCode))
        } else {
            updateScreenContent(lastScreenContentState)
        }

        ticketOfferingsResource.status
    }

    private suspend fun updatePurchasedTicketsCounter(numberOfTickets: Int) {
        if (bearerType == BearerType.SLCARD) {
            // Leaves the counter as `reload` set it when no id is available.
            val travelCardId = travelCardBearerId ?: return
            when (val ticketsResponse = travelCardRepository.getTickets(travelCardId)) {
                is NetworkResponse.Success -> {
                    travelCardTickets = ticketsResponse.data
                    // Total counts active plus dormant tickets. The single and period counts use
                    // the private `filter` extension below, which also spans both lists.
                    purchasedTicketsCounter.total = ticketsResponse.data.active.size + ticketsResponse.data.dormant.size
                    purchasedTicketsCounter.singleTickets = ticketsResponse.data.filter { it.isSingleTicket() }.size
                    purchasedTicketsCounter.periodTickets = ticketsResponse.data.filter { it.isPeriodTicket() }.size
                }
                else -> {}
            }
        } else {
            // For app tickets only the total is refreshed. The single and period counts keep
            // whatever `reload` obtained from the limit helper.
            purchasedTicketsCounter.total = numberOfTickets
        }
    }

    private fun updateScreenContent(lastVisitedScreenContentState: String) {
        // Unknown or empty strings resolve to ADULT through `typeFor`. For example, "ADULT_MORE"
        // arriving right after a ticket view becomes ADULT, while "GROUP" stays GROUP.
        var newScreenState = ScreenContentState.typeFor(lastVisitedScreenContentState)
        if (getCameFromTicketView()) {
            newScreenState = when (newScreenState) {
                ScreenContentState.ADULT_MORE -> ScreenContentState.ADULT
                ScreenContentState.REDUCED_MORE -> ScreenContentState.REDUCED
                ScreenContentState.REDUCED -> ScreenContentState.REDUCED
                ScreenContentState.GROUP -> ScreenContentState.GROUP
                ScreenContentState.SCHOOL -> ScreenContentState.SCHOOL
                else -> ScreenContentState.ADULT
            }
        }
        screenContentState = newScreenState
        // Only the two MORE states open the "more" list. Every other state, including LOADING,
        // renders the main tabbed content.
        when (newScreenState) {
            ScreenContentState.ADULT -> showMainContent(ticketLimitState)
            ScreenContentState.ADULT_MORE -> showMoreContent(false, travelCardTickets, ticketLimitState)
            ScreenContentState.REDUCED -> showMainContent(ticketLimitState)
            ScreenContentState.REDUCED_MORE -> showMoreContent(true, travelCardTickets, ticketLimitState)
            ScreenContentState.GROUP -> showMainContent(ticketLimitState)
            ScreenContentState.SCHOOL -> showMainContent(ticketLimitState)
            else -> showMainContent(ticketLimitState)
        }
    }

    /**
     * Substring checks run top to bottom and the first match wins. For example, a code containing
     * both "RAB" and "VUX" maps to ADULT, and a code matching nothing also maps to ADULT.
     */
    private fun getTabName(productCode: String): String {
        return when {
            productCode.contains("VUX") -> ScreenContentState.ADULT.name
            productCode.contains("RAB") -> ScreenContentState.REDUCED.name
            productCode.contains("SKOL") || productCode.contains("FRI") -> ScreenContentState.SCHOOL.name
            productCode.contains("VSL") || productCode.contains("VUL") -> ScreenContentState.ADULT.name
            productCode.contains("USL") || productCode.contains("UUL") -> ScreenContentState.REDUCED.name
            else -> ScreenContentState.ADULT.name
        }
    }

    private fun getMainToolbarTitleRes() =
        when (bearerType) {
            BearerType.SLAPP -> R.string.buy_ticket
            BearerType.SLCARD -> R.string.buy_sl_card_ticket
        }

    private fun getMoreContentToolbarTitleRes(isDiscounted: Boolean) =
        when (bearerType) {
            BearerType.SLAPP -> if (isDiscounted) R.string.tickets_discounted else R.string.tickets_adult
            BearerType.SLCARD -> if (isDiscounted) R.string.sl_card_tickets_discounted else R.string.sl_card_tickets_adult
        }

    /**
     * Local to this class: applies the predicate to active and then dormant tickets and
     * concatenates the results, so duplicates across the lists are kept.
     */
    private fun TravelCardTickets.filter(predicate: (TravelCardTicket) -> Boolean): List<TravelCardTicket> {
        return active.filter(predicate) + dormant.filter(predicate)
    }

    /**
     * Waits for the purchase-fulfilled flag. When it is true, it reads the last saved state,
     * collapses a MORE state to its base tab, saves that and clears the flag. `transformLatest`
     * drops the inner read if the flag changes again.
     */
    fun checkIfNeedForViewStateReset() {
        var job: Job? = null
        job =
            ticketPreferencesRepository.purchaseFulfilled.transformLatest { isPurchaseFulfilled ->
                emitAll(
                    if (isPurchaseFulfilled) ticketPreferencesRepository.getLastVisitedProductsScreenState(
                        bearerType,
                    )
                    else flowOf(null)
                )
            }.onEach { lastVisitedScreenContentState ->
                when (lastVisitedScreenContentState) {
                    ScreenContentState.ADULT_MORE.name -> ScreenContentState.ADULT
                    ScreenContentState.REDUCED_MORE.name -> ScreenContentState.REDUCED
                    else -> null
                }?.let {
                    ticketPreferencesRepository.setLastVisitedProductsScreenState(it.name, bearerType)
                    ticketPreferencesRepository.setPurchaseFulfilled(false)
                }
                // Cancels its own collecting job after the first value is handled, so this check
                // runs once per call.
                job?.cancelAndJoin()
            }.flowOn(dispatchers.io()).launchIn(viewModelScope)
    }

    fun saveLastVisitedScreenState() {
        viewModelScope.launch {
            ticketPreferencesRepository.setLastVisitedProductsScreenState(screenContentState.name, bearerType)
        }
    }

    /**
     * Only the two MORE states are handled locally, by returning to their main tab and persisting
     * that. Every other listed state hands control back through `onNavigateUp`.
     */
    fun handleAndroidBackButtonPressed(onNavigateUp: () -> Unit) {
        when (screenContentState) {
            ScreenContentState.ADULT -> onNavigateUp() // this navigates back
            ScreenContentState.ADULT_MORE -> { // back returns to adult tabs
                screenContentState = ScreenContentState.ADULT
                saveLastVisitedScreenState()
                showMainContent(ticketLimitState)
            }
            ScreenContentState.REDUCED -> onNavigateUp() // this navigates back
            ScreenContentState.REDUCED_MORE -> { // returns to reduced tabs
                screenContentState = ScreenContentState.REDUCED
                saveLastVisitedScreenState()
                showMainContent(ticketLimitState)
            }
            ScreenContentState.GROUP -> onNavigateUp() // this navigates back
            ScreenContentState.SCHOOL -> onNavigateUp() // this navigates back
            ScreenContentState.LOADING -> onNavigateUp() // this navigates back
            else -> Unit
        }
    }

    /**
     * Runs on the IO dispatcher: it fetches the latest limit counter for the bearer, recomputes
     * limit states, and only then starts the data collection that renders content.
     */
    fun reload() {
        viewModelScope.launch(dispatchers.io()) {
            if (bearerType != BearerType.SLAPP) {
                travelCardBearerId?.let {
                    purchasedTicketsCounter = ticketLimitHelper.getTravelCardLimit(it)
                }
            } else {
                purchasedTicketsCounter = ticketLimitHelper.getAppTicketLimit()
            }
            ticketLimitState = ticketLimitHelper.getTicketLimitStates(purchasedTicketsCounter)
            setupViewData()
        }
    }

    fun setComingFromTicketView(comingFromTicketView: Boolean) {
        this.cameFromTicketView = comingFromTicketView
    }

    /**
     * The job is assigned after `launchIn` returns, and the SUCCESS check cancels it. Each call to
     * `reload` starts a fresh collection of `setViewFlow`.
     */
    private fun setupViewData() {
        var job: Job? = null
        job = setViewFlow.onEach {
            if (it == Status.SUCCESS) job?.cancel()
        }.flowOn(dispatchers.io()).launchIn(viewModelScope)
    }

    /**
     * Keeps the intro-seen flag and saved-card count current for the whole ViewModel lifetime by
     * collecting both flows into fields.
     */
    private fun setupTravelCardNavigationLogic() {
        combine(
            ticketPreferencesRepository.hasSeenTravelCardIntro, travelCardRepository.getNumberOfSavedCards()
        ) { hasSeenIntro, numberOfCards ->
            hasSeenTravelCardIntro = hasSeenIntro
            numberOfSavedCards = numberOfCards
        }.flowOn(dispatchers.io()).launchIn(viewModelScope)
    }

    /**
     * Placed after all property initialisers, so the flows and fields it uses already exist when
     * collection starts.
     */
    init {
        setupTravelCardNavigationLogic()
    }

    private fun showMainContent(ticketLimitState: TicketLimitHelper.TicketLimitStates) {
        ticketOfferings?.let { ticketOfferings ->
            toolbarTitleResource.value = getMainToolbarTitleRes()
            // MORE and LOADING states fall back to the ADULT tab here.
            val appTicketTab = when (screenContentState) {
                ScreenContentState.REDUCED -> AppTicketTabType.REDUCED
                ScreenContentState.GROUP -> AppTicketTabType.GROUP
                ScreenContentState.SCHOOL -> AppTicketTabType.SCHOOL
                ScreenContentState.ADULT -> AppTicketTabType.ADULT
                else -> AppTicketTabType.ADULT
            }
            when (bearerType) {
                BearerType.SLAPP -> mainContentHelper.setPageFocus(appTicketTab.ordinal, false, BearerType.SLAPP)
                // Travel-card tabs are looked up by the app-tab name, so the focused index is that
                // enum's ordinal, not the app enum's.
                BearerType.SLCARD -> mainContentHelper.setPageFocus(
                    TravelCardTicketTabType.valueOf(appTicketTab.name).ordinal,
                    false,
                    BearerType.SLCARD
                )
            }
            productScreenState.value = mainContentHelper.getMainScreenContent(
                ticketOfferings, purchasedTicketsCounter, appTicketTab, this, bearerType, ticketLimitState, travelCardTickets
            )
        }
        sendViewTrackEvent()
    }

    private fun showMoreContent(isDiscounted: Boolean, travelCardTickets: TravelCardTickets?, ticketLimitState: TicketLimitHelper.TicketLimitStates) {
        ticketOfferings?.let { ticketOfferings ->
            toolbarTitleResource.value = getMoreContentToolbarTitleRes(isDiscounted)
            productScreenState.value = moreContentHelper.getMoreScreenContent(
                isDiscounted, ticketOfferings, this, travelCardTickets, ticketLimitState
            )
        }
        sendViewTrackEvent()
    }

    private fun sendViewTrackEvent() {
        // SCHOOL and LOADING map to null, so no view event is sent for them.
        when (screenContentState) {
            ScreenContentState.ADULT -> "buyTickets/adult"
            ScreenContentState.ADULT_MORE -> "moreTickets/adult"
            ScreenContentState.REDUCED -> "buyTickets/reduced"
            ScreenContentState.REDUCED_MORE -> "moreTickets/reduced"
            ScreenContentState.GROUP -> "buyTickets/group"
            else -> null
        }?.let {
            val viewEvent = ViewEvent("ticketsTab", it)
            tracker.onView(viewEvent)
        }
    }

    /**
     * Stores `type.name`, which matches a `ScreenContentState` name, so `typeFor` restores the
     * same tab on the next load.
     */
    override fun focusChangedToTab(type: AppTicketTabType, bearerType: BearerType) {
        screenContentState = when (type) {
            AppTicketTabType.ADULT -> ScreenContentState.ADULT
            AppTicketTabType.REDUCED -> ScreenContentState.REDUCED
            AppTicketTabType.GROUP -> ScreenContentState.GROUP
            AppTicketTabType.SCHOOL -> ScreenContentState.SCHOOL
        }
        viewModelScope.launch {
            ticketPreferencesRepository.setLastVisitedProductsScreenState(type.name, bearerType)
        }
    }

    override fun topUpTravelCardClicked() {
        onNavigate(ProductsNavigationState.ToTravelCard)
    }

    /**
     * An empty list does nothing. One code navigates with SCHOOL or UNSPECIFIED depending on the
     * current tab. Two or more codes navigate with only the first code and the GROUP category.
     */
    override fun purchaseSlClicked(productCodes: List<String>) {
        if (productCodes.isNotEmpty()) {
            when (productCodes.size) {
                1 -> {
                    val category = when (screenContentState) {
                        ScreenContentState.SCHOOL -> TravellerCategory.SCHOOL
                        else -> TravellerCategory.UNSPECIFIED
                    }
                    onNavigate(
                        ProductsNavigationState.ToProduct(travelCardBearerId, productCodes.first(), category)
                    )
                }
                else -> onNavigate(
                    ProductsNavigationState.ToProduct(travelCardBearerId, productCodes.first(), TravellerCategory.GROUP)
                )
            }
        }
    }

    /**
     * Sets the state before rendering, because `showMoreContent` and its tracking event both read
     * `screenContentState`.
     */
    override fun seeMoreTicketsClicked(isReduced: Boolean) {
        screenContentState = if (isReduced) ScreenContentState.REDUCED_MORE else ScreenContentState.ADULT_MORE
        showMoreContent(isReduced, travelCardTickets, ticketLimitState)
    }

    override fun purchaseArlandaClicked(isReduced: Boolean) {
        val travellerCategory = if (isReduced) TravellerCategory.REDUCED else TravellerCategory.ADULT
        onNavigate(ProductsNavigationState.ToProductSelector(travellerCategory, TicketCategory.ARLANDA))
    }

    override fun redeemVoucherClicked() {
        // Passes true only when the bearer id is neither null nor blank.
        onNavigate(ProductsNavigationState.ToRedeemValueCode(travelCardBearerId.isNullOrBlank().not()))
    }

    override fun waabClicked(isReduced: Boolean, group: Boolean) {
        // The group flag takes precedence over the reduced flag. For example, group=true with
        // isReduced=true yields GROUP.
        val travellerCategory = when {
            group -> TravellerCategory.GROUP
            isReduced -> TravellerCategory.REDUCED
            else -> TravellerCategory.ADULT
        }
        onNavigate(ProductsNavigationState.ToProductSelector(travellerCategory, TicketCategory.WAAB))
    }

    override fun purchaseUlClicked(isReduced: Boolean) {
        val travellerCategory = if (isReduced) TravellerCategory.REDUCED else TravellerCategory.ADULT
        onNavigate(ProductsNavigationState.ToProductSelector(travellerCategory, TicketCategory.UL))
    }

    private fun showAlert(messageResource: Int) {
        viewModelScope.launch {
            // Always requests the reset option with an empty OK action.
            _command.emit(Command.ShowAlert(messageResource, true, {}))
        }
    }

    /**
     * Names are persisted as strings, so renaming a constant makes older saved values resolve to
     * ADULT.
     */
    private enum class ScreenContentState {
        LOADING, ADULT, ADULT_MORE, REDUCED, REDUCED_MORE, GROUP, SCHOOL;

        companion object {
            fun typeFor(type: String): ScreenContentState {
                // `valueOf` throws for an unknown name, and `runCatching` turns that into ADULT.
                // "LOADING" is a valid name and resolves to LOADING.
                return runCatching { ScreenContentState.valueOf(type) }.getOrDefault(ADULT)
            }
        }
    }

    sealed class Command {
        data class ShowAlert(
            val messageResource: Int, val enableResetOption: Boolean, val onOkClick: (() -> Unit)? = null
        ) : Command()
    }

}
