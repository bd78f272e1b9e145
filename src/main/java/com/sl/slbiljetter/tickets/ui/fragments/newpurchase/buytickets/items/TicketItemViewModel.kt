/*
 * Wraps a TicketItem and its click callback as a recycler row backed by the item_ticket layout.
 */
package com.sl.slbiljetter.tickets.ui.fragments.newpurchase.buytickets.items

import com.sl.slbiljetter.commons.ui.recycler.RecyclerItem
import com.sl.slbiljetter.commons.ui.recycler.items.RecyclerItemViewModel
import com.sl.slbiljetter.tickets.BR
import com.sl.slbiljetter.tickets.R

class TicketItemViewModel(override val data: TicketItem, val onClick: () -> Unit): RecyclerItemViewModel() {
    override fun toRecyclerItem(): RecyclerItem {
        // The view model itself becomes the binding variable, exposing data and onClick to the
        // layout.
        return RecyclerItem(this, R.layout.item_ticket, BR.ticketItemViewModel)
    }
}
