/*
 * Wraps a PrimaryButtonItem and its click callback as one recycler row that the
 * item_primary_button layout binds to.
 */
package com.sl.slbiljetter.tickets.ui.fragments.newpurchase.checkout.payment.items

import com.sl.slbiljetter.commons.ui.recycler.RecyclerItem
import com.sl.slbiljetter.commons.ui.recycler.items.RecyclerItemViewModel
import com.sl.slbiljetter.tickets.BR
import com.sl.slbiljetter.tickets.R

data class PrimaryButtonItemViewModel(
    override val data: PrimaryButtonItem,
    val onClick: () -> Unit,
) : RecyclerItemViewModel() {

    /**
     * Passes this instance itself, so the layout reaches both data and onClick through the one
     * bound variable.
     */
    override fun toRecyclerItem() = RecyclerItem(
        this@PrimaryButtonItemViewModel,
        R.layout.item_primary_button,
        BR.primaryButtonItemViewModel
    )
}
