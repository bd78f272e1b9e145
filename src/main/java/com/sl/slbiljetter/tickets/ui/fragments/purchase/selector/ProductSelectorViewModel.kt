/*
 * Loads ticket offerings when constructed and publishes the selector screen through screenState,
 * which goes from Loading to Ready (a sorted item list) or Error. setViewState filters the
 * offerings by the fixed ticket and traveller categories and turns each product into a list item.
 * toProductClicked either builds a one-ticket order and goes to checkout, or opens the product
 * screen. Both navigation lambdas are lateinit, so they must be assigned before any click is
 * handled.
 */
package com.sl.slbiljetter.tickets.ui.fragments.purchase.selector

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.sl.slbiljetter.domain.ticket.TicketCategory
import com.sl.slbiljetter.domain.ticket.TravellerCategory
import com.sl.slbiljetter.domain.ticket.isReduced
import com.sl.slbiljetter.domain.ticket.isWaab
import com.sl.slbiljetter.domain.ticket.constants.TicketConstants
import com.sl.slbiljetter.domain.ticket.product.Product
import com.sl.slbiljetter.domain.ticket.product.getDescriptionRef
import com.sl.slbiljetter.domain.ticket.product.getNameRes
import com.sl.slbiljetter.domain.ticket.product.TicketOfferingsGroup
import com.sl.slbiljetter.domain.ticket.product.filterOn
import com.sl.slbiljetter.domain.ticket.product.getProducts
import com.sl.slbiljetter.domain.ticket.product.reducedAlternative
import com.sl.slbiljetter.repositories.TicketOfferingsRepository
import com.sl.slbiljetter.sharedfeatures.util.tracking.Tracking
import com.sl.slbiljetter.sharedfeatures.util.tracking.ViewEvent
import com.sl.slbiljetter.sharedresources.StringProvider
import com.sl.slbiljetter.sharedresources.extensions.convertToCrowns
import com.sl.slbiljetter.sharedresources.networkboundresource.Status
import com.sl.slbiljetter.tickets.R
import com.sl.slbiljetter.tickets.ui.fragments.purchase.product.compose.adultPrice
import com.sl.slbiljetter.tickets.ui.fragments.purchase.product.compose.discountedPrice
import com.sl.slbiljetter.tickets.ui.fragments.travelcard.data.Order
import com.sl.slbiljetter.tickets.ui.fragments.travelcard.data.PurchaseRestriction
import com.sl.slbiljetter.tickets.ui.util.OrderCreator

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

import timber.log.Timber

/**
 * The traveller and ticket categories are fixed per instance, so every list, order and price in
 * this view model uses the same pair.
 */
class ProductSelectorViewModel constructor(
    private val travellerCategory: TravellerCategory,
    private val ticketCategory: TicketCategory,
    private val travelCardLossGuaranteeActive: Boolean,
    private val ticketOfferingsRepository: TicketOfferingsRepository,
    private val stringProvider: StringProvider,
    private val orderCreator: OrderCreator,
    private val tracker: Tracking,
) : ViewModel() {

    companion object {
        const val VIEW_ID = "productSelector"
    }

    /**
     * Accessing either lambda before it is assigned throws UninitializedPropertyAccessException.
     */
    lateinit var navigateToCheckout: (order: Order, travelCardLossGuaranteeActive: Boolean, selectedPayldId: String?) -> Unit
    lateinit var navigateToProduct: ((productId: String?, productCode: String, purchaseRestriction: PurchaseRestriction, travellerCategory: TravellerCategory) -> Unit)

    /**
     * Starts as Loading and is never set back to it; later emissions only replace Ready or Error.
     */
    val screenState: MutableState<ScreenState> = mutableStateOf<ScreenState>(ScreenState.Loading)

    init {
        // Every emission is handled, so a later SUCCESS replaces an earlier Error. Because onEach
        // comes before flowOn, the handling and its screenState writes run on Dispatchers.IO.
        ticketOfferingsRepository.getOfferings(false).onEach {
            when (it.status) {
                Status.SUCCESS -> {
                    val data = it.data
                    // A null list and an empty list are both treated as a failure.
                    if (!data.isNullOrEmpty()) {
                        setViewState(data)
                    } else {
                        Timber.e("Could not get offerings, retrieved list was empty.")
                        setViewStateFailure()
                    }
                }
                Status.ERROR -> {
                    // This fallback is used when there is no throwable or it has no localized
                    // message.
                    val error: String = it.throwable?.localizedMessage ?: "<unknown_error"
                    Timber.e("Could not get offerings: $error")
                    setViewStateFailure()
                }
                else -> {
                    // do nothing
                }
            }
        }.flowOn(Dispatchers.IO).launchIn(viewModelScope)
    }

    /**
     * Codes listed in UL_TICKETS skip the product screen and go straight to checkout with a single
     * ticket. All other codes open the product screen.
     */
    fun toProductClicked(code: String) {
        if (TicketConstants.UL_TICKETS.contains(code)) {
            viewModelScope.launch {
                // Only the current group is taken. If it is null, the offering id is null and both
                // prices fall back to 0.
                val ticketOfferingsGroup = ticketOfferingsRepository.getTicketOfferingGroupByProductCodeAsFlow(code).first()
                val order = orderCreator.createOrder(
                    travellerCategory,
                    ticketOfferingsGroup,
                    1,
                    ticketOfferingId = ticketOfferingsGroup?.ticketOfferingId,
                    adultPrice = ticketOfferingsGroup?.adultPrice(code) ?: 0,
                    discountedPrice = ticketOfferingsGroup?.discountedPrice(code) ?: 0,
                    productCode = code,
                    travelCardBearerId = null,
                    numberOfAdults = if (!travellerCategory.isReduced) 1 else 0,
                    numberOfDiscounted = if (travellerCategory.isReduced) 1 else 0,
                    purchaseRestriction = PurchaseRestriction.NONE,
                )
                navigateToCheckout(order, travelCardLossGuaranteeActive, null)
            }
        } else {
            // No product id is known here, so only the code identifies the product.
            navigateToProduct(null, code, PurchaseRestriction.NONE, travellerCategory)
        }
    }

    private fun setViewStateFailure() {
        screenState.value = ScreenState.Error(stringProvider.stringFrom(R.string.could_not_get_products))
    }

    private fun setViewState(ticketOfferingGroups: List<TicketOfferingsGroup>) {
        val products = mutableListOf<Product>()
        // Only groups matching ticketCategory are used, and only the products that getProducts
        // returns for the traveller category.
        ticketOfferingGroups.filterOn(ticketCategory).forEach { ticketOfferingsGroup ->
            products.addAll(ticketOfferingsGroup.getProducts(travellerCategory))
        }
        val productItems = products.map { product ->
            val heading = product.getNameRes(travellerCategory == TravellerCategory.GROUP)?.let {
                stringProvider.stringFrom(it)
            } ?: "<error>"

            // For group tickets, the sub-heading is filled with every matching price from
            // getPrices, passed as format arguments.
            val description = if (travellerCategory == TravellerCategory.GROUP) {
                val inclusivePrices =
                    getPrices(ticketCategory, product.productCode, ticketOfferingGroups)
                stringProvider.stringFrom(R.string.group_ticket_sub_heading, *inclusivePrices.toTypedArray())
            } else {
                product.getDescriptionRef()?.let {
                    stringProvider.stringFrom(it)
                } ?: ""
            }

            // if WTAX or UL show price otherwise not
            val noteString = if ((product.productCode.startsWith("WTAX") && travellerCategory != TravellerCategory.GROUP)
                || (product.productCode != "ADULT" && product.productCode.contains("UL"))
            ) {
                product.priceInMinorUnit.convertToCrowns().run {
                    stringProvider.stringFrom(R.string.x_kr, this)
                }
            } else null

            ScrollableItem.TicketItem(heading, description, product.productCode, noteString)
        }.sortedBy { it.heading }.toMutableList<ScrollableItem>()

        getDescriptionRes()?.let { resId ->
            productItems.add(0, ScrollableItem.TicketDescription(resId))
        }

        // WAAB always has a description from getDescriptionRes, so index 1 places the link right
        // after it, even when there are no products.
        if (ticketCategory.isWaab) {
            productItems.add(
                1,
                ScrollableItem.Link(
                    R.string.find_out_which_taxi_you,
                    R.drawable.ic_link_external,
                    stringProvider.stringFrom(R.string.waab_info_url),
                    openBrowser = true,
                ),
            )
        }
        screenState.value = ScreenState.Ready(productItems)
    }

    /**
     * Unlike setViewState, this does not filter by traveller. It keeps products whose code equals
     * productCode or its reducedAlternative, in group order.
     */
    private fun getPrices(ticketCategory: TicketCategory, productCode: String, ticketOfferingGroups: List<TicketOfferingsGroup>): List<Int> {
        val products = mutableListOf<Product>()
        ticketOfferingGroups.filterOn(ticketCategory).forEach { ticketOfferingsGroup ->
            products.addAll(ticketOfferingsGroup.products)
        }
        return products.filter {
            it.productCode == productCode ||
                it.productCode == productCode.reducedAlternative()
        }.map { it.priceInMinorUnit.convertToCrowns() }
    }

    /**
     * The when is exhaustive over TicketCategory. SL gets no description item.
     */
    private fun getDescriptionRes() = when (ticketCategory) {
        TicketCategory.SL -> {
            null
        }
        TicketCategory.UL -> {
            R.string.tickets_for_travel_to_from_ul
        }
        TicketCategory.ARLANDA -> {
            R.string.add_on_ticket_for_arlanda_passage
        }
        TicketCategory.WAAB -> {
            R.string.waab_fee_explaination
        }
    }

    /**
     * Reports the view under "ticketsTab" with VIEW_ID.
     */
    fun trackView() {
        tracker.onView(
            ViewEvent(
                "ticketsTab", VIEW_ID,
            ),
        )
    }
}
