/*
 * Holds fixed values for a checkout ticket header: an optional drawable resource id, a label, and
 * two nullable TicketType values, one for each side as named.
 */
package com.sl.slbiljetter.tickets.ui.fragments.newpurchase.checkout.payment.items.components

import androidx.annotation.DrawableRes
import androidx.lifecycle.ViewModel

import com.sl.slbiljetter.commons.data.appdomain.ticket.TicketType

class CheckoutTicketHeaderComponentViewModel(
    @DrawableRes val iconResource: Int?,
    val label: String,
    val ticketTypeForLeftBarberShop: TicketType?,
    val ticketTypeForRightBarberShop: TicketType?
) : ViewModel()
