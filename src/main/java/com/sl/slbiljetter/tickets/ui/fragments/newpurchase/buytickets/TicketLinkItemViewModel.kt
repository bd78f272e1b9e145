/*
 * Pairs a TicketLinkItem with a click callback so it can be shown as a recycler list row.
 */
package com.sl.slbiljetter.tickets.ui.fragments.newpurchase.buytickets

import com.sl.slbiljetter.commons.ui.recycler.RecyclerItem
import com.sl.slbiljetter.commons.ui.recycler.items.RecyclerItemViewModel
import com.sl.slbiljetter.tickets.BR
import com.sl.slbiljetter.tickets.R

class TicketLinkItemViewModel(override val data: TicketLinkItem, val onClick: () -> Unit) :
    RecyclerItemViewModel() {
    override fun toRecyclerItem(): RecyclerItem {
        // Binds this view model itself under its generated id, so the row layout can use both data
        // and onClick.
        return RecyclerItem(this, R.layout.item_ticket_link, BR.ticketLinkItemViewModel)
    }
}
