/*
 * Wraps a CheckoutTicketItem as a recycler row that uses the item_checkout_ticket layout and binds
 * this view model as checkoutTicketItemViewModel.
 */
package com.sl.slbiljetter.tickets.ui.fragments.newpurchase.checkout.payment.items

import com.sl.slbiljetter.commons.ui.recycler.RecyclerItem
import com.sl.slbiljetter.commons.ui.recycler.items.RecyclerItemViewModel
import com.sl.slbiljetter.tickets.BR
import com.sl.slbiljetter.tickets.R

/**
 * The click handler defaults to null, so a row can be created that does not react to taps.
 */
class CheckoutTicketItemViewModel(
    override val data: CheckoutTicketItem,
    val onClick: (() -> Unit)? = null
): RecyclerItemViewModel() {
    override fun toRecyclerItem(): RecyclerItem {
        return RecyclerItem(this, R.layout.item_checkout_ticket, BR.checkoutTicketItemViewModel)
    }
}
