/*
 * Backs the screen where a traveller count is chosen for one product. Ticket offerings, purchase
 * limits and the traveller counters are joined into read-only flows that drive button enablement,
 * prices, warnings and labels. User actions change the counters in CounterState and then recompute
 * the total price, which in turn decides whether the order may continue. createOrder reads the
 * current category, counters and first offering group and passes them to OrderCreator.
 */
package com.sl.slbiljetter.tickets.ui.fragments.purchase.product.compose

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.sl.slbiljetter.domain.ticket.TravellerCategory
import com.sl.slbiljetter.domain.ticket.product.TicketOfferingsGroup
import com.sl.slbiljetter.domain.ticket.product.getValidityType
import com.sl.slbiljetter.domain.ticket.product.isWaabTicket
import com.sl.slbiljetter.repositories.TicketOfferingsRepository
import com.sl.slbiljetter.repositories.data.appdomain.ValidityType
import com.sl.slbiljetter.repositories.tickets.TicketRepository
import com.sl.slbiljetter.repositories.util.firstOrNull
import com.sl.slbiljetter.sharedfeatures.ui.composables.CommonDialogState
import com.sl.slbiljetter.sharedfeatures.util.resource.FormattedStringRes
import com.sl.slbiljetter.sharedfeatures.util.tracking.Tracking
import com.sl.slbiljetter.sharedfeatures.util.tracking.ViewEvent
import com.sl.slbiljetter.sharedresources.LanguageUtils
import com.sl.slbiljetter.sharedresources.StringProvider
import com.sl.slbiljetter.tickets.R
import com.sl.slbiljetter.tickets.ui.fragments.travelcard.data.Order
import com.sl.slbiljetter.tickets.ui.fragments.travelcard.data.PurchaseRestriction
import com.sl.slbiljetter.tickets.ui.util.OrderCreator
import com.sl.slbiljetter.tickets.ui.util.TicketLimitHelper
import java.text.NumberFormat
import kotlin.math.min
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class ProductComposeViewModel(
    internal val productCode: String,
    val travelCardBearerId: String?,
    private val purchaseRestriction: PurchaseRestriction,
    val initialTravellerCategory: TravellerCategory,
    ticketOfferingsRepository: TicketOfferingsRepository,
    ticketRepository: TicketRepository,
    private val stringProvider: StringProvider,
    ticketLimitHelper: TicketLimitHelper,
    internal val orderCreator: OrderCreator,
    private val tracker: Tracking
) : ViewModel() {

    /**
     * Holds the adult and discounted counts; many flows below combine them, and the add, subtract
     * and set methods are the only writers here.
     */
    val counterState = CounterState()
    val ticketOfferingsState = TicketOfferingsState(
        stringProvider, productCode, ticketOfferingsRepository, travelCardBearerId,
        initialTravellerCategory
    )

    /**
     * Starts from the initial category and is overwritten on the main thread each time
     * travellerCategoryFlow emits. The subtract getters and checkIsValidOrder read it
     * synchronously.
     */
    internal val travellerCategory = mutableStateOf(initialTravellerCategory)
    /**
     * The map runs on IO because of flowOn. The state write is switched to Main before
     * TravellerCategorySelection is applied. The flow is cold, so every collector (the init block
     * and each combine below) runs these side effects again for its own emissions.
     */
    private val travellerCategoryFlow: Flow<TravellerCategory> =
        ticketOfferingsState.ticketOfferingGroup.travellerCategoryMap(this)
            .onEach { category ->
                withContext(Dispatchers.Main) {
                    travellerCategory.value = category
                }
                TravellerCategorySelection(this, category).apply()
            }
            .flowOn(Dispatchers.IO)

    /**
     * Read only once, when createOrder takes its first value.
     */
    private val numberOfValidTickets: Flow<Int> = ticketRepository.getNumberOfValidTickets()

    /**
     * Emits only after both the offering group and the category have emitted at least once, as
     * combine requires.
     */
    val webLinkType: Flow<ProductScreen.WebLinkType> =
        ticketOfferingsState.ticketOfferingGroup.combine(
            travellerCategoryFlow,
            webLinkTypeCombiner()
        ).webLinkTypeMap()

    val showActivationWarning: Flow<Boolean> = ticketOfferingsState.ticketOfferingGroup
        .showActivationWarningMap()

    val multiPurchaseAllowed: Flow<Boolean> =
        ticketOfferingsState.ticketOfferingGroup.combine(
            travellerCategoryFlow,
            multiPurchaseAllowedCombiner()
        ).multiPurchaseAllowedMap(this)

    /**
     * An app purchase uses the app-wide limit, and a purchase with a bearer id uses that card's
     * limit. It must stay declared above the flows that combine it, because property initializers
     * run top to bottom.
     */
    private val ticketLimitFlow: Flow<TicketLimitHelper.PurchasedTicketsCounter> =
        if (travelCardBearerId == null) {
            ticketLimitHelper.getAppTicketLimitFlow()
        } else {
            ticketLimitHelper.getTravelCardLimitFlow(travelCardBearerId)
        }

    /**
     * Joins the adult price with multiPurchaseAllowed before mapping it to display text.
     */
    val readableAdultPrice = ticketOfferingsState.adultPrice.combine(
        multiPurchaseAllowed,
        readableAdultPriceCombiner()
    ).readableAdultPriceMap()

    /**
     * Re-evaluated whenever any of the five inputs emits, so a counter change or a new
     * purchased-ticket count updates the add button.
     */
    val isAddAdultAllowed: Flow<Boolean> = combine(
        multiPurchaseAllowed,
        ticketLimitFlow,
        ticketOfferingsState.ticketOfferingGroup,
        counterState.numberOfAdults,
        counterState.numberOfDiscounted,
        isAddAdultAllowedTransform()
    ).isAddAdultAllowedMap(this)

    val readableDiscountedPrice = ticketOfferingsState.discountedPrice.combine(
        multiPurchaseAllowed,
        readableDiscountedPriceCombiner()
    ).readableDiscountedPriceMap()

    val isAddDiscountedAllowed = combine(
        multiPurchaseAllowed,
        ticketLimitFlow,
        ticketOfferingsState.ticketOfferingGroup,
        counterState.numberOfAdults,
        counterState.numberOfDiscounted,
        isAddDiscountedAllowedTransform()
    ).isAddDiscountedAllowedMap(this)

    /**
     * Visibility depends on both the category and whether an adult price is available.
     */
    val adultComponentsVisible = combine(
        travellerCategoryFlow,
        ticketOfferingsState.adultPrice,
        adultComponentsVisibleCombiner()
    ).adultComponentsVisibleMap()

    /**
     * Matches "UL" anywhere in the code, so "ULX" counts as well as "UL". It switches the
     * stepper's accessibility strings to the youth wording.
     */
    private val isUlTicket: Boolean = Regex("UL").containsMatchIn(productCode)
    /**
     * Only an exact match with one of these four codes counts; "PX" does not.
     */
    internal val isArlandaTicket = productCode in listOf("P", "VP", "VUXP", "RABP")
    val discountedStepperHeading = R.string.discounted
    val addButtonContentDescriptionRes =
        if (isUlTicket) R.string.add_one_youth_ticket else R.string.add_one_discounted_ticket
    val subtractButtonContentDescriptionRes =
        if (isUlTicket) R.string.remove_one_youth_ticket else R.string.remove_one_discounted_ticket

    val discountedComponentsVisible = combine(
        travellerCategoryFlow,
        ticketOfferingsState.discountedPrice,
        discountedComponentsVisibleCombiner()
    ).discountedComponentsVisibleMap()

    /**
     * Uses the same five inputs as isAddAdultAllowed, so the warning and the disabled add button
     * change together.
     */
    val showLimitWarning: Flow<Boolean> = combine(
        multiPurchaseAllowed,
        ticketLimitFlow,
        ticketOfferingsState.ticketOfferingGroup,
        counterState.numberOfAdults,
        counterState.numberOfDiscounted,
        showLimitWarningTransform()
    ).showLimitWarningMap(this)

    /**
     * Leaves out multiPurchaseAllowed; only the limit, the offering and the two counters shape the
     * warning text.
     */
    val limitWarning = combine(
        ticketLimitFlow,
        ticketOfferingsState.ticketOfferingGroup,
        counterState.numberOfAdults,
        counterState.numberOfDiscounted,
        limitWarningTransform()
    ).limitWarningMap(this)

    val fareTypeRes = travellerCategoryFlow.fareTypeResMap(this)
    val fareTypeColor = travellerCategoryFlow.fareTypeColorMap()

    /**
     * Recomputed from the two counters alone.
     */
    val categoryDescription = combine(
        counterState.numberOfAdults,
        counterState.numberOfDiscounted,
        categoryDescriptionCombiner()
    ).categoryDescriptionMap(this)
    val categoryDescriptionVisible =
        ticketOfferingsState.ticketOfferingGroup.categoryDescriptionVisibleMap()

    /**
     * A group may go down to zero adults, since the other category can still fill it. Any other
     * category keeps at least one, so with 1 adult subtracting is blocked.
     */
    val isSubtractAdultAllowed: Boolean
        get() = if (travellerCategory.value == TravellerCategory.GROUP) {
            counterState.numberOfAdults.value > 0
        } else {
            counterState.numberOfAdults.value > 1
        }
    /**
     * Same rule as for adults: a group may reach 0, any other category stops at 1.
     */
    val isSubtractDiscountedAllowed: Boolean
        get() = if (travellerCategory.value == TravellerCategory.GROUP) {
            counterState.numberOfDiscounted.value > 0
        } else {
            counterState.numberOfDiscounted.value > 1
        }

    /**
     * Only onContinueButtonClick sets a dialog here; both of its buttons reset the state to None.
     */
    val commonDialogState: MutableState<CommonDialogState> =
        mutableStateOf(CommonDialogState.None)

    /**
     * Written only by updateSum, and read by checkIsValidOrder.
     */
    private val sum = mutableStateOf(0)
    /**
     * Starts as true, so a tap on continue before the first updateSum finishes passes without the
     * dialog.
     */
    private var isValidOrder: Boolean = true
    val payReadableSum = mutableStateOf(listOf<Any>())
    val payContentDescription = mutableStateOf("")

    /**
     * Computes the first total from the initial counters and starts collecting two flows for the
     * ViewModel's lifetime. The first collection keeps travellerCategory and its selection applied
     * even when the UI collects nothing.
     */
    init {
        viewModelScope.launch {
            updateSum()
        }

        travellerCategoryFlow
            .flowOn(Dispatchers.IO)
            .launchIn(viewModelScope)

        ticketOfferingsState.slAddonTicketOfferingGroup
            .flowOn(Dispatchers.IO)
            .launchIn(viewModelScope)
    }

    /**
     * Shows an informational dialog with a single confirm button when the last computed order was
     * invalid; otherwise runs the callback.
     */
    fun onContinueButtonClick(onOrderIsValid: () -> Unit) {
        if (isValidOrder) {
            onOrderIsValid()
        } else {
            commonDialogState.value = CommonDialogState.ButtonDialog(
                heading = stringProvider.stringFrom(R.string.choose_at_leas_two),
                message = stringProvider.stringFrom(R.string.choose_at_leas_two_description),
                confirmButtonText = stringProvider.stringFrom(R.string.ok),
                dismissButtonText = null,
                onConfirm = { commonDialogState.value = CommonDialogState.None },
                onDismiss = { commonDialogState.value = CommonDialogState.None }
            )
        }
    }

    /**
     * The change to the counter and the recomputation of the sum are started as two separate
     * coroutines. updateSum reads the counters at the time it runs.
     */
    fun addAdult() {
        viewModelScope.launch(Dispatchers.Main) {
            counterState.numberOfAdults.value++
        }
        onNumberOfTravellersChange()
    }

    fun subtractAdult() {
        viewModelScope.launch(Dispatchers.Main) {
            counterState.numberOfAdults.value--
        }
        onNumberOfTravellersChange()
    }

    fun addDiscounted() {
        viewModelScope.launch(Dispatchers.Main) {
            counterState.numberOfDiscounted.value++
        }
        onNumberOfTravellersChange()
    }

    fun subtractDiscounted() {
        viewModelScope.launch(Dispatchers.Main) {
            counterState.numberOfDiscounted.value--
        }
        onNumberOfTravellersChange()
    }

    /**
     * Uses the first offering group emitted. Without one, both prices fall back to 0 and the
     * offering id is null.
     */
    suspend fun createOrder(): Order {
        val category = travellerCategory.value
        val selectedTicketOffering: TicketOfferingsGroup? =
            ticketOfferingsState.ticketOfferingGroup.firstOrNull()
        val numberOfAdults = counterState.numberOfAdults.value
        val numberOfDiscounted = counterState.numberOfDiscounted.value
        val adultPrice = selectedTicketOffering?.adultPrice(productCode) ?: 0
        val discountedPrice = selectedTicketOffering?.discountedPrice(productCode) ?: 0

        return orderCreator.createOrder(
            category = category,
            ticketOfferingsGroup = selectedTicketOffering,
            nValidTickets = numberOfValidTickets.firstOrNull() ?: 0,
            ticketOfferingId = selectedTicketOffering?.ticketOfferingId,
            adultPrice = adultPrice,
            discountedPrice = discountedPrice,
            productCode = productCode,
            travelCardBearerId = travelCardBearerId,
            numberOfAdults = numberOfAdults,
            numberOfDiscounted = numberOfDiscounted,
            purchaseRestriction = purchaseRestriction
        )
    }

    /**
     * Chooses the view id from the category the screen was opened with, not the current one.
     */
    fun trackView() {
        if (initialTravellerCategory == TravellerCategory.GROUP) {
            tracker.onView(ViewEvent("ticketsTab", GROUP_VIEW_ID))
        } else {
            tracker.onView(ViewEvent("ticketsTab", SINGLE_VIEW_ID))
        }
    }

    private fun onNumberOfTravellersChange() {
        viewModelScope.launch {
            updateSum()
        }
    }

    /**
     * Both prices come from their flows' first values on IO, with 0 if none. With 2 adults at 39
     * and 1 discounted at 26 the total is 2*39 + 1*26 = 104. The sum must be stored before
     * checkIsValidOrder runs, because that check reads sum.value.
     */
    private suspend fun updateSum() {
        withContext(Dispatchers.Main) {
            val adultPrice = withContext(Dispatchers.IO) {
                ticketOfferingsState.adultPrice.firstOrNull() ?: 0
            }
            val discountedPrice = withContext(Dispatchers.IO) {
                ticketOfferingsState.discountedPrice.firstOrNull() ?: 0
            }
            val numberOfDiscounted = counterState.numberOfDiscounted.value
            val numberOfAdults = counterState.numberOfAdults.value
            val newSum = withContext(Dispatchers.Default) {
                numberOfAdults * adultPrice + numberOfDiscounted * discountedPrice
            }

            updatePayReadableSum(newSum)
            sum.value = newSum

            checkIsValidOrder()
        }
    }

    /**
     * Shown as a resource with the raw integer. The spoken text instead formats the number with
     * the supported locale's NumberFormat, which can add grouping separators, e.g. 1500.
     */
    private fun updatePayReadableSum(sum: Int) {
        payReadableSum.value = listOf(FormattedStringRes(R.string.pay_x_kr, sum))

        val payReadableSumCD = NumberFormat.getInstance(LanguageUtils.getSupportedLocale()).format(sum)
        payContentDescription.value = stringProvider.stringFrom(
            R.string.pay_x_kr_content_description,
            payReadableSumCD
        )
    }

    /**
     * An order needs a positive total, and a group also needs at least two travellers. For
     * example, a group with 1 adult at 39 (sum 39) is invalid, and any category with a total of 0
     * is invalid.
     */
    private fun checkIsValidOrder() {
        isValidOrder = sum.value > 0 &&
            !(
                travellerCategory.value == TravellerCategory.GROUP &&
                    counterState.totalNumberOfTravellers() <= 1
                )
    }

    /**
     * Gets the max allowed tickets the user may buy of a specific ticket category.
     * The result depends on both traveller category and reduced ticket.
     * For travel cards that might also be limited by the existence of other previously purchased tickets.
     */
    internal fun getTicketLimit(
        ticketOffering: TicketOfferingsGroup?,
        category: TravellerCategory,
        purchasedTicketsCounter: TicketLimitHelper.PurchasedTicketsCounter?,
        numberOfAdults: Int = 0,
        numberOfDiscounted: Int = 0,
        isReduced: Boolean = false
    ): Int {
        // A null counter counts as nothing purchased; with 5 tickets already bought, 24 - 5 leaves
        // 19.
        val overallLimit = 24 - (purchasedTicketsCounter?.total ?: 0)
        when (category) {
            // Only WAAB group offerings are bounded. Their cap is shared, so the remaining count
            // is maxAllowed minus the other stepper: with maxAllowed 10 and 3 adults, the reduced
            // limit is 7. The overall limit is not applied in this branch, and any other group
            // offering gets 25.
            TravellerCategory.GROUP -> {
                return if ((ticketOffering != null) && ticketOffering.isWaabTicket()) {
                    if (isReduced) ticketOffering.maxAllowed - numberOfAdults
                    else ticketOffering.maxAllowed - numberOfDiscounted
                } else 25
            }
            else -> {
                // For a travel card the type-specific cap is taken first, then the smaller of it
                // and the overall cap. For example, with 3 single tickets out of 8 in total, a
                // single offering gives min(20-3, 24-8) = 16. No floor at zero is applied, so
                // counts above a cap give a negative result.
                return if (travelCardBearerId != null) {
                    val cardLimit = when (ticketOffering?.getValidityType()) {
                        ValidityType.SINGLE -> {
                            20 - (purchasedTicketsCounter?.singleTickets ?: 0)
                        }
                        ValidityType.SHORT_TERM, ValidityType.LONG_TERM -> {
                            4 - (purchasedTicketsCounter?.periodTickets ?: 0)
                        }
                        else -> {
                            // An unknown or missing validity type gives the same value as
                            // overallLimit.
                            24 - (purchasedTicketsCounter?.total ?: 0)
                        }
                    }
                    min(cardLimit, overallLimit)
                } else {
                    // App purchases are bounded only by the 24-ticket total.
                    overallLimit
                }
            }
        }
    }

    /**
     * Writes and recomputes the sum only when the value actually changes, so setting the same
     * count twice triggers no extra updateSum.
     */
    internal fun setAdults(number: Int) {
        viewModelScope.launch(Dispatchers.Main) {
            if (counterState.numberOfAdults.value != number) {
                counterState.numberOfAdults.value = number
                onNumberOfTravellersChange()
            }
        }
    }

    /**
     * Same as setAdults, but for the discounted counter.
     */
    internal fun setDiscounted(number: Int) {
        viewModelScope.launch(Dispatchers.Main) {
            if (counterState.numberOfDiscounted.value != number) {
                counterState.numberOfDiscounted.value = number
                onNumberOfTravellersChange()
            }
        }
    }

    /**
     * View ids passed to the tracker by trackView.
     */
    companion object {
        const val GROUP_VIEW_ID = "productDescription/group"
        const val SINGLE_VIEW_ID = "productDescription/single"
    }
}
