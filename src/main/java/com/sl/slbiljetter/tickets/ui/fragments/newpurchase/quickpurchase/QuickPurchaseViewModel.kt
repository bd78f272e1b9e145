/*
 * Builds the quick-purchase list of ticket shortcuts from the device's order history and the
 * current ticket offerings. When created, it combines both repository flows. Each combined
 * emission either rebuilds the recycler items in listItems or posts ShowCouldNotFetchOfferings,
 * and then marks loading as done. The list is a no-tickets-on-device item, then a heading, then
 * either items built from at most four distinct recent orders or, when those yield no containers,
 * the promoted products. Tapping an item posts a one-shot Command, which the screen turns into
 * navigation.
 */
package com.sl.slbiljetter.tickets.ui.fragments.newpurchase.quickpurchase

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import com.sl.slbiljetter.commons.data.appdomain.Product
import com.sl.slbiljetter.commons.data.appdomain.TicketOfferingsGroup
import com.sl.slbiljetter.commons.data.appdomain.getName
import com.sl.slbiljetter.commons.data.appdomain.getNameWithTravellerCategory
import com.sl.slbiljetter.commons.network.NetworkResponse
import com.sl.slbiljetter.commons.ui.recycler.RecyclerItem
import com.sl.slbiljetter.commons.ui.recycler.items.HairLineDividerItem
import com.sl.slbiljetter.commons.ui.recycler.items.HairLineDividerItemViewModel
import com.sl.slbiljetter.commons.ui.recycler.items.RecyclerHeadingItem
import com.sl.slbiljetter.commons.ui.recycler.items.RecyclerHeadingViewModel
import com.sl.slbiljetter.commons.util.coroutines.DefaultDispatcherProvider
import com.sl.slbiljetter.commons.util.coroutines.DispatcherProvider
import com.sl.slbiljetter.commons.util.databinding.SingleLiveData
import com.sl.slbiljetter.commons.util.extensions.appContext
import com.sl.slbiljetter.commons.util.extensions.deviceId
import com.sl.slbiljetter.commons.util.extensions.getString
import com.sl.slbiljetter.repositories.TicketOfferingsRepository
import com.sl.slbiljetter.repositories.more.purchasehistory.OrderHistoryRepository
import com.sl.slbiljetter.tickets.R
import com.sl.slbiljetter.tickets.ui.fragments.newpurchase.quickpurchase.dtos.LatestPurchaseContainer
import com.sl.slbiljetter.tickets.ui.fragments.newpurchase.quickpurchase.dtos.ProductContainer
import com.sl.slbiljetter.tickets.ui.fragments.newpurchase.quickpurchase.dtos.TicketType
import com.sl.slbiljetter.tickets.ui.fragments.newpurchase.quickpurchase.items.NoTicketsOnDeviceItemViewModel
import com.sl.slbiljetter.tickets.ui.fragments.newpurchase.shared.latestPurchaseGroupTicketPrice
import com.sl.slbiljetter.tickets.ui.fragments.newpurchase.shared.latestPurchaseGroupTicketSubLabel
import com.sl.slbiljetter.tickets.ui.fragments.newpurchase.shared.latestPurchaseSingleTicketPrice
import com.sl.slbiljetter.tickets.ui.fragments.newpurchase.shared.latestPurchaseSingleTicketSubLabel
import com.sl.slbiljetter.tickets.ui.fragments.newpurchase.shared.groupTicketLabel
import com.sl.slbiljetter.tickets.ui.fragments.newpurchase.shared.productsMatchingProductCodes
import com.sl.slbiljetter.tickets.ui.fragments.newpurchase.shared.ticketContainers
import com.sl.slbiljetter.tickets.ui.fragments.newpurchase.shared.toProductContainers
import com.sl.slbiljetter.tickets.ui.util.toAppDomain
import com.sl.slbiljetter.util.extensions.asDelayedProgressBar
import com.sl.slbiljetter.util.extensions.convertToCrowns
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class QuickPurchaseViewModel(
    app: Application,
    private val ticketOfferingsRepository: TicketOfferingsRepository,
    private val orderHistoryRepository: OrderHistoryRepository,
    private val dispatchers: DispatcherProvider = DefaultDispatcherProvider(),
) : AndroidViewModel(app) {

    /**
     * One-shot events for the screen. Navigation commands carry a product code or, for group
     * tickets, pairs of product code and the amount bought.
     */
    sealed class Command {
        object ShowCouldNotFetchOfferings : Command()
        data class NavigateToBuyTicket(val orderCode: String) : Command()
        data class NavigateToBuyGroupTicket(val ticketContent: List<Pair<String, Int>>) : Command()
        object NavigateToBuyOtherTickets : Command()
    }

    /**
     * Values are sent with postValue because they come from the IO dispatcher and from click
     * handlers, and postValue may be called from any thread.
     */
    private val _command = SingleLiveData<Command>()
    val command: LiveData<Command> = _command

    /**
     * Starts as LOADING and becomes DONE after the first combined emission, whatever its outcome,
     * so the progress bar also hides after an error.
     */
    private val uiState = MutableLiveData(UiState.LOADING)

    val isProgressBarVisible = uiState.map { it == UiState.LOADING }.asDelayedProgressBar()
    /**
     * Holds the last built list. It starts empty, and each successful emission replaces the whole
     * list rather than appending to it.
     */
    private val _listItems = MutableStateFlow<List<RecyclerItem>>(emptyList())
    val listItems: StateFlow<List<RecyclerItem>> = _listItems

    /**
     * Product codes for the quick-select list, which is shown only when there are no
     * recent-purchase containers.
     */
    private val promotedProductsOrderCodes = listOf("VUX", "RAB", "VUX30D", "RAB30D")

    init {
        // combine waits until both flows have emitted, then emits a pair of their latest values
        // whenever either one emits. A fresh offerings emission therefore rebuilds the list with
        // the last known order history. flowOn moves the combining and the onEach body to the IO
        // dispatcher, and launchIn ties collection to viewModelScope, so it stops when the view
        // model is cleared.
        combine(
            orderHistoryRepository.getAllOrders(deviceId),
            ticketOfferingsRepository.getOfferings(),
        ) { orderHistory, ticketOfferings ->
            orderHistory to ticketOfferings
        }.onEach { (orderHistory, ticketOfferings) ->
            if (orderHistory is NetworkResponse.Success) {
                // A null offerings list is treated as a fetch failure even though the order
                // history succeeded, and the list is left unchanged.
                val offerings = ticketOfferings.data?.map { it.toAppDomain() }
                if (offerings != null) {
                    // Orders with the same product bundles count once; at most four are shown
                    val orders = orderHistory.data
                        .distinctBy { order ->
                            order.ticketBundlesWithReceiptInfo.flatMap {
                                // The distinct key is the flattened list of product bundles. List
                                // equality is element by element and order-sensitive, and
                                // distinctBy keeps the first occurrence. For orders A, B, A', C,
                                // D, E, where A' has the same bundles as A, the result is A, B, C,
                                // D.
                                it.ticketBundle.productBundles
                            }
                        }
                        .take(4)

                    val ticketContainers = orders.ticketContainers()
                    val items = mutableListOf<RecyclerItem>()
                    // The no-tickets item is added first whether or not there are recent
                    // purchases.
                    addNoTicketsOnDeviceItem(items)
                    items.buildTicketsSection(offerings, ticketContainers)
                    _listItems.value = items
                } else {
                    _command.postValue(Command.ShowCouldNotFetchOfferings)
                }
            } else if (orderHistory is NetworkResponse.GeneralError) {
                // Every non-success response, including any type not named here, posts the same
                // command, and the list keeps its previous items.
                _command.postValue(Command.ShowCouldNotFetchOfferings)
            } else if (orderHistory is NetworkResponse.NetworkError) {
                _command.postValue(Command.ShowCouldNotFetchOfferings)
            } else {
                _command.postValue(Command.ShowCouldNotFetchOfferings)
            }
            // Runs after every emission, on success and on failure, so the progress bar is never
            // left showing once data or an error has arrived.
            uiState.postValue(UiState.DONE)
        }.flowOn(dispatchers.io()).launchIn(viewModelScope)
    }

    private fun addNoTicketsOnDeviceItem(items: MutableList<RecyclerItem>) {
        items.add(NoTicketsOnDeviceItemViewModel().toRecyclerItem())
    }

    private fun MutableList<RecyclerItem>.buildTicketsSection(
        offerings: List<TicketOfferingsGroup>,
        latestPurchaseContainers: List<LatestPurchaseContainer>
    ) {
        // The same emptiness check picks both the heading text and the data source: recent
        // purchases when containers exist, and the promoted products otherwise.
        val headingText = getString(
            if (latestPurchaseContainers.isNotEmpty()) R.string.recent_purchases else R.string.quick_select
        )
        addHeading(headingText)
        if (latestPurchaseContainers.isEmpty()) {
            setupPromotedProductList(offerings)
        } else {
            setupLatestPurchaseProductList(offerings, latestPurchaseContainers)
        }
    }

    private fun MutableList<RecyclerItem>.setupPromotedProductList(offerings: List<TicketOfferingsGroup>) {
        val products = offerings.productsMatchingProductCodes(orderCodes = promotedProductsOrderCodes)
        // Dividers go only between items. Three products produce item, hairline, item, hairline,
        // item, with no trailing divider.
        products.forEachIndexed { index, offering ->
            val productName = offering.getName(appContext())
            // orEmpty turns a missing traveller category into an empty subheading, so the content
            // description still builds.
            val travellerCategory = offering.getNameWithTravellerCategory(appContext()).orEmpty()
            // The minor-unit price is converted to crowns and then formatted through the x_kr
            // string resource.
            val price = getString(R.string.x_kr, offering.priceInMinorUnit.convertToCrowns())

            addTicketItem(
                heading = productName,
                subHeading = travellerCategory,
                price = price,
                contentDescription = "$productName $travellerCategory $price",
                onClick = { _command.postValue(Command.NavigateToBuyTicket(orderCode = offering.productCode)) }
            )

            if (index != products.lastIndex) {
                addHairline()
            }
        }
    }

    private fun MutableList<RecyclerItem>.setupLatestPurchaseProductList(
        offerings: List<TicketOfferingsGroup>,
        latestPurchaseContainers: List<LatestPurchaseContainer>
    ) {
        val filteredLatestPurchaseContainers = latestPurchaseContainers.toProductContainers(offerings)

        // Containers with no products add neither an item nor a divider. Ticket types other than
        // GROUP and SINGLE add no item.
        filteredLatestPurchaseContainers.forEachIndexed { index, container ->
            if (container.productsAndAmount.isNotEmpty()) {
                when (container.ticketType) {
                    TicketType.GROUP -> addLatestPurchaseGroupTicketItem(container)
                    TicketType.SINGLE -> addLatestPurchaseSingleTicketItem(container)
                    else -> Unit
                }

                // The divider test uses the index in the full container list, so whether a divider
                // follows depends on the position there, not on how many items were actually
                // added.
                if (index != filteredLatestPurchaseContainers.lastIndex) {
                    addHairline()
                }
            }
        }
    }

    private fun MutableList<RecyclerItem>.addLatestPurchaseGroupTicketItem(productContainer: ProductContainer) {
        // first() is safe here only because the caller skips empty containers. Only the first
        // product supplies the heading, while the sub-label and the price are built from every
        // product-and-amount pair.
        val product = productContainer.productsAndAmount.first().first
        val heading = product.groupTicketLabel(appContext())
        val subHeading = Product.latestPurchaseGroupTicketSubLabel(appContext(), productContainer.productsAndAmount)
        val price = Product.latestPurchaseGroupTicketPrice(appContext(), productContainer.productsAndAmount)
        addTicketItem(
            heading = heading,
            subHeading = subHeading,
            price = price,
            contentDescription = "$heading $subHeading $price",
            onClick = {
                _command.postValue(
                    Command.NavigateToBuyGroupTicket(
                        ticketContent = productContainer.productsAndAmount.map { it.first.productCode to it.second }
                    )
                )
            }
        )
    }

    private fun MutableList<RecyclerItem>.addLatestPurchaseSingleTicketItem(productContainer: ProductContainer) {
        // Only the first pair is used. Its amount feeds both the sub-label and the price, so a
        // quantity above one shows in both.
        val product = productContainer.productsAndAmount.first().first
        val amount = productContainer.productsAndAmount.first().second
        val heading = product.getName(appContext())
        val subHeading = product.latestPurchaseSingleTicketSubLabel(appContext(), amount)
        val price = product.latestPurchaseSingleTicketPrice(appContext(), amount)
        addTicketItem(
            heading = heading,
            subHeading = subHeading,
            price = price,
            contentDescription = "$heading $subHeading $price",
            onClick = {
                _command.postValue(Command.NavigateToBuyTicket(orderCode = product.productCode))
            }
        )
    }

    /**
     * A shared builder, so every ticket item's content description is its heading, subheading and
     * price joined with single spaces.
     */
    private fun MutableList<RecyclerItem>.addTicketItem(
        heading: String,
        subHeading: String,
        price: String,
        contentDescription: String,
        onClick: () -> Unit,
    ) {
        add(
            QuickPurchaseItemViewModel(
                data = QuickPurchaseItem(
                    heading = heading,
                    subHeading = subHeading,
                    price = price,
                    contentDescription = contentDescription,
                ),
                onClick = onClick,
            ).toRecyclerItem()
        )
    }

    private fun MutableList<RecyclerItem>.addHeading(text: String) {
        // The heading text is also its content description.
        add(RecyclerHeadingViewModel(RecyclerHeadingItem(text, contentDescription = text)).toRecyclerItem())
    }

    private fun MutableList<RecyclerItem>.addHairline() {
        add(
            HairLineDividerItemViewModel(
                data = HairLineDividerItem(16)
            ).toRecyclerItem()
        )
    }

    /**
     * Posted rather than set, like the other commands, so it can be called from any thread.
     */
    fun navigateToBuyOtherTickets() {
        _command.postValue(Command.NavigateToBuyOtherTickets)
    }

    /**
     * There is no error state. Failures reach the screen only through Command, while loading still
     * moves to DONE.
     */
    private enum class UiState {
        LOADING, DONE
    }
}
