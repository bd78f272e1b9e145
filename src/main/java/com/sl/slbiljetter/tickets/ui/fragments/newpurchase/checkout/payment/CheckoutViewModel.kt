/*
 * Builds the checkout screen's recycler list from stored payment cards and ticket offerings, and
 * turns item clicks into one-shot commands for navigation or errors. The init block combines two
 * repository flows. Once offerings are no longer loading, it derives the checkout order, stores
 * the providers and rebuilds the list through prepareAndPerformUpdateView. Every payment-type or
 * card click runs that same rebuild. Selection lives in mutable fields that each rebuild reads, so
 * a click updates a field first and then rebuilds. The list is published on a state flow, commands
 * on a shared flow, and loading state through a progress-bar LiveData.
 */
package com.sl.slbiljetter.tickets.ui.fragments.newpurchase.checkout.payment

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import com.sl.slbiljetter.commons.data.SharedPreferenceHandler
import com.sl.slbiljetter.domain.ticket.paymentprovider.PaymentProvider
import com.sl.slbiljetter.commons.ui.recycler.RecyclerItem
import com.sl.slbiljetter.commons.ui.recycler.items.RecyclerHeadingItem
import com.sl.slbiljetter.commons.ui.recycler.items.RecyclerHeadingViewModel
import com.sl.slbiljetter.commons.util.SwishUtil
import com.sl.slbiljetter.commons.util.coroutines.DefaultDispatcherProvider
import com.sl.slbiljetter.commons.util.coroutines.DispatcherProvider
import com.sl.slbiljetter.commons.util.extensions.ViewModelExtensions
import com.sl.slbiljetter.repositories.PaymentProviderRepository
import com.sl.slbiljetter.repositories.TicketOfferingsRepository
import com.sl.slbiljetter.repositories.networkboundresource.Status
import com.sl.slbiljetter.tickets.R
import com.sl.slbiljetter.tickets.ui.util.toAppDomain
import com.sl.slbiljetter.tickets.ui.fragments.newpurchase.checkout.dtos.PaymentType
import com.sl.slbiljetter.tickets.ui.fragments.newpurchase.checkout.payment.dmos.CheckoutOrder
import com.sl.slbiljetter.tickets.ui.fragments.newpurchase.checkout.payment.dmos.GroupTicketCheckoutOrder
import com.sl.slbiljetter.tickets.ui.fragments.newpurchase.checkout.payment.dmos.SingleTicketCheckoutOrder
import com.sl.slbiljetter.tickets.ui.fragments.newpurchase.checkout.payment.dmos.checkoutOrder
import com.sl.slbiljetter.tickets.ui.fragments.newpurchase.checkout.payment.dtos.SelectedPaymentType
import com.sl.slbiljetter.tickets.ui.fragments.newpurchase.checkout.payment.items.CheckoutTicketItem
import com.sl.slbiljetter.tickets.ui.fragments.newpurchase.checkout.payment.items.CheckoutTicketItemViewModel
import com.sl.slbiljetter.tickets.ui.fragments.newpurchase.checkout.payment.items.ChoosePaymentTypeItem
import com.sl.slbiljetter.tickets.ui.fragments.newpurchase.checkout.payment.items.ChoosePaymentTypeItemViewModel
import com.sl.slbiljetter.tickets.ui.fragments.newpurchase.checkout.payment.items.InstallSwishItem
import com.sl.slbiljetter.tickets.ui.fragments.newpurchase.checkout.payment.items.InstallSwishItemViewModel
import com.sl.slbiljetter.tickets.ui.fragments.newpurchase.checkout.payment.items.PrimaryButtonItem
import com.sl.slbiljetter.tickets.ui.fragments.newpurchase.checkout.payment.items.PrimaryButtonItemViewModel
import com.sl.slbiljetter.tickets.ui.fragments.newpurchase.checkout.payment.items.RegisterCardItem
import com.sl.slbiljetter.tickets.ui.fragments.newpurchase.checkout.payment.items.RegisterCardItemViewModel
import com.sl.slbiljetter.tickets.ui.fragments.newpurchase.checkout.payment.items.SavedCardItem
import com.sl.slbiljetter.tickets.ui.fragments.newpurchase.checkout.payment.items.SavedCardItemViewModel
import com.sl.slbiljetter.tickets.ui.fragments.newpurchase.checkout.payment.items.SwedbankPayInfoItem
import com.sl.slbiljetter.tickets.ui.fragments.newpurchase.checkout.payment.items.SwedbankPayInfoItemViewModel
import com.sl.slbiljetter.tickets.ui.fragments.newpurchase.checkout.payment.items.components.CheckoutTicketBodyComponentViewModel
import com.sl.slbiljetter.tickets.ui.fragments.newpurchase.checkout.payment.items.components.CheckoutTicketFooterComponentViewModel
import com.sl.slbiljetter.tickets.ui.fragments.newpurchase.checkout.payment.items.components.CheckoutTicketHeaderComponentViewModel
import com.sl.slbiljetter.tickets.ui.fragments.newpurchase.checkout.payment.items.components.PaymentTypeSelectorComponentViewModel
import com.sl.slbiljetter.tickets.ui.fragments.travelcard.data.Order
import com.sl.slbiljetter.util.extensions.asDelayedProgressBar
import com.sl.slbiljetter.util.extensions.dpToPixels
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

/**
 * dispatchers is used only in init, to move the repository flows onto the io dispatcher.
 * sharedPreferenceHandler is kept as a property because the continue button writes the chosen
 * payment type back to it.
 */
class CheckoutViewModel(
    app: Application,
    ticketOfferingsRepository: TicketOfferingsRepository,
    paymentProviderRepository: PaymentProviderRepository,
    dispatchers: DispatcherProvider = DefaultDispatcherProvider(),
    private val sharedPreferenceHandler: SharedPreferenceHandler
) : AndroidViewModel(app) {

    /**
     * Null until the first non-loading emission. prepareAndPerformUpdateView reads null as an
     * empty list, so the card section then shows only the register-card item.
     */
    private var paymentProviders: List<PaymentProvider>? = null
    /**
     * Set only by a saved-card click and never cleared here. It drives each card's isSelected
     * flag, enables the button for CARD and supplies the card number sent with NavigateToPayment.
     */
    private var selectedPaymentProvider: PaymentProvider? = null
    /**
     * Has no initializer, so Kotlin requires init to assign it before use. The payment-type
     * selector's onClick also reassigns it.
     */
    private var selectedPaymentType: SelectedPaymentType?
    private var isSwishInstalled: Boolean = SwishUtil.isSwishInstalled(ViewModelExtensions.appContext(this))

    /**
     * Stays null if offerings data is null, if order is null or if checkoutOrder(order) returns
     * null. Any of these makes prepareAndPerformUpdateView emit ShowError instead of building the
     * list.
     */
    private var checkoutOrder: CheckoutOrder? = null

    /**
     * Resolved once at construction, so a later locale change does not update it.
     */
    val toolbarTitle = ViewModelExtensions.getString(this, R.string.pay)
    val toolbarContentDescription = toolbarTitle

    /**
     * A MutableSharedFlow with default settings keeps no replay. A command emitted while nothing
     * collects is dropped. While collectors exist, emit suspends until they take it, which is why
     * each emit here runs inside a viewModelScope launch.
     */
    private val _command = MutableSharedFlow<Command>()
    val command: SharedFlow<Command> = _command

    /**
     * Starts as LOADING so the progress indicator is requested from construction. init sets it to
     * DONE and nothing sets it back.
     */
    private val uiState = MutableLiveData(UiState.LOADING)
    val isProgressBarVisible: LiveData<Boolean> = uiState.map { uiState -> uiState == UiState.LOADING }
        .asDelayedProgressBar()

    /**
     * Replaced with a whole new list by each updateView and never changed item by item.
     */
    private val _recyclerItems = MutableStateFlow<List<RecyclerItem>>(emptyList())
    val recyclerItems: StateFlow<List<RecyclerItem>> = _recyclerItems

    /**
     * Both the offerings mapping in init and NavigateToPayment use this order. Since the field is
     * nullable, prepareAndPerformUpdateView checks it and emits ShowError when it is null.
     */
    private var order: Order? = Order(9, "treter", 3600, 2400, false, 0, 1, productCode = "", grouped = false)

    private enum class UiState { LOADING, DONE }

    /**
     * Collectors receive these one-shot events. Default is never emitted in this class.
     */
    sealed class Command {
        data class ShowError(val message: String): Command()
        data class NavigateToPayment(val paymentType: PaymentType, val order: Order): Command()
        object NavigateToAddCard: Command()
        object NavigateToInstallSwish: Command()
        object Default: Command()
    }

    init {
        // The stored string may map to null. In that case updateView adds no type-specific items,
        // and paymentButtonEnabled returns false.
        selectedPaymentType = SelectedPaymentType.fromString(sharedPreferenceHandler.preferredPaymentType)
        // combine emits only after both flows have produced a value. After that, a new value from
        // either flow emits again and triggers a full rebuild.
        paymentProviderRepository.getStoredPaymentProvider()
            .combine(ticketOfferingsRepository.getOfferings()) { providers, offeringsResource ->
                Pair(providers, offeringsResource)
            }.flowOn(dispatchers.io()).onEach { (providers, offeringsResource) ->
                if (offeringsResource.status != Status.LOADING) {
                    // Each offering is converted with toAppDomain, and checkoutOrder(order) on
                    // that list yields the CheckoutOrder. A null at any step of the chain leaves
                    // the field null.
                    checkoutOrder = order?.let { order -> offeringsResource.data?.map { it.toAppDomain() }?.checkoutOrder(order) }
                    paymentProviders = providers
                    prepareAndPerformUpdateView()
                    // flowOn(io) applies only upstream of onEach, so this runs on the main
                    // thread together with the selection callbacks.
                    uiState.postValue(UiState.DONE)
                }
            }.launchIn(viewModelScope)
    }

    /**
     * The vars are copied into locals so Kotlin can smart-cast them after the null check.
     * Otherwise a property could change between the check and the use.
     */
    private fun prepareAndPerformUpdateView() {
        val checkoutOrder = checkoutOrder
        val paymentProviders = paymentProviders ?: emptyList()
        val order = order
        if (checkoutOrder != null && order != null) {
            updateView(checkoutOrder = checkoutOrder, paymentProviders = paymentProviders, order = order)
        } else {
            // emit is a suspend function, so it needs a coroutine. This method is also called from
            // plain click callbacks.
            viewModelScope.launch {
                _command.emit(Command.ShowError(
                    ViewModelExtensions.getString(this@CheckoutViewModel, R.string.could_not_get_ticket_information))
                )
            }
        }
    }

    /**
     * Builds items in a fixed order: ticket card, "choose payment method" heading, type selector,
     * a block that depends on the selected type, the continue button, and the info item when the
     * button is enabled.
     */
    private fun updateView(
        checkoutOrder: CheckoutOrder,
        paymentProviders: List<PaymentProvider>,
        order: Order
    ) {
        val items = mutableListOf<RecyclerItem>()

        addCheckoutTicketItem(
            list = items,
            checkoutOrder = checkoutOrder,
            checkoutTicketHeaderComponentViewModel  = checkoutTicketHeaderComponentViewModel(checkoutOrder),
            checkoutTicketBodyComponentViewModel = checkoutTicketBodyComponentViewModel(checkoutOrder),
            checkoutTicketFooterComponentViewModel = checkoutTicketFooterComponentViewModel(checkoutOrder)
        )

        addHeading(
            list = items,
            heading = ViewModelExtensions.getString(this, R.string.choose_payment_method)
        )

        addPaymentSelectorItem(
            list = items
        )

        // For example, CARD with two stored providers adds a saved-cards heading, two saved-card
        // rows and the register-card item. CARD with no providers adds only the register-card
        // item. SWISH with the app installed adds nothing here.
        when(selectedPaymentType) {
            SelectedPaymentType.SWISH -> {
                if (!isSwishInstalled) {
                    addInstallSwishButton(items)
                }
            }
            SelectedPaymentType.CARD -> {
                if (paymentProviders.isNotEmpty()) {
                    addHeading(items, ViewModelExtensions.getString(this, R.string.saved_cards))
                    paymentProviders.forEach { paymentProvider ->
                        addSavedCard(items, paymentProvider)
                    }
                }
                addRegisterCardItem(items)
            }
            else -> {}
        }

        addContinueToPaymentButton(items, order)
        // The info item appears under exactly the same condition that enables the continue button,
        // because both read paymentButtonEnabled.
        if (paymentButtonEnabled()) {
            addSwedbankInfo(items)
        }
        _recyclerItems.value = items
    }

    private fun checkoutTicketHeaderComponentViewModel(checkoutOrder: CheckoutOrder): CheckoutTicketHeaderComponentViewModel {
        // getTicketTypes returns a nullable pair, so a null result leaves both barber-shop ticket
        // types null.
        val ticketTypes = checkoutOrder.getTicketTypes()
        return CheckoutTicketHeaderComponentViewModel(
            iconResource = checkoutOrder.headerIconResource(),
            label = checkoutOrder.getTicketName(ViewModelExtensions.appContext(this)),
            ticketTypeForLeftBarberShop = ticketTypes?.first,
            ticketTypeForRightBarberShop = ticketTypes?.second
        )
    }

    private fun checkoutTicketBodyComponentViewModel(checkoutOrder: CheckoutOrder): CheckoutTicketBodyComponentViewModel {
        return CheckoutTicketBodyComponentViewModel(
            upperHeading = upperHeading(checkoutOrder),
            upperInfo = upperInfo(checkoutOrder),
            lowerHeading = lowerHeading(checkoutOrder),
            lowerInfo = lowerInfo(checkoutOrder),
            price = checkoutOrder.priceString(ViewModelExtensions.appContext(this))
        )
    }

    /**
     * Returns a footer only when immediateActivation is true. The ticket item accepts a null
     * footer.
     */
    private fun checkoutTicketFooterComponentViewModel(checkoutOrder: CheckoutOrder): CheckoutTicketFooterComponentViewModel? {
        val footerInfo = when(checkoutOrder.immediateActivation) {
            true -> CheckoutTicketFooterComponentViewModel(
                R.drawable.ic_info_reect_border,
                ViewModelExtensions.getString(this, R.string.ticket_immediate_activation_info)
            )
            false -> null
        }
        return footerInfo
    }

    /**
     * The four helpers below fill the body's two heading/info rows. A single ticket shows price
     * group with adult or discounted in the upper row. A group ticket shows the adult count in the
     * upper row and the discounted count in the lower row. Any other CheckoutOrder subtype gets a
     * literal error text.
     */
    private fun upperHeading(checkoutOrder: CheckoutOrder): String {
        return when (checkoutOrder) {
            is SingleTicketCheckoutOrder -> {
                ViewModelExtensions.getString(this, R.string.price_group)
            }
            is GroupTicketCheckoutOrder -> {
                ViewModelExtensions.getString(this, R.string.adult)
            }
            else -> "<error: unknown ticket type>"
        }
    }

    private fun upperInfo(checkoutOrder: CheckoutOrder): String {
        return when (checkoutOrder) {
            is SingleTicketCheckoutOrder -> {
                if (checkoutOrder.isReducedType) {
                    ViewModelExtensions.getString(this, R.string.discounted)
                } else {
                    ViewModelExtensions.getString(this, R.string.adult)
                }
            }
            is GroupTicketCheckoutOrder -> {
                checkoutOrder.numberOfAdults.toString()
            }
            else -> "<error: unknown ticket type>"
        }
    }

    private fun lowerHeading(checkoutOrder: CheckoutOrder): String? {
        return when (checkoutOrder) {
            is SingleTicketCheckoutOrder -> {
                // For example, numberOfTickets = 3 gives the heading "amount" with info "3". A
                // single ticket gives null for both, leaving the lower row empty.
                if (checkoutOrder.numberOfTickets > 1) {
                    ViewModelExtensions.getString(this, R.string.amount)
                } else {
                    null
                }
            }
            is GroupTicketCheckoutOrder -> {
                ViewModelExtensions.getString(this, R.string.discounted)
            }
            else -> "<error: unknown ticket type>"
        }
    }

    private fun lowerInfo(checkoutOrder: CheckoutOrder): String? {
        return when (checkoutOrder) {
            is SingleTicketCheckoutOrder -> {
                if (checkoutOrder.numberOfTickets > 1) {
                    checkoutOrder.numberOfTickets.toString()
                } else {
                    null
                }
            }
            is GroupTicketCheckoutOrder -> {
                checkoutOrder.numberOfDiscounted.toString()
            }
            else -> "<error: unknown ticket type>"
        }
    }

    private fun addCheckoutTicketItem(
        list: MutableList<RecyclerItem>,
        checkoutOrder: CheckoutOrder,
        checkoutTicketHeaderComponentViewModel: CheckoutTicketHeaderComponentViewModel,
        checkoutTicketBodyComponentViewModel: CheckoutTicketBodyComponentViewModel,
        checkoutTicketFooterComponentViewModel: CheckoutTicketFooterComponentViewModel?
    ) {
        list.add(
            CheckoutTicketItemViewModel(
                CheckoutTicketItem(
                    contentDescription = checkoutOrder.getContentDescription(ViewModelExtensions.appContext(this)),
                    checkoutTicketHeaderComponentViewModel = checkoutTicketHeaderComponentViewModel,
                    checkoutTicketBodyComponentViewModel = checkoutTicketBodyComponentViewModel,
                    checkoutTicketFooterComponentViewModel = checkoutTicketFooterComponentViewModel
                )
            ).toRecyclerItem()
        )
    }

    private fun addPaymentSelectorItem(
        list: MutableList<RecyclerItem>,
    ) {
        list.add(
            ChoosePaymentTypeItemViewModel(
                ChoosePaymentTypeItem(
                    PaymentTypeSelectorComponentViewModel(
                        selectedPaymentType = selectedPaymentType,
                        swishEnabled = isSwishInstalled,
                        onClick = { paymentTypeClicked ->
                            selectedPaymentType = paymentTypeClicked
                            prepareAndPerformUpdateView()
                        },
                        getString = { strRes -> ViewModelExtensions.getString(this, strRes) }
                    )
                )
            ).toRecyclerItem()
        )
    }

    private fun addSavedCard(
        list: MutableList<RecyclerItem>,
        paymentProvider: PaymentProvider,
    ) {
        list.add(
            SavedCardItemViewModel(
                SavedCardItem(
                    cardNumber = paymentProvider.cardNumber,
                    isSelected = selectedPaymentProvider?.cardNumber == paymentProvider.cardNumber
                ),
                onClick = {
                    selectedPaymentProvider = paymentProvider
                    prepareAndPerformUpdateView()
                },
                getString = { strRes -> ViewModelExtensions.getString(this, strRes) }
            ).toRecyclerItem()
        )
    }

    private fun addRegisterCardItem(
        list: MutableList<RecyclerItem>,
    ) {
        list.add(
            RegisterCardItemViewModel(
                RegisterCardItem(
                    leftPadding = 4.dpToPixels(),
                    verticalPadding = 16.dpToPixels(),
                ),
                onClick = {
                    viewModelScope.launch {
                        _command.emit(Command.NavigateToAddCard)
                    }
                }
            ).toRecyclerItem()
        )
    }

    private fun addInstallSwishButton(
        list: MutableList<RecyclerItem>,
    ) {
        list.add(
            InstallSwishItemViewModel(
                InstallSwishItem(),
                onClick = {
                    viewModelScope.launch {
                        _command.emit(Command.NavigateToInstallSwish)
                    }
                },
                getString = { strRes -> ViewModelExtensions.getString(this, strRes) }
            ).toRecyclerItem()
        )
    }

    private fun addHeading(
        list: MutableList<RecyclerItem>,
        heading: String
    ) {
        // The third RecyclerHeadingItem argument is passed positionally as 0.
        list.add(
            RecyclerHeadingViewModel(
                RecyclerHeadingItem(
                    title = heading,
                    contentDescription = heading,
                    0
                )
            ).toRecyclerItem()
        )
    }

    private fun addContinueToPaymentButton(
        list: MutableList<RecyclerItem>,
        order: Order,
    ) {
        list.add(
            PrimaryButtonItemViewModel(
                PrimaryButtonItem(
                    enabled = paymentButtonEnabled(),
                    label = ViewModelExtensions.getString(this, R.string.continue_to_payment),
                    topPadding = 32.dpToPixels(),
                    contentDescription = ViewModelExtensions.getString(this, R.string.continue_to_payment)
                ),
                onClick = {
                    selectedPaymentType?.let {
                        sharedPreferenceHandler.preferredPaymentType = it.name
                    }
                    viewModelScope.launch {
                        _command.emit(
                            Command.NavigateToPayment(
                                paymentType = PaymentType.CreditCard(selectedPaymentProvider?.cardNumber ?: ""),
                                order = order
                            )
                        )
                    }
                }
            ).toRecyclerItem()
        )
    }

    /**
     * && binds tighter than ||, so the result is true for SWISH with the app installed, or for
     * CARD with a chosen card. For example, CARD with no card selected returns false, as does a
     * null type.
     */
    private fun paymentButtonEnabled(): Boolean {
        return selectedPaymentType == SelectedPaymentType.SWISH && isSwishInstalled
                || selectedPaymentType == SelectedPaymentType.CARD && selectedPaymentProvider != null
    }

    /**
     * updateView calls this only when paymentButtonEnabled is true. Its onClick is null, so the
     * item has no click action.
     */
    private fun addSwedbankInfo(
        list: MutableList<RecyclerItem>
    ) {
        list.add(
            SwedbankPayInfoItemViewModel(
                data = SwedbankPayInfoItem("table tennis"),
                onClick = null,
                getString = { strRes -> ViewModelExtensions.getString(this, strRes) }
            ).toRecyclerItem()
        )
    }
}
