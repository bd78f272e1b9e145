/*
 * Turns one travel-card ticket offering from the repository into screen state and navigation
 * events. The offering group LiveData feeds the Order, the title and the description. The Order in
 * turn feeds the price content descriptions, the option backgrounds and the category text.
 * Navigation requests become commands emitted on a shared flow in viewModelScope. A buy request is
 * dropped while the Order has no value yet.
 */
package com.sl.slbiljetter.tickets.ui.fragments.travelcard.purchase.products

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.map
import androidx.lifecycle.switchMap
import androidx.lifecycle.viewModelScope
import com.sl.slbiljetter.domain.ticket.product.TicketOfferingsGroup
import com.sl.slbiljetter.domain.ticket.product.isDiscounted
import com.sl.slbiljetter.commons.util.databinding.PropertyAwareLiveData
import com.sl.slbiljetter.commons.util.extensions.asNavigationCommandFlow
import com.sl.slbiljetter.commons.util.extensions.getQuantityString
import com.sl.slbiljetter.commons.util.extensions.getString
import com.sl.slbiljetter.commons.util.resource.buildString
import com.sl.slbiljetter.repositories.TicketOfferingsRepository
import com.sl.slbiljetter.tickets.R
import com.sl.slbiljetter.tickets.ui.fragments.travelcard.data.Order
import com.sl.slbiljetter.util.extensions.convertToCrowns
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.launch

/**
 * Used for both the group flag and grouped in every Order built here, so orders from this screen
 * are never grouped.
 */
private const val GROUP_TICKET_ENABLED = false

class TravelCardProductViewModel(
    app: Application,
    ticketOfferingId: Int,
    travelCardPan: String,
    ticketOfferingsRepository: TicketOfferingsRepository
) : AndroidViewModel(app) {

    sealed class NavigationCommand {
        /**
         * Carries the Order value current at the moment navigateToBuy runs.
         */
        data class NavigateToBuy(val order: Order) : NavigationCommand()
        object NavigateToDiscountInfo : NavigationCommand()
    }

    /**
     * With default settings this flow keeps no replay, so callers should observe it through
     * getNavigationCommands, which wraps it with asNavigationCommandFlow.
     */
    private val _navigationCommands = MutableSharedFlow<NavigationCommand>()

    fun getNavigationCommands(): SharedFlow<NavigationCommand> = _navigationCommands
        .asNavigationCommandFlow(viewModelScope)

    /**
     * Does nothing until the offering group has loaded and order holds a value.
     */
    fun navigateToBuy() {
        order.value?.let {
            navigateTo(NavigationCommand.NavigateToBuy(it))
        }
    }

    fun navigateToDiscountInfo() {
        navigateTo(NavigationCommand.NavigateToDiscountInfo)
    }

    /**
     * emit suspends, so it runs in a coroutine that is cancelled when the view model is cleared.
     */
    private fun navigateTo(navigationCommand: NavigationCommand) {
        viewModelScope.launch {
            _navigationCommands.emit(navigationCommand)
        }
    }

    /**
     * Every screen value below derives from this LiveData, so nothing is shown until it emits.
     */
    private val ticketOfferingGroup = ticketOfferingsRepository.getTicketOffering(ticketOfferingId)

    /**
     * Uses the first non-discounted product's price, converted from minor units with
     * convertToCrowns, or null if there is no such product.
     */
    private fun TicketOfferingsGroup.adultPrice(): Int? =
        products.firstOrNull { !it.isDiscounted() }?.priceInMinorUnit?.convertToCrowns()

    /**
     * Mirrors adultPrice but takes the first discounted product.
     */
    private fun TicketOfferingsGroup.discountedPrice(): Int? =
        products.firstOrNull { it.isDiscounted() }?.priceInMinorUnit?.convertToCrowns()

    /**
     * Each new group is wrapped in a fresh PropertyAwareLiveData, so changes made to the previous
     * Order are lost if the group emits again. Missing prices become 0. The product code comes
     * from the first non-discounted product, or is empty.
     */
    val order: LiveData<Order> = ticketOfferingGroup.switchMap { group ->
        PropertyAwareLiveData(
            Order(
                ticketOfferingId,
                travelCardPan,
                group.adultPrice() ?: 0,
                group.discountedPrice() ?: 0,
                GROUP_TICKET_ENABLED,
                1,
                productCode = group.products.firstOrNull { !it.isDiscounted() }?.productCode.orEmpty(),
                grouped = GROUP_TICKET_ENABLED
            )
        )
    }

    /**
     * The title is keyed on the first product's code, discounted or not. RAB and VUX codes give
     * the same text; for example, "RAB72H" gives the hours plural with 72. An empty product list
     * or an unknown code gives "".
     */
    val productTitle = ticketOfferingGroup.map { group ->
        when (group.products.firstOrNull()?.productCode) {
            "RAB24H" -> getQuantityString(R.plurals.amount_hours, 24, 24)
            "VUX24H" -> getQuantityString(R.plurals.amount_hours, 24, 24)

            "RAB72H" -> getQuantityString(R.plurals.amount_hours, 72, 72)
            "VUX72H" -> getQuantityString(R.plurals.amount_hours, 72, 72)

            "RAB7D" -> getQuantityString(R.plurals.days, 7, 7)
            "VUX7D" -> getQuantityString(R.plurals.days, 7, 7)

            "RAB30D" -> getQuantityString(R.plurals.days, 30, 30)
            "VUX30D" -> getQuantityString(R.plurals.days, 30, 30)

            "RAB90D" -> getQuantityString(R.plurals.days, 90, 90)
            "VUX90D" -> getQuantityString(R.plurals.days, 90, 90)

            "RAB365D" -> getString(R.string.travel_card_365d_item_heading)
            "VUX365D" -> getString(R.string.travel_card_365d_item_heading)

            else -> ""
        }
    }

    /**
     * Uses the same keys as productTitle. The 365-day codes use the days string with 365, not the
     * separate heading.
     */
    val productDescription = ticketOfferingGroup.map { group ->
        when (group.products.firstOrNull()?.productCode) {
            "RAB24H" -> getString(R.string.ticket_is_valid_for_hours, 24)
            "VUX24H" -> getString(R.string.ticket_is_valid_for_hours, 24)

            "RAB72H" -> getString(R.string.ticket_is_valid_for_hours, 72)
            "VUX72H" -> getString(R.string.ticket_is_valid_for_hours, 72)

            "RAB7D" -> getString(R.string.ticket_is_valid_for_days, 7)
            "VUX7D" -> getString(R.string.ticket_is_valid_for_days, 7)

            "RAB30D" -> getString(R.string.ticket_is_valid_for_days, 30)
            "VUX30D" -> getString(R.string.ticket_is_valid_for_days, 30)

            "RAB90D" -> getString(R.string.ticket_is_valid_for_days, 90)
            "VUX90D" -> getString(R.string.ticket_is_valid_for_days, 90)

            "RAB365D" -> getString(R.string.ticket_is_valid_for_days, 365)
            "VUX365D" -> getString(R.string.ticket_is_valid_for_days, 365)

            else -> ""
        }
    }

    /**
     * The readable price is passed through app.buildString before being formatted into the
     * accessibility text.
     */
    val adultButtonContentDescription = order.map {
        getString(
            R.string.adult_price_button,
            app.buildString(it.readableAdultPrice)
        )
    }

    val discountedButtonContentDescription = order.map {
        getString(
            R.string.discounted_price_button,
            app.buildString(it.readableDiscountedPrice)
        )
    }

    /**
     * The adult option is marked active only while the order has adult tickets;
     * discountedBackground does the same for discounted tickets.
     */
    val adultBackground: LiveData<Int> = order.map {
        when {
            it.hasAdultTickets -> R.drawable.roundedcorners_border_active
            else -> R.drawable.roundedcorners_border_inactive
        }
    }

    val discountedBackground: LiveData<Int> = order.map {
        when {
            it.hasDiscountedTickets -> R.drawable.roundedcorners_border_active
            else -> R.drawable.roundedcorners_border_inactive
        }
    }

    /**
     * The two explanations are joined by a blank line only when both apply. With neither, the text
     * is empty.
     */
    val categoryDescription = order.map {
        // Fully qualified so that the imported resource buildString extension is not chosen.
        kotlin.text.buildString {
            if (it.hasAdultTickets) append(getString(R.string.adult_pricing_applies_to))

            if (it.hasAdultTickets && it.hasDiscountedTickets) append("\n\n")

            if (it.hasDiscountedTickets) {
                append(getString(R.string.discounted_pricing_applies_to))
            }
        }
    }
}
