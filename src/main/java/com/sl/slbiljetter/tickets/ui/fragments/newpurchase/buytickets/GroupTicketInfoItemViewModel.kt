/*
 * Wraps a GroupTicketInfoItem as a recycler row: toRecyclerItem pairs this view model with the
 * item_group_ticket_info layout and the groupTicketInfoItem binding variable, and onClick defaults
 * to null.
 */
package com.sl.slbiljetter.tickets.ui.fragments.newpurchase.buytickets

import com.sl.slbiljetter.commons.ui.recycler.RecyclerItem
import com.sl.slbiljetter.commons.ui.recycler.items.RecyclerItemViewModel
import com.sl.slbiljetter.tickets.BR
import com.sl.slbiljetter.tickets.R

class GroupTicketInfoItemViewModel(
    override val data: GroupTicketInfoItem,
    val onClick: (() -> Unit)? = null
) : RecyclerItemViewModel() {
    override fun toRecyclerItem() =
        RecyclerItem(this, R.layout.item_group_ticket_info, BR.groupTicketInfoItem)
}
