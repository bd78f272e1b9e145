/*
 * Adapts a QuickPurchaseItem and a click callback into a recycler row; toRecyclerItem pairs it
 * with the row layout and the binding variable that layout reads it through.
 */
package com.sl.slbiljetter.tickets.ui.fragments.newpurchase.quickpurchase

import com.sl.slbiljetter.commons.ui.recycler.RecyclerItem
import com.sl.slbiljetter.commons.ui.recycler.items.RecyclerItemViewModel
import com.sl.slbiljetter.tickets.BR
import com.sl.slbiljetter.tickets.R

class QuickPurchaseItemViewModel(
        override val data: QuickPurchaseItem,
        val onClick: () -> Unit
) : RecyclerItemViewModel() {

    override fun toRecyclerItem(): RecyclerItem =
            RecyclerItem(this, R.layout.item_quick_purchase_ticket, BR.quickPurchaseItemviewModel)


}
