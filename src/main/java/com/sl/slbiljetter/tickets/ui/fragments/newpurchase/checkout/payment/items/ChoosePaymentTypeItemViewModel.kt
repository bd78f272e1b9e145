/*
 * Turns a ChoosePaymentTypeItem into a recycler row that uses the item_payment_selector layout and
 * binds this view model to the choosePaymentTypeItemViewModel variable.
 */
package com.sl.slbiljetter.tickets.ui.fragments.newpurchase.checkout.payment.items

import com.sl.slbiljetter.commons.ui.recycler.RecyclerItem
import com.sl.slbiljetter.commons.ui.recycler.items.RecyclerItemViewModel
import com.sl.slbiljetter.tickets.BR
import com.sl.slbiljetter.tickets.R

class ChoosePaymentTypeItemViewModel(override val data: ChoosePaymentTypeItem) : RecyclerItemViewModel() {
    override fun toRecyclerItem(): RecyclerItem {
        return RecyclerItem(this, R.layout.item_payment_selector, BR.choosePaymentTypeItemViewModel)
    }
}
