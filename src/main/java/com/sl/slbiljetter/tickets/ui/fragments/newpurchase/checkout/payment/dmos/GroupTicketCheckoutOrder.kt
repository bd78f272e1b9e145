/*
 * Checkout order for a group purchase, with separate adult and discounted counts and unit prices.
 * CheckoutOrder multiplies each count by its price and sums them for the total.
 */
package com.sl.slbiljetter.tickets.ui.fragments.newpurchase.checkout.payment.dmos

import com.sl.slbiljetter.commons.data.appdomain.PeriodType

data class GroupTicketCheckoutOrder(
    override val ticketZones: String,
    override val validity: Pair<PeriodType, String>,
    override val immediateActivation: Boolean,
    val numberOfAdults: Int = 0,
    val numberOfDiscounted: Int = 0,
    val adultPrice: Int,
    val discountedPrice: Int
) : CheckoutOrder()
