/*
 * Wraps a PurchaseConfirmationItem for a recycler list by binding itself as viewModel to the
 * confirmation row layout. It also holds an optional onClick callback, null by default, so rows
 * without an action need no handler.
 */
package com.sl.slbiljetter.tickets.ui.fragments.newpurchase.confirmation.items

import com.sl.slbiljetter.commons.ui.recycler.RecyclerItem
import com.sl.slbiljetter.commons.ui.recycler.items.RecyclerItemViewModel
import com.sl.slbiljetter.tickets.BR
import com.sl.slbiljetter.tickets.R

class PurchaseConfirmationItemViewModel(
    override val data: PurchaseConfirmationItem,
    val onClick: (() -> Unit)? = null
) : RecyclerItemViewModel() {
    /**
     * Rows with and without onClick share this one layout, so the layout must cope with a null
     * callback.
     */
    override fun toRecyclerItem(): RecyclerItem {
        return RecyclerItem(
            viewModel = this,
            layoutId = R.layout.item_purchase_confirmation,
            variableId = BR.viewModel
        )
    }
}
