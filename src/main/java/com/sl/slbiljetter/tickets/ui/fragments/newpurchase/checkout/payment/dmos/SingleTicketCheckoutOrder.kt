/*
 * Checkout order for one traveller category: isReducedType picks discounted over adult, and the
 * total is ticketPrice times numberOfTickets.
 */
package com.sl.slbiljetter.tickets.ui.fragments.newpurchase.checkout.payment.dmos

import com.sl.slbiljetter.commons.data.appdomain.PeriodType

data class SingleTicketCheckoutOrder(
    override val ticketZones: String,
    override val validity: Pair<PeriodType, String>,
    override val immediateActivation: Boolean,
    val isReducedType: Boolean,
    val numberOfTickets: Int,
    val ticketPrice: Int
) : CheckoutOrder()
