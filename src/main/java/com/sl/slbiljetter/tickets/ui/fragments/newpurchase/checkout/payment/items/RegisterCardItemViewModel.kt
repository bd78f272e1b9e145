/*
 * Backs the register-card row by giving the item_register_card layout, through data binding, the
 * padding data, a fixed plus icon and a click callback.
 */
package com.sl.slbiljetter.tickets.ui.fragments.newpurchase.checkout.payment.items

import com.sl.slbiljetter.commons.ui.recycler.RecyclerItem
import com.sl.slbiljetter.commons.ui.recycler.items.RecyclerItemViewModel
import com.sl.slbiljetter.tickets.BR
import com.sl.slbiljetter.tickets.R

class RegisterCardItemViewModel(
    override val data: RegisterCardItem,
    val onClick: () -> Unit

) : RecyclerItemViewModel() {

    /**
     * A drawable resource id that is the same for every instance.
     */
    val icon: Int = R.drawable.plus

    override fun toRecyclerItem() = RecyclerItem(
        this@RegisterCardItemViewModel,
        R.layout.item_register_card,
        BR.registerCardItemViewModel
    )
}
