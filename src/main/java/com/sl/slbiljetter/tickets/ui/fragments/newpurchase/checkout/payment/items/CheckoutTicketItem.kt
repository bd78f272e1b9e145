/*
 * Holds everything one checkout ticket row shows: header, body and an optional footer view model,
 * plus the text screen readers announce for it.
 */
package com.sl.slbiljetter.tickets.ui.fragments.newpurchase.checkout.payment.items

import com.sl.slbiljetter.tickets.ui.fragments.newpurchase.checkout.payment.items.components.CheckoutTicketBodyComponentViewModel
import com.sl.slbiljetter.tickets.ui.fragments.newpurchase.checkout.payment.items.components.CheckoutTicketFooterComponentViewModel
import com.sl.slbiljetter.tickets.ui.fragments.newpurchase.checkout.payment.items.components.CheckoutTicketHeaderComponentViewModel

/**
 * CheckoutTicketItemViewModel carries this as its data, and the footer is nullable, so a ticket
 * row can be built without one.
 */
data class CheckoutTicketItem(
    val contentDescription: String,
    val checkoutTicketHeaderComponentViewModel: CheckoutTicketHeaderComponentViewModel,
    val checkoutTicketBodyComponentViewModel: CheckoutTicketBodyComponentViewModel,
    val checkoutTicketFooterComponentViewModel: CheckoutTicketFooterComponentViewModel?
)
