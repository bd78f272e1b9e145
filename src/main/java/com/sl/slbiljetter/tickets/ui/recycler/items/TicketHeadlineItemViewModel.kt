/*
 * Wraps a TicketHeadlineItem so a recycler list can bind it: toRecyclerItem pairs this model with
 * the headline layout and its data-binding variable.
 */
package com.sl.slbiljetter.tickets.ui.recycler.items

import com.sl.slbiljetter.commons.ui.recycler.RecyclerItem
import com.sl.slbiljetter.commons.ui.recycler.items.RecyclerItemViewModel
import com.sl.slbiljetter.tickets.BR
import com.sl.slbiljetter.tickets.R

data class TicketHeadlineItemViewModel(
    override val data: TicketHeadlineItem
) : RecyclerItemViewModel() {

    override fun toRecyclerItem(): RecyclerItem {
        return RecyclerItem(
            this, R.layout.item_ticket_headline, BR.ticketHeadlineViewModel
        )
    }
}
