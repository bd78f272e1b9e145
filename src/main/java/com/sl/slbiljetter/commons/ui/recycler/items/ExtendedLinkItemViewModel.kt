/*
 * Couples ExtendedLinkItem data with a required click callback and maps both to the extended-link
 * layout and its binding variable.
 */
package com.sl.slbiljetter.commons.ui.recycler.items

import com.sl.slbiljetter.commons.BR
import com.sl.slbiljetter.commons.R
import com.sl.slbiljetter.commons.ui.recycler.RecyclerItem

data class ExtendedLinkItemViewModel(
    override val data: ExtendedLinkItem,
    val onClickListener: () -> Unit
) :
    RecyclerItemViewModel() {

    override fun toRecyclerItem(): RecyclerItem =
        RecyclerItem(this, R.layout.item_extended_link, BR.extendedLinkItemViewModel)
}
