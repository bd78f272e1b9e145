/*
 * Builds the Swedbank Pay info row for item_swedbank_pay_info, reading its label from a string
 * resource through the getString callback at construction.
 */
package com.sl.slbiljetter.tickets.ui.fragments.newpurchase.checkout.payment.items

import com.sl.slbiljetter.commons.ui.recycler.RecyclerItem
import com.sl.slbiljetter.commons.ui.recycler.items.RecyclerItemViewModel
import com.sl.slbiljetter.tickets.BR
import com.sl.slbiljetter.tickets.R

class SwedbankPayInfoItemViewModel(
    override val data: SwedbankPayInfoItem,
    val onClick: (() -> Unit)? = null,
    val getString: (id: Int) -> String,
) : RecyclerItemViewModel() {

    /**
     * Each newline becomes one space, so "A\nB" reads "A B" and text split over several lines
     * turns into a single line.
     */
    val label: String =
        getString(R.string.we_are_using_swedbank_for_secure_payments_by_card).replace("[\n]".toRegex(), " ")

    /**
     * The spoken text is the same single-line label.
     */
    val contentDescription = label

    override fun toRecyclerItem() = RecyclerItem(
        this@SwedbankPayInfoItemViewModel,
        R.layout.item_swedbank_pay_info,
        BR.swedbankPayInfoItemViewModel
    )

}
