/*
 * Keeps the state of a ticket purchase in progress: the adult and discounted ticket counts, the
 * chosen offering group and product, the product name and a running price sum. updateOffering
 * loads the group asynchronously, and createTicketRequest returns null until that load has
 * finished; the completed callback marks the point when it has. Each change to a count goes
 * through a property setter that also recomputes the sum. The LiveData for price and button state
 * are derived from those values.
 */
package com.sl.slbiljetter.tickets.ui.fragments.apptickets.purchase.perform

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.asFlow
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import com.sl.slbiljetter.commons.data.appdomain.TicketOfferingsGroup
import com.sl.slbiljetter.commons.data.appdomain.calculateSum
import com.sl.slbiljetter.commons.data.appdomain.getName
import com.sl.slbiljetter.commons.data.appdomain.isDiscounted
import com.sl.slbiljetter.repositories.TicketOfferingsRepository
import com.sl.slbiljetter.repositories.TicketRequest
import com.sl.slbiljetter.tickets.ui.util.toAppDomain
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

/**
 * The purchase being put together, shared by the purchase screens of one activity: the chosen
 * offering group and product, the number of adult and discounted tickets, their price and whether
 * the traveller holds a valid SL ticket.
 */
class BuyViewModel(
    private val app: Application,
    private val ticketOfferingsRepository: TicketOfferingsRepository
) : AndroidViewModel(app) {

    private val _numberOfAdultTickets = MutableLiveData(0)
    val numberOfAdultTickets: LiveData<Int> = _numberOfAdultTickets
    private val _numberOfDiscountedTickets = MutableLiveData(0)
    val numberOfDiscountedTickets: LiveData<Int> = _numberOfDiscountedTickets

    /**
     * Reads 0 when the LiveData holds null. The setter stores any value, including a negative one,
     * and recomputes the sum; writing the backing LiveData directly would leave the sum stale.
     */
    var adultTickets: Int
        get() = _numberOfAdultTickets.value ?: 0
        set(value) {
            _numberOfAdultTickets.value = value
            updateSum()
        }

    var discountedTickets: Int
        get() = _numberOfDiscountedTickets.value ?: 0
        set(value) {
            _numberOfDiscountedTickets.value = value
            updateSum()
        }

    /**
     * Public and writable from outside; createTicketRequest treats only true as holding a valid
     * ticket, so null counts as none.
     */
    val validSLTicket = MutableLiveData(false)

    /**
     * Both stay null until updateOffering's coroutine runs, and are written only there.
     */
    var currentTicketOfferingsGroup: TicketOfferingsGroup? = null
        private set
    var currentProductCode: String? = null
        private set

    private val _ticketName = MutableLiveData<String>()
    val ticketName: LiveData<String> = _ticketName

    private val ticketsPriceSum = MutableLiveData(0)
    /**
     * Follows ticketsPriceSum through BuyViewModelCrownsFunction, and the result is cast to Int.
     */
    val ticketsPriceSumInCrowns: LiveData<Int> = ticketsPriceSum.map { BuyViewModelCrownsFunction().apply(it) as Int }

    val isAddButtonAdultEnabled: LiveData<Boolean> =
        numberOfAdultTickets.map { BuyViewModelLessThan25Function().apply(it) as Boolean }
    val isAddButtonDiscountedEnabled: LiveData<Boolean> =
        numberOfDiscountedTickets.map { BuyViewModelLessThan25OtherFunction().apply(it) as Boolean }

    /**
     * Loads the offering group with the given id, makes the product with the given code the chosen
     * one, then calls [completed].
     */
    fun updateOffering(productCode: String, parentOfferingId: Int, completed: (() -> Unit)? = null) {
        viewModelScope.launch {
            // asFlow().first() suspends until the LiveData emits once and then stops collecting,
            // so later changes in the repository are not picked up.
            val group = ticketOfferingsRepository.getTicketOffering(parentOfferingId).asFlow().first().toAppDomain()
            currentTicketOfferingsGroup = group
            currentProductCode = productCode
            // A product code that is not found in the group gives an empty name, while the group
            // and the code are still kept.
            _ticketName.value = group.products.firstOrNull { it.productCode == productCode }?.getName(app) ?: ""
            // Counts set before the group arrived produced a sum of 0; recomputing here prices
            // them against the loaded group, e.g. 2 adults chosen earlier.
            updateSum()
            completed?.invoke()
        }
    }

    /**
     * True when the chosen group offers no discounted product.
     */
    fun hasOnlyAdultTickets(): Boolean = currentTicketOfferingsGroup?.products?.none { it.isDiscounted() } ?: true

    fun addAdultTicket() {
        adultTickets += 1
    }

    fun addDiscountedTicket() {
        discountedTickets += 1
    }

    fun subtractAdultTicket() {
        // Floors at 0: at 0 nothing is written and the sum is not recomputed.
        if (adultTickets > 0) adultTickets -= 1
    }

    fun subtractDiscountedTicket() {
        if (discountedTickets > 0) discountedTickets -= 1
    }

    /**
     * The request for the chosen group and ticket counts; null with no group or no ticket.
     */
    fun createTicketRequest(): TicketRequest? {
        val group = currentTicketOfferingsGroup ?: return null
        if (adultTickets + discountedTickets == 0) return null
        return TicketRequest(
            zone = group.zones,
            priceInCents = group.calculateSum(adultTickets, discountedTickets),
            numberOfAdultTickets = adultTickets,
            numberOfDiscountedTickets = discountedTickets,
            ticketOfferingsGroupWithProducts = group,
            hasValidSlTicket = validSLTicket.value == true,
            canBeDormant = group.products.firstOrNull()?.canBeDormant == true
        )
    }

    private fun updateSum() {
        ticketsPriceSum.value = currentTicketOfferingsGroup?.calculateSum(adultTickets, discountedTickets) ?: 0
    }
}
