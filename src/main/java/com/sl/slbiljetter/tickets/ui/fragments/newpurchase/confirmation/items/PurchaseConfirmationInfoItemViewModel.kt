/*
 * Wraps a PurchaseConfirmationInfoItem so a recycler list can show it. toRecyclerItem pairs this
 * view model with the info layout and the viewModel binding variable, so the layout reads the
 * item's data through this object.
 */
package com.sl.slbiljetter.tickets.ui.fragments.newpurchase.confirmation.items

import com.sl.slbiljetter.commons.ui.recycler.RecyclerItem
import com.sl.slbiljetter.commons.ui.recycler.items.RecyclerItemViewModel
import com.sl.slbiljetter.tickets.BR
import com.sl.slbiljetter.tickets.R

class PurchaseConfirmationInfoItemViewModel(
    override val data: PurchaseConfirmationInfoItem
) : RecyclerItemViewModel() {
    /**
     * Each call builds a new RecyclerItem, and every info item uses the same layout.
     */
    override fun toRecyclerItem(): RecyclerItem {
        return RecyclerItem(
            viewModel = this,
            layoutId = R.layout.item_purchase_confirmation_info,
            variableId = BR.viewModel
        )
    }
}
