/*
 * Wraps a GroupTicketItem as a recycler row: toRecyclerItem pairs this view model with the
 * item_group_ticket layout and groupTicketItemViewModel binding variable; unlike the info item,
 * onClick is required.
 */
package com.sl.slbiljetter.tickets.ui.fragments.newpurchase.buytickets

import com.sl.slbiljetter.commons.ui.recycler.RecyclerItem
import com.sl.slbiljetter.commons.ui.recycler.items.RecyclerItemViewModel
import com.sl.slbiljetter.tickets.BR
import com.sl.slbiljetter.tickets.R

class GroupTicketItemViewModel(
    override val data: GroupTicketItem,
    val onClick: () -> Unit
) : RecyclerItemViewModel() {

    override fun toRecyclerItem() =
        RecyclerItem(this, R.layout.item_group_ticket, BR.groupTicketItemViewModel)
}
