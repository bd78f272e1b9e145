/*
 * Runs the payment step of ticket checkout. At construction it waits for the Swish provider
 * status, then combines stored payment providers with ticket offerings. On each success it
 * rebuilds itemsList as ticket summary, payment header, method selector, saved cards, Swish
 * section and continue button, while uiState reports loading, done or error. A separate flow of
 * the stored preferred payment type preselects a method through onSelectedPaymentMethodChanged.
 * The continue button checks the selection and either shows a dialog through commonDialogState or
 * saves the preference and calls onNavigateToOnGoingPurchase, which must be assigned before then.
 */
package com.sl.slbiljetter.tickets.ui.fragments.purchase.checkout.payment

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.sl.slbiljetter.domain.ticket.constants.TicketConstants
import com.sl.slbiljetter.domain.ticket.paymentprovider.PaymentProvider
import com.sl.slbiljetter.domain.ticket.travelcard.PaymentType
import com.sl.slbiljetter.repositories.PaymentProviderRepository
import com.sl.slbiljetter.repositories.TicketOfferingsRepository
import com.sl.slbiljetter.repositories.tickets.TicketPreferencesRepository
import com.sl.slbiljetter.sharedfeatures.ui.composables.CommonDialogState
import com.sl.slbiljetter.sharedfeatures.util.SwishUtil
import com.sl.slbiljetter.sharedfeatures.util.coroutines.DefaultDispatcherProvider
import com.sl.slbiljetter.sharedfeatures.util.coroutines.DispatcherProvider
import com.sl.slbiljetter.sharedfeatures.util.resource.FormattedStringRes
import com.sl.slbiljetter.sharedfeatures.util.tracking.Tracking
import com.sl.slbiljetter.sharedfeatures.util.tracking.ViewEvent
import com.sl.slbiljetter.sharedresources.StringProvider
import com.sl.slbiljetter.sharedresources.networkboundresource.Status
import com.sl.slbiljetter.tickets.R
import com.sl.slbiljetter.tickets.ui.fragments.purchase.checkout.payment.dtos.SelectedPaymentType
import com.sl.slbiljetter.tickets.ui.fragments.purchase.checkout.payment.models.CheckoutItem
import com.sl.slbiljetter.tickets.ui.fragments.purchase.checkout.payment.models.PaymentSelectionState
import com.sl.slbiljetter.tickets.ui.fragments.purchase.shared.FareTypeColor
import com.sl.slbiljetter.tickets.ui.fragments.travelcard.data.Order
import com.sl.slbiljetter.tickets.ui.fragments.travelcard.data.findOfferingForOrder
import com.sl.slbiljetter.tickets.ui.fragments.travelcard.data.getTicketNameResIds
import com.sl.slbiljetter.tickets.ui.fragments.travelcard.data.getTotalPrice
import com.sl.slbiljetter.tickets.ui.fragments.travelcard.data.hasOnlyAdultTickets
import com.sl.slbiljetter.tickets.ui.fragments.travelcard.data.hasOnlyOneTypeOfTicket

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

class CheckoutViewModel(
    private val order: Order,
    ticketOfferingsRepository: TicketOfferingsRepository,
    paymentProviderRepository: PaymentProviderRepository,
    dispatchers: DispatcherProvider = DefaultDispatcherProvider(),
    private val ticketPreferencesRepository: TicketPreferencesRepository,
    private val swishUtil: SwishUtil,
    private val stringProvider: StringProvider,
    private val tracker: Tracking
) :
    ViewModel() {

    /**
     * Starts true and is overwritten once by the status call in init, so until that call returns
     * the continue action treats Swish as operational.
     */
    private var isSwishOperational = true
    enum class UiState {
        LOADING,
        DONE,
        ERROR
    }

    /**
     * Starts at LOADING and moves to DONE or ERROR only from the offerings stream, so the screen
     * stays loading while the Swish status call is pending or offerings are still loading.
     */
    private val _uiState = MutableStateFlow(UiState.LOADING)
    val uiState: StateFlow<UiState> = _uiState

    /**
     * Must be assigned by the hosting screen before the continue button can navigate; invoking it
     * while unassigned throws UninitializedPropertyAccessException.
     */
    lateinit var onNavigateToOnGoingPurchase: (order: Order, paymentType: PaymentType) -> Unit

    /**
     * Snapshot list rendered by the screen; every successful offerings emission clears and refills
     * it completely.
     */
    var itemsList = mutableStateListOf<CheckoutItem>()

    /**
     * Holds at most one dialog at a time: showDialog replaces whatever is shown, and both dialog
     * buttons reset it to None.
     */
    val commonDialogState: MutableState<CommonDialogState> =
        mutableStateOf(CommonDialogState.None)

    private val _selectedPaymentMethodFlow =
        MutableStateFlow<PaymentSelectionState>(PaymentSelectionState.None)
    val selectedPaymentMethodFlow: StateFlow<PaymentSelectionState> =
        _selectedPaymentMethodFlow

    /**
     * Shared by the selector item and the preference observer in init; the emit is launched in
     * viewModelScope, so the new state is applied asynchronously rather than before this call
     * returns.
     */
    val onSelectedPaymentMethodChanged: ((PaymentSelectionState) -> Unit) =
        { selectedPaymentType ->
            viewModelScope.launch {
                _selectedPaymentMethodFlow.emit(selectedPaymentType)
            }
        }

    /**
     * An empty string means no card has been chosen; both the continue action and the preference
     * observer test for it.
     */
    private val _selectedCardReferenceFlow =
        MutableStateFlow("")
    val selectedCardReferenceFlow: StateFlow<String> =
        _selectedCardReferenceFlow

    val onSelectedCardReferenceChanged: ((String) -> Unit) =
        { selectedCardReference ->
            viewModelScope.launch {
                _selectedCardReferenceFlow.emit(selectedCardReference)
            }
        }

    /**
     * Captured by continueButtonItem at construction; each tap reads the current selection and
     * either shows a blocking dialog or proceeds.
     */
    private val continueButtonAction: () -> Unit = {
        // Stores the preferred payment type and navigates to the ongoing purchase
        val proceedWithPayment: suspend () -> Unit = {
            val preferredTicketType = if (_selectedPaymentMethodFlow.value == PaymentSelectionState.Swish) "SWISH" else "CARD"
            ticketPreferencesRepository.setPreferredPaymentType(
                preferredTicketType
            )

            if (_selectedPaymentMethodFlow.value is PaymentSelectionState.Card && _selectedCardReferenceFlow.value != "") {
                onNavigateToOnGoingPurchase.invoke(order, PaymentType.Card(_selectedCardReferenceFlow.value))
            } else if (_selectedPaymentMethodFlow.value == PaymentSelectionState.Swish) {
                onNavigateToOnGoingPurchase.invoke(order, PaymentType.Swish)
            }
        }

        viewModelScope.launch {
            // first() on a StateFlow returns its current value at once, so this is a snapshot of
            // the selection at tap time.
            when (_selectedPaymentMethodFlow.first()) {
                PaymentSelectionState.None -> {
                    showDialog(R.string.choose_payment_method_dialog_title, stringProvider.stringFrom(R.string.choose_payment_method_description))
                }

                PaymentSelectionState.Swish -> {
                    // Queried on every tap rather than using the cached isSwishInstalled, so
                    // installing the app while the screen is open is picked up. A missing app is
                    // reported before an outage.
                    if (!swishUtil.isSwishInstalled()){
                        showDialog(R.string.install_swish, stringProvider.stringFrom(R.string.install_swish_description))
                    } else if (!isSwishOperational) {
                        showDialog(R.string.purchase_could_not_be_completed, stringProvider.stringFrom(R.string.swish_not_operational))
                    } else {
                        proceedWithPayment()
                    }
                }

                PaymentSelectionState.NoSpecificCard -> {
                    // The dialog text depends on the rendered list. For example, a saved cards
                    // section with no cards, or no section at all, yields the add-card
                    // description.
                    val hasSavedCards = itemsList.any {
                        (it as? CheckoutItem.SavedCardsSection)?.savedCardItems?.isNotEmpty() == true
                    }

                    val description = if (hasSavedCards) {
                        stringProvider.stringFrom(R.string.select_payment_card_description)
                    } else {
                        stringProvider.stringFrom(R.string.add_payment_card_description)
                    }

                    showDialog(R.string.choose_payment_card, description)
                }

                is PaymentSelectionState.Card -> {
                    proceedWithPayment()
                }
            }
        }
    }

    private val continueButtonItem = CheckoutItem.ContinueButton(continueButtonAction)

    private val fareTypeColor = if (order.hasDiscountedTickets) FareTypeColor.RED else FareTypeColor.GREEN
    /**
     * The price-group label when the order has one ticket type, otherwise the adult label.
     */
    private val ticketCheckoutBodyUpperHeader = if (order.hasOnlyOneTypeOfTicket()) R.string.price_group
        else R.string.adult

    /**
     * Mirrors getCheckoutTicketBodyBottomHeaderRes, which tests the same conditions in the same
     * order, so the value matches its header. Example: 3 travellers, not grouped, one type gives
     * FormattedStringRes(x_tickets, 3) under the amount header. Grouped with one type gives the
     * raw count under travellers. Mixed types give numberOfDiscounted.
     */
    private val checkoutTicketBodyBottomInfo =
        if (order.grouped && order.hasOnlyOneTypeOfTicket()) listOf(order.totalNumberOfTravellers) else
            if (order.totalNumberOfTravellers > 1 && order.hasOnlyOneTypeOfTicket()) listOf(
            FormattedStringRes(
                R.string.x_tickets, order.totalNumberOfTravellers,
            )
        ) else
            listOf(order.numberOfDiscounted)

    /**
     * Read once at construction and passed to the selector item, while the Swish section and the
     * continue action query swishUtil again.
     */
    private val isSwishInstalled = swishUtil.isSwishInstalled()

    init {
        // The status is awaited before subscribing, so isSwishOperational is already set when any
        // SwishSection is built.
        viewModelScope.launch {
            isSwishOperational = paymentProviderRepository.getSwishPaymentProviderStatus()
            // combine emits again whenever either source emits, once both have emitted, so a newly
            // stored card or refreshed offerings rebuilds the whole list.
            paymentProviderRepository.getStoredPaymentProvider().combine(
                ticketOfferingsRepository.getOfferings()
            ) { storedPaymentProvider, offeringsResource ->
                Pair(storedPaymentProvider, offeringsResource)
            }
                .flowOn(dispatchers.io())
                .onEach { (storedPaymentProvider, offeringsResource) ->
                    when (offeringsResource.status) {
                        Status.SUCCESS -> {
                            // DONE is emitted before the offering is validated; a missing offering
                            // then follows with ERROR.
                            _uiState.emit(UiState.DONE)
                            val offering =
                                offeringsResource.data?.findOfferingForOrder(
                                    order.ticketOfferingId ?: throw IllegalStateException("Order has no offeringId")
                                )
                            // Null data, no offering matching the order, or an offering without
                            // products all end here with ERROR and leave the list unchanged.
                            if (offering?.products?.isNotEmpty() != true) {
                                _uiState.emit(UiState.ERROR)
                                return@onEach
                            }
                            val iconRes = getHeaderIconResourceFromZones(offering.zones)
                            val titleRes = order.getTicketNameResIds(
                                offering.zones,
                                offering.validityPeriod
                            )
                            val bodyUpperInfoRes = order.getCheckoutTicketBodyUpperInfoRes(offering.zones)
                            val bodyBottomHeaderRes = order.getCheckoutTicketBodyBottomHeaderRes(offering.zones)

                            // A card stored more than once keeps only its first entry, compared by
                            // card number.
                            val savedCardPaymentProviders = storedPaymentProvider.distinctBy { it.cardNumber }

                            val checkoutItemsAndPaymentSelector = createCheckoutItemAndSelectorList(
                                fareTypeColor = fareTypeColor,
                                headerIconRes = iconRes,
                                headerTitleResIds = titleRes,
                                bodyUpperHeadingRes = ticketCheckoutBodyUpperHeader,
                                bodyUpperInfoRes = bodyUpperInfoRes,
                                bodyUpperInfoText = order.numberOfAdults.toString(),
                                bodyBottomHeaderRes = bodyBottomHeaderRes,
                                bodyBottomInfoText = checkoutTicketBodyBottomInfo,
                                ticketTotalPrice = order.getTotalPrice(),
                                isSwishInstalled = isSwishInstalled,
                                multipleTravellers = order.totalNumberOfTravellers > 1,
                                hasOnlyOneTypeOfTickets = order.hasOnlyOneTypeOfTicket(),
                                paymentSelectionState = selectedPaymentMethodFlow,
                                onPaymentSelectionStateChanged = onSelectedPaymentMethodChanged
                            )
                            val savedCardsItem = CheckoutItem.SavedCardsSection(R.string.saved_cards, savedCardPaymentProviders.toSavedCardsItem())
                            val swishItem = CheckoutItem.SwishSection(isSwishOperational, swishUtil.isSwishInstalled())
                            // Clears and refills in one pass, keeping the order: ticket summary,
                            // header, selector, saved cards, Swish, continue button.
                            itemsList.clear()
                            itemsList.addAll(checkoutItemsAndPaymentSelector + savedCardsItem + swishItem + continueButtonItem)
                        }

                        // An error only changes uiState and the previously built list stays. Other
                        // statuses, such as loading, fall to the empty branch and change nothing.
                        Status.ERROR -> {
                            _uiState.emit(UiState.ERROR)
                        }

                        else -> {
                        }
                    }
                }
                .flowOn(dispatchers.main())
                .launchIn(viewModelScope)
        }

        // Preselects a method from the stored preference and runs again on every change, including
        // the write made by the continue action. The card reference is read when the preference
        // emits, so a stored CARD without a chosen card becomes NoSpecificCard.
        ticketPreferencesRepository.preferredPaymentType.onEach { preferredType ->
            when (SelectedPaymentType.fromString(preferredType)) {
                SelectedPaymentType.SWISH -> {
                    onSelectedPaymentMethodChanged.invoke(PaymentSelectionState.Swish)
                }

                SelectedPaymentType.CARD -> {
                    if (_selectedCardReferenceFlow.value.isNotEmpty()) {
                        onSelectedPaymentMethodChanged.invoke(PaymentSelectionState.Card(_selectedCardReferenceFlow.value))
                    } else {
                        onSelectedPaymentMethodChanged.invoke(PaymentSelectionState.NoSpecificCard)
                    }
                }

                // Reached when fromString does not map the stored value to a known type.
                null -> {
                    onSelectedPaymentMethodChanged.invoke(PaymentSelectionState.None)
                }
            }
        }
            .flowOn(dispatchers.io())
            .launchIn(viewModelScope)
    }

    @DrawableRes
    private fun getHeaderIconResourceFromZones(ticketZones: String): Int =
        when {
            // Substring checks where the first match wins. For example, zones containing both P
            // and UL1 get the P icon, and a P anywhere in the string counts.
            ticketZones.contains("P") -> {
                R.drawable.ic_arlanda_24dp
            }

            ticketZones.contains("UL1") || ticketZones.contains("UL2") || ticketZones.contains("UL5") -> {
                R.drawable.ic_ul_logo_vector_24_24
            }

            ticketZones.contains("W") -> {
                R.drawable.ic_waab_logo
            }

            else -> {
                R.drawable.ic_sl_logo_24dp
            }
        }

    @StringRes
    private fun Order.getCheckoutTicketBodyUpperInfoRes(ticketZones: String): Int =
        when {
            // A school product code wins over the fare mix. Otherwise orders with only adult
            // tickets get the adult label, and any other order gets discounted.
            TicketConstants.SCHOOL_TICKETS.contains(productCode) -> {
                R.string.school_youth
            }

            hasOnlyAdultTickets() -> {
                R.string.adult
            }

            else -> {
                R.string.discounted
            }
        }

    @StringRes
    private fun Order.getCheckoutTicketBodyBottomHeaderRes(ticketZones: String): Int =
        when {
            // Uses the same conditions, in the same order, as checkoutTicketBodyBottomInfo so the
            // header and its value stay paired.
            grouped && hasOnlyOneTypeOfTicket() -> {
                R.string.travellers
            }

            totalNumberOfTravellers > 1 && hasOnlyOneTypeOfTicket() -> {
                R.string.amount
            }

            else -> {
                R.string.discounted
            }
        }

    private fun createCheckoutItemAndSelectorList(
        fareTypeColor: FareTypeColor,
        headerIconRes: Int,
        headerTitleResIds: List<Int>,
        bodyUpperHeadingRes: Int,
        bodyUpperInfoRes: Int,
        bodyUpperInfoText: String,
        bodyBottomHeaderRes: Int,
        bodyBottomInfoText: List<Any>,
        ticketTotalPrice: Int,
        isSwishInstalled: Boolean,
        multipleTravellers: Boolean,
        hasOnlyOneTypeOfTickets: Boolean,
        paymentSelectionState: StateFlow<PaymentSelectionState>,
        onPaymentSelectionStateChanged: (PaymentSelectionState) -> Unit,
    ): List<CheckoutItem> {

        // Orders with a non-empty travel card bearer id get a compact indicator with titles, fare
        // label and total price. All other orders get the full ticket card built from the header
        // and body values.
        val primaryCheckoutItem : CheckoutItem = if (!order.travelCardBearerId.isNullOrEmpty()) {
            CheckoutItem.TravelCardIndicator(
                labelResources = headerTitleResIds,
                subLabelResource = bodyUpperInfoRes,
                fareTypeColor = fareTypeColor,
                price = order.getTotalPrice()
            )
        } else {
            CheckoutItem.CheckoutTicket(
                fareTypeColor = fareTypeColor,
                headerIconRes = headerIconRes,
                headerTitleResIds = headerTitleResIds,
                bodyUpperHeadingRes = bodyUpperHeadingRes,
                bodyUpperInfoRes = bodyUpperInfoRes,
                bodyUpperInfoText = bodyUpperInfoText,
                bodyBottomHeaderRes = bodyBottomHeaderRes,
                bodyBottomInfoText = bodyBottomInfoText,
                ticketTotalPrice = ticketTotalPrice,
                multipleTravellers = multipleTravellers,
                includesNormalAndReducedTickets = !hasOnlyOneTypeOfTickets,
            )
        }

        // Builds only the fixed top of the list; the caller appends saved cards, Swish and the
        // continue button.
        return listOf(
            primaryCheckoutItem,

            CheckoutItem.Header(
                headerTextRes = R.string.choose_payment_method,
            ),

            CheckoutItem.PaymentMethodSelector(
                paymentSelectionState = paymentSelectionState,
                onPaymentSelectionStateChange = onPaymentSelectionStateChanged,
                selectedCardReferenceFlow = selectedCardReferenceFlow,
                isSwishInstalled = isSwishInstalled
            )
        )
    }

    /**
     * Keeps the provider order and pairs each agreementReference with its card number.
     */
    private fun List<PaymentProvider>.toSavedCardsItem(): List<CheckoutItem.SavedCard> {
        return map { paymentProvider ->
            CheckoutItem.SavedCard(
                paymentProvider.agreementReference,
                paymentProvider.cardNumber
            )
        }
    }

    /**
     * The title is a resource id resolved here, while the message arrives already resolved. The
     * dialog has a single OK button and no dismiss text.
     */
    private fun showDialog(title : Int, message: String) {
        commonDialogState.value = CommonDialogState.ButtonDialog(
            heading = stringProvider.stringFrom(title),
            message = message,
            confirmButtonText = stringProvider.stringFrom(R.string.ok),
            dismissButtonText = null,
            onConfirm = { commonDialogState.value = CommonDialogState.None },
            onDismiss = { commonDialogState.value = CommonDialogState.None }
        )
    }

    /**
     * Reports VIEW_ID under the tickets tab to the tracker.
     */
    fun trackView() {
        tracker.onView(ViewEvent("ticketsTab", VIEW_ID))
    }

    companion object {
        const val VIEW_ID = "checkout/SelectPayment"
    }
}
