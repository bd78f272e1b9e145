/*
 * Builds the row list for the travel card payment-method screen and turns row taps into navigation
 * events. The init block combines the order's ticket offering with the stored payment providers.
 * Whenever either source emits, it rebuilds the rows in this order: the product, a section header,
 * Swish, one row per saved card, and "new card". It then adds hairlines and posts the result to
 * contentList. Click handlers call navigateTo, which emits a NavigationCommand on a shared flow
 * for the screen to collect.
 */
package com.sl.slbiljetter.tickets.ui.fragments.travelcard.purchase.perform

import android.app.Application

import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.asFlow
import androidx.lifecycle.viewModelScope

import com.sl.slbiljetter.commons.data.appdomain.Product
import com.sl.slbiljetter.commons.data.appdomain.TicketOfferingsGroup
import com.sl.slbiljetter.commons.data.appdomain.getNameWithTravellerCategory
import com.sl.slbiljetter.commons.data.appdomain.isDiscounted
import com.sl.slbiljetter.domain.ticket.paymentprovider.PaymentProvider
import com.sl.slbiljetter.commons.ui.recycler.DecoratorOptions
import com.sl.slbiljetter.commons.ui.recycler.RecyclerItem
import com.sl.slbiljetter.commons.ui.recycler.addHairline
import com.sl.slbiljetter.commons.ui.recycler.items.ListSmallItem
import com.sl.slbiljetter.commons.ui.recycler.items.ListSmallItemViewModel
import com.sl.slbiljetter.commons.ui.recycler.items.SectionHeaderItem
import com.sl.slbiljetter.commons.ui.recycler.items.SectionHeaderItemViewModel
import com.sl.slbiljetter.commons.util.SwishUtil
import com.sl.slbiljetter.commons.util.extensions.appContext
import com.sl.slbiljetter.commons.util.extensions.asNavigationCommandFlow
import com.sl.slbiljetter.commons.util.extensions.asSlCardPan
import com.sl.slbiljetter.commons.util.extensions.getString
import com.sl.slbiljetter.repositories.PaymentProviderRepository
import com.sl.slbiljetter.repositories.TicketOfferingsRepository
import com.sl.slbiljetter.tickets.R
import com.sl.slbiljetter.tickets.ui.util.toAppDomain
import com.sl.slbiljetter.tickets.ui.fragments.travelcard.data.Order

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach

class TravelCardPurchaseMethodViewModel(
        app: Application,
        paymentProviderRepository: PaymentProviderRepository,
        private val order: Order,
        ticketOfferingsRepository: TicketOfferingsRepository)
    : AndroidViewModel(app) {

    private val _contentList = MutableLiveData<List<RecyclerItem>>(emptyList())
    val contentList: LiveData<List<RecyclerItem>> = _contentList

    /**
     * The LiveData becomes a cold flow mapped to the app domain, and it is collected only through
     * the combine in init.
     */
    private val ticketOfferingFlow = ticketOfferingsRepository.getTicketOffering(order.ticketOfferingId).asFlow().map { it.toAppDomain() }
    /**
     * This is read once at construction, so the Swish row keeps this state for the life of the
     * view model.
     */
    private val isSwishInstalled = SwishUtil.isSwishInstalled(app)
    /**
     * With no replay and no buffer, an event emitted while nothing is collecting is dropped.
     */
    private val _navigationCommands: MutableSharedFlow<NavigationCommand> = MutableSharedFlow()

    /**
     * Because this is a getter, every read wraps the shared flow again with
     * asNavigationCommandFlow.
     */
    val navigationCommands: SharedFlow<NavigationCommand>
        get() = _navigationCommands.asNavigationCommandFlow(viewModelScope)

    /**
     * The header is built once, and the same item is reused in every rebuild of the list.
     */
    private val paymentMethodHeader = SectionHeaderItemViewModel(
            data = SectionHeaderItem(
                    title = getString(R.string.choose_payment_method)
            )
    ).toRecyclerItem()

    /**
     * Like the header, this item is created once, and it is always appended as the last row.
     */
    private val newPaymentMethodItem = ListSmallItemViewModel(
            data = ListSmallItem(
                    leftTitle = getString(R.string.new_card),
                    rightIcon = R.drawable.ic_add_white_24dp
            ),
            onClick = { navigateTo(NavigationCommand.AddNewCard) }
    ).toRecyclerItem()

    /**
     * A null product name gives an empty title, and a missing bearer id is formatted as an empty
     * string.
     */
    private fun getProductItem(productName: String?): RecyclerItem {
        val productPrice = ListSmallItem(
                leftIcon = R.drawable.ic_ticket,
                leftTitle = productName ?: "",
                leftSubtitle = "${getString(R.string.to_sl_card)} ${order.travelCardBearerId.orEmpty().asSlCardPan()}",
                rightTitle = order.readableSum,
                rightTitleTextColor = R.color.neutral_100
        )
        return ListSmallItemViewModel(data = productPrice).toRecyclerItem()
    }

    private fun getSwishItem(isInstalled: Boolean): RecyclerItem {
        val swishItem = ListSmallItem(
                leftTitle = getString(R.string.swish),
                leftSubtitle = if (isInstalled) "" else getString(R.string.install_the_swish_app),
                rightIcon = if (isInstalled) R.drawable.ic_swish else R.drawable.ic_swish_grey
        )

        // When Swish is not installed, the click handler is null, so the greyed row with the
        // install hint has no action.
        return ListSmallItemViewModel(swishItem, if (isInstalled) {
            { navigateTo(NavigationCommand.OnSwishClicked) }
        } else {
            null
        }).toRecyclerItem()
    }

    init {
        // combine waits until both flows have emitted once, then re-emits with the latest value of
        // the other flow each time either one changes.
        ticketOfferingFlow.combine(paymentProviderRepository.getStoredPaymentProvider()) { ticketOfferingsGroupWithProducts, paymentProviders ->

            val mappedItems = paymentProviders.toListOfCardItems(getString(R.string.saved_card))
                    .map { it.toRecyclerItem() }

            // The card rows are built here on the IO dispatcher, and the ticket group is passed on
            // alongside them as a pair.
            ticketOfferingsGroupWithProducts to mappedItems
        }.flowOn(Dispatchers.IO)
                .onEach { (ticketOfferingsGroupWithProducts, mappedItems) ->
                    val contentList = mutableListOf<RecyclerItem>()

                    // The default rows go first, so saved cards always sit between the Swish row
                    // and the new card row.
                    val defaultItems = getDefaultListItems(ticketOfferingsGroupWithProducts)
                    contentList.addAll(defaultItems)

                    contentList.addAll(mappedItems)

                    contentList.add(newPaymentMethodItem)

                    val itemDecorationOptions =
                            DecoratorOptions().apply {
                                skipHeaders = true
                                skipLastItem = false
                                skipBeforeFirstItem = true
                            }

                    // Setting value needs the main thread, and the flowOn(Dispatchers.Main) after
                    // this onEach runs it there.
                    _contentList.value = contentList.addHairline(itemDecorationOptions)
                }
                .flowOn(Dispatchers.Main)
                .launchIn(viewModelScope)
    }

    /**
     * Each provider becomes one row titled with the header and card number, so two stored
     * providers give two rows. Each row carries its own agreementReference into the navigation
     * command.
     */
    private fun List<PaymentProvider>.toListOfCardItems(cardHeader: String) =
            map {
                ListSmallItemViewModel(
                        data = ListSmallItem(
                                leftTitle = "$cardHeader ${it.cardNumber}"
                        ),
                        onClick = { navigateTo(NavigationCommand.NavigateToOngoing(it.agreementReference)) }
                )
            }

    private fun getDefaultListItems(ticketOfferingsGroupWithProducts: TicketOfferingsGroup): List<RecyclerItem> =
            mutableListOf<RecyclerItem>().apply {

                // Adult orders select the first product that is not discounted, and all other
                // orders select the first discounted one.
                val isAdultLogic: (Product) -> Boolean = if (order.hasAdultTickets) {
                    { it.isDiscounted().not() }
                } else {
                    { it.isDiscounted() }
                }

                // If no product matches, product is null and the product row shows an empty title.
                val product = ticketOfferingsGroupWithProducts.products.firstOrNull(isAdultLogic)

                this.add(
                        getProductItem(product?.getNameWithTravellerCategory(appContext()))
                )
                this.add(paymentMethodHeader)
                this.add(getSwishItem(isSwishInstalled))
            }

    /**
     * Launching a coroutine lets plain click lambdas call the suspending emit.
     */
    private fun navigateTo(navigationCommand: NavigationCommand) {
        viewModelScope.launch {
            _navigationCommands.emit(navigationCommand)
        }
    }

    /**
     * These are the events a collector of navigationCommands must handle: a saved card with its
     * agreement reference, Swish, and a new card.
     */
    sealed class NavigationCommand {
        data class NavigateToOngoing(val agreementReference: String) : NavigationCommand()
        object OnSwishClicked : NavigationCommand()
        object AddNewCard : NavigationCommand()
    }
}
