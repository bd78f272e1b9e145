/*
 * A recycler list row that carries no data of its own and is bound to the no-tickets-on-device
 * layout.
 */
package com.sl.slbiljetter.tickets.ui.fragments.newpurchase.quickpurchase.items

import com.sl.slbiljetter.commons.ui.recycler.RecyclerItem
import com.sl.slbiljetter.commons.ui.recycler.items.RecyclerItemViewModel
import com.sl.slbiljetter.tickets.R

class NoTicketsOnDeviceItemViewModel(override val data: Any = Unit) : RecyclerItemViewModel() {

    override fun toRecyclerItem(): RecyclerItem {
        // The third argument is passed by position as 0, after the two named ones.
        return RecyclerItem(
                viewModel = this,
                layoutId = R.layout.item_no_tickets_on_device,
                0
        )
    }
}
